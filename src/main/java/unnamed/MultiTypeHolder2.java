/*
 * Wraps one target object and, depending on the constructor and type code, serves as one of many
 * adapters. It can forward subscriber callbacks, send a request parcel over a binder, drive an
 * HTTP call chain with retries, or dismiss a swiped view. It can also scroll a RecyclerView, count
 * down a latch, pick a message factory or load a configuration map from a content provider. Each
 * interface method casts target to the type it needs, so calling a method that doesn't match the
 * constructed variant throws ClassCastException. In the code shown, only getRoot reads type.
 */
package unnamed;

import android.app.Service;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

final public class MultiTypeHolder2 implements ScopeProvider, Swipeable, Subscriber, Listener, Sizeable, Bindable, Scalable, Closable, Lifecycle, Aware, Runnable2, MessageFactory {
    /**
     * Variant code fixed by the constructor: 8, 9, 10, 11, 16, 18, 20, 21, 24, or whatever value
     * the (int, Object) constructor is given.
     */
    final public int type;

    @Override
    public void onSubscribe(Subscription subscription) {
        ((Subscriber)this.target).onSubscribe(subscription);
    }

    @Override
    public void accept(Object service, Object completion) {
        try {
            Completion completion2 = (Completion)completion;
            // service must be a ServiceHolder whose binder is a RendererStub, and target must be
            // the Request to send.
            BaseStub stub = (RendererStub)((ServiceHolder)service).getBinder();
            Request request = (Request)this.target;
            Parcel parcel = Parcel.obtain();
            // The parcel starts with the stub's interface token so the receiving side can check
            // which interface it was called on.
            parcel.writeInterfaceToken(stub.descriptor);
            int flag = ParcelHelpers.flag;
            // Writing 1 before writeToParcel follows the AIDL layout for a parcelable argument
            // that is present.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // one-way call
                stub.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The completion is called with null only after transact returns; any Throwable,
            // including RemoteException, leaves through rethrow instead.
            completion2.onResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public long maxDuration(Sampler sampler, Sampler start, Sampler end) {
        // This method and getVelocity, getValueAt and getEndVelocity forward to the
        // ViewStateHolder2 that the type 16 constructor places in target.
        return ((ViewStateHolder2)this.target).maxDuration(sampler, start, end);
    }

    @Override
    public Element next() {
        try {
            IOException firstError = null;
            // Loops until the chain's call is canceled; a canceled call logs "Canceled" and
            // returns null instead of a body.
            while (!((Chain)this.target).call.canceled) {
                try {
                    Response proceed = ((Chain)this.target).proceed();
                    if (!proceed.isSuccessful()) {
                        Exchange exchange = proceed.exchange();
                        // If an unsuccessful response's exchange has neither a next response nor
                        // an error, proceed.nextExchange() supplies another exchange to read.
                        if (exchange.nextResponse == null && exchange.error == null) {
                            exchange = proceed.nextExchange();
                        }
                        Response nextResponse = exchange.nextResponse;
                        Throwable error = exchange.error;
                        if (error != null) {
                            // If this error is an IOException, the catch below handles it like any
                            // other IO failure; other Throwables go straight to rethrow.
                            throw error;
                        }
                        if (nextResponse != null) {
                            // retry with the next response first
                            ((Chain) target).calls.addFirst(nextResponse);
                            continue;
                        }
                    }
                    // A successful response returns its body, and so does an unsuccessful one
                    // whose exchange has no error and no next response.
                    return proceed.body();
                } catch (IOException e) {
                    if (firstError == null) {
                        // The first IOException is the one eventually thrown; later ones are
                        // attached to it as suppressed when they differ.
                        firstError = e;
                    } else {
                        ThrowableUtils.addSuppressedIfDifferent(firstError, e);
                    }
                    // A RouteException, or recover(null) returning false, stops the retries by
                    // throwing the first error; otherwise the loop tries again.
                    if (e instanceof RouteException) {
                        throw firstError;
                    } else if (!((Chain) target).recover(null)) {
                        throw firstError;
                    }
                }
            }
            Logging.info("Canceled");
            return null;
        } catch (Throwable e2) {
            // Checked exceptions leave through rethrow without being wrapped.
            throw rethrow(e2);
        }
    }

    @Override
    public void flushQueue() {
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canDismiss = behavior.w(view);
        // When behavior.w(view) returns false, the view is left untouched and false is returned.
        if (!canDismiss) {
            return false;
        }
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        boolean z = view.getLayoutDirection() == 1;
        int i = behavior.e;
        // slide out to the left or the right depending on direction and layout direction
        int offset = i == 0 && z || i == 1 && !z ? -view.getWidth() : view.getWidth();
        WeakHashMap views = ViewRegistry.views;
        view.offsetLeftAndRight(offset);
        // The view is made fully transparent after it is shifted, and the listener in behavior.b,
        // if any, is told after that.
        view.setAlpha(0.0f);
        UriWrapper listener = behavior.b;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    @Override
    public Chain getSource() {
        return (Chain)this.target;
    }

    @Override
    public View getRoot() {
        // Type 10 holds a FrameLayout. Every other type is cast to ConstraintLayout, which works
        // for type 11 and throws for any other target.
        switch(this.type){
            case 10: return (FrameLayout) target;
        }

        return ((ConstraintLayout)this.target);
    }

    @Override
    public void setValue(ClassName path, Object obj) {
    }

    @Override
    public Sampler getVelocity(long j, Sampler sampler, Sampler start, Sampler end) {
        return ((ViewStateHolder2)this.target).getVelocity(j, sampler, start, end);
    }

    @Override
    public void bindTo(ClassName path, Binding binding) {
    }

    @Override
    public Target findTarget(ClassName path) {
        // Only a path named "b" gets a Redirect with code 2 that points back at this holder; any
        // other name yields null.
        return "b".equals(path.name()) ? new Redirect(this, 2) : null;
    }

    @Override
    public boolean scrollBy(float f) {
        int velocityY;
        int velocityX;
        // The float is cut to an int and used only on an axis the object in n can scroll, with
        // vertical checked first. For example, 250.7 on a vertical list gives velocityY 250, and
        // 0.5 gives 0.
        if (((RecyclerView)this.target).n.canScrollVertically()) {
            velocityY = (int) f;
            velocityX = 0;
        } else if (((RecyclerView)this.target).n.canScrollHorizontally()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        // With no usable velocity, the method returns false before r0() is called.
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        ((RecyclerView)this.target).r0();
        // r0() runs first, then the result of J with the two velocities is returned.
        return ((RecyclerView)this.target).J(velocityX, velocityY, 0, Integer.MAX_VALUE);
    }

    @Override
    public void applyDelta(ClassName path, ClassIdentity cls, ClassName path2) {
    }

    @Override
    public void run() {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onComplete() {
        ((Subscriber)this.target).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // The incoming error is not passed on: a FacebookTokenHelper(0) is emitted with onNext and
        // then onComplete is called.
        try {
            ((Subscriber)this.target).onNext(new FacebookTokenHelper(0));
        } catch (Throwable th2) {
            // If onNext threw, that error goes to onError. If onError throws as well, both errors
            // are combined in a CompositeError and passed to reportUndeliverable, and onComplete
            // is skipped.
            try {
                ((Subscriber)this.target).onError(th2);
            } catch (Throwable th3) {
                CloseableUtils.closeQuietly(th3);
                Utils.reportUndeliverable(new CompositeError(th2, th3));
            }
            return;
        }
        ((Subscriber)this.target).onComplete();
    }

    @Override
    public void onNext(Object obj) {
        HttpResponse response = (HttpResponse)obj;
        // A non-null response is replaced by a new FacebookTokenHelper(0), so the response itself
        // is not forwarded. A null response is reported, and nothing is emitted.
        if (response != null) {
            ((Subscriber)this.target).onNext(new FacebookTokenHelper(0));
        } else {
            CrashReporter.reportNull("response == null");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public boolean supports(Class cls) {
        // target must be a MessageFactory array of length two or more; only the first two entries
        // are asked.
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[])this.target)[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ScopeProvider withContext(ClassIdentity cls, ClassName path) {
        return null;
    }

    @Override
    public Sampler getValueAt(long j, Sampler sampler, Sampler start, Sampler end) {
        return ((ViewStateHolder2)this.target).getValueAt(j, sampler, start, end);
    }

    @Override
    public Sampler getEndVelocity(Sampler sampler, Sampler start, Sampler end) {
        return ((ViewStateHolder2)this.target).getEndVelocity(sampler, start, end);
    }

    @Override
    public float getScrollFactor() {
        if (((RecyclerView)this.target).n.canScrollVertically()) {
            // Vertical scrolling wins when both axes scroll: it returns negated Z0,
            // horizontal-only returns negated Y0, and neither returns 0.
            return -((RecyclerView)this.target).Z0;
        }
        return ((RecyclerView)this.target).n.canScrollHorizontally() ? -((RecyclerView)this.target).Y0 : 0.0f;
    }

    @Override
    public Factory createFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            MessageFactory factory = ((MessageFactory[])this.target)[i];
            // The first of the two factories that supports cls builds the result. If neither
            // supports it, the missing factory is reported and null is returned.
            if (factory.supports(cls)) {
                return factory.createFactory(cls);
            }
        }
        CrashReporter.reportMissingFactory("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override
    public void onException(Exception exc) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void refresh() {
        ((RecyclerView)this.target).r0();
    }

    public void applyAutofillState(View view, int i, boolean z) {
        // Does nothing below API 27; otherwise target must be an AutofillManager.
        if (!(Build.VERSION.SDK_INT < 27)) {
            AutofillHelper.apply(view, (AutofillManager) target, i, z);
        }
    }

    public Object loadConfigurationMap() {
        ConfigurationLoader loader = (ConfigurationLoader)this.target;
        ContentResolver resolver = loader.resolver;
        Uri uri = loader.uri;
        // An unstable client lets a crash in the provider's process show up as failed calls here
        // rather than taking this process down with it.
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            // Every failure path returns the empty map, so callers fall back to default values.
            return Collections.EMPTY_MAP;
        }
        // try-with-resources closes the cursor before the finally block releases the client.
        try (Cursor cursor = client.query(uri, ConfigurationLoader.PROJECTION , null, null , null)) {
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                return Collections.EMPTY_MAP;
            }
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            Map map;
            // Up to 256 rows go into a SmallMap sized to the count. More rows use a HashMap with
            // load factor 1.0, so the count fits without resizing; 300 rows, for example, give a
            // table of 512 with a threshold of 512.
            if (count <= 256) {
                map = new SmallMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value, in ConfigurationLoader.PROJECTION
                // order.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            // moveToNext can stop early if the provider dies. Only a cursor positioned after the
            // last row counts as complete; otherwise the partial map is thrown away.
            if (cursor.isAfterLast()) {
                return map;
            }
            Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
            return Collections.EMPTY_MAP;
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.EMPTY_MAP;
        } finally {
            client.release();
        }
    }

    public MultiTypeHolder2(FrameLayout mapview, FrameLayout mapRoot, TextView title, TextView share, TextView favorite) {
        // Only the first view becomes target; the other arguments are not stored.
        this.type = 10;
        target = mapview;
    }

    public MultiTypeHolder2(ConstraintLayout overlaySelf, UserAvatarView overlayAvatar,
                     UserAvatarView selfAvatar, UserAvatarView capture,
                     UserAvatarView action, TextView title,
                     AppCompatImageView subtitle, AppCompatImageView delete) {
        // Only the ConstraintLayout becomes target, and getRoot returns it through its default
        // branch.
        this.type = 11;
        target = overlaySelf;
    }

    public MultiTypeHolder2(Context context) {
        this.type = 18;
        // target becomes a Dependency around a DefaultCurve(11, …) whose second argument is a
        // Dependency of an ErrorResponseHandler. That handler's primary is a ContextHolder over
        // context and its secondary is Dependency.of(Modules.DEFAULT). The SensitiveFieldChecker
        // is created but not stored.
        ContextHolder holder = new ContextHolder(context);
        Dependency of = Dependency.of(Modules.DEFAULT);
        new SensitiveFieldChecker(holder);
        ErrorResponseHandler handler = new ErrorResponseHandler();
        handler.primary = holder;
        handler.secondary = of;
        target = Dependency.of(new DefaultCurve(11, Dependency.of(handler)));
    }

    public MultiTypeHolder2(float f, float f2, Sampler sampler) {
        this.type = 16;
        int[] indices = SharedTables.indices;
        Curve curve;
        // With a sampler, each of its entries yields one Sample built from f, f2 and that entry,
        // and the samples go into an ArrayCurve; with null, a DefaultCurve over f and f2 is used
        // instead. Either curve is wrapped in the ViewStateHolder2 that the animation methods
        // delegate to.
        if (sampler != null) {
            ArrayCurve arrayCurve = new ArrayCurve();
            curve = arrayCurve;
            int length = sampler.size();
            Sample[] samples = new Sample[length];
            for (int i = 0; i < length; i++) {
                samples[i] = new Sample(f, f2, sampler.sampleAt(i));
            }
            arrayCurve.samples = samples;
        } else {
            curve = new DefaultCurve(f, f2);
        }
        target = new ViewStateHolder2(curve);
    }

    public MultiTypeHolder2(UriWrapper listenerSource, ValueHolder value) {
        this.type = 21;
        // target is set before the Callback is registered, so the callback already sees the value
        // if it runs at once.
        this.target = value;
        listenerSource.register(new Callback(1, this));
    }

    public MultiTypeHolder2(Service service) {
        this.type = 24;
        Context applicationContext = service.getApplicationContext();
        // Keeps the application context rather than the service itself, and checks that it is
        // non-null.
        Preconditions2.checkNotNull(applicationContext);
        this.target = applicationContext;
    }

    public MultiTypeHolder2() {
        this.type = 20;
        this.target = new CountDownLatch(1);
    }

    public MultiTypeHolder2(Density densityScope) {
        type = 9;
        float base = Constants.baseValue;
        Accumulator accumulator = new Accumulator(0);
        accumulator.base = base;
        float density = densityScope.density();
        float factor = Scales.factor;
        // scaledValue is density × 386.0878 × 160 × 0.84; a density of 2.0 gives about 103,780.
        accumulator.scaledValue = density * 386.0878F * 160.0F * 0.84F;
        this.target = accumulator;
    }

    public MultiTypeHolder2(long[] values) {
        this.type = 8;
        GrowableLongArray list;
        if (values != null) {
            // The input is copied first, so later writes to values don't reach the list; null
            // gives a new GrowableLongArray(16) instead.
            long[] copy = Arrays.copyOf(values, values.length);
            list = new GrowableLongArray(copy.length);
            int size = list.size;
            if (size < 0) {
                IndexErrors.throwIndexOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                // grow the backing array if needed, then append the copied values
                int required = copy.length + size;
                long[] content = list.content;
                // The backing array grows to the larger of the needed size and 1.5 times its
                // length. For example, a length of 4 needing 10 grows to 10, and needing 5 grows
                // to 6.
                if (content.length < required) {
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    list.content = content;
                }
                int currentSize = list.size;
                if (size != currentSize) {
                    LongArrays.copyInto(copy.length + size, size, currentSize, content, content);
                }
                LongArrays.copyInto(size, 0, copy.length, copy, content);
                // size grows by the number of appended values only after they have been written.
                list.size += copy.length;
            }
        } else {
            list = new GrowableLongArray(16);
        }
        target = list;
    }

    public MultiTypeHolder2(int i, Object obj) {
        // Pairs any type code with any target; only the methods whose casts match target can be
        // called.
        type = i;
        target = obj;
    }

    /**
     * The wrapped object that every method casts; final and set by every constructor.
     */
    final public Object target;

    /**
     * An unchecked generic cast lets any Throwable, checked or not, be thrown unchanged. The
     * declared RuntimeException return type only lets callers write throw rethrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
