/*
 * Handler that acts only on messages whose what is 1. For those it gets a status from the
 * availability object for the application context. For statuses 1, 2, 3 or 9 it wraps any intent
 * returned for that status in a PendingIntent and passes a PlayServicesConnectionResult back to
 * the availability object.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesErrorHandler extends LooperHandler {
    public final GoogleApiAvailability availability;
    public final Context context;

    public PlayServicesErrorHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Uses the creating thread's looper, or the main looper when that thread has none, as on a
        // plain worker thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.availability = googleApiAvailability;
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            // Any other what is logged as a warning and dropped.
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: ".concat(String.valueOf(what)));
            return;
        }
        int versionCode = com.google.android.gms.common.a.a;
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context context = this.context;
        int status = googleApiAvailability.b(context, versionCode);
        int serviceStatus = ServiceAvailability.STATUS;
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent resolutionIntent = googleApiAvailability.a(status, context, "n");
            // When no intent comes back, the result carries a null PendingIntent.
            PendingIntent pendingIntent = resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, 201326592);
            googleApiAvailability.f(context, new PlayServicesConnectionResult(status, pendingIntent, null));
        }
    }
}
