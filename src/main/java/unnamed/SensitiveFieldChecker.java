/*
 * Provides shared instances keyed by an integer kind, covering 0 to 6 and 17 to 20, together with
 * a debug-logging helper that sends output to Timber under a fixed tag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.daltatix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.coroutines.Continuation;
import timber.log.Timber;

public final class SensitiveFieldChecker {
    public static final SensitiveFieldChecker ZERO = new SensitiveFieldChecker(0);
    public static final SensitiveFieldChecker ONE = new SensitiveFieldChecker(1);
    public static final SensitiveFieldChecker TWO = new SensitiveFieldChecker(2);
    public static final SensitiveFieldChecker THREE = new SensitiveFieldChecker(3);
    public static final SensitiveFieldChecker FOUR = new SensitiveFieldChecker(4);
    public static final SensitiveFieldChecker FIVE = new SensitiveFieldChecker(5);
    public static final SensitiveFieldChecker SIX = new SensitiveFieldChecker(6);
    public static final SensitiveFieldChecker SEVENTEEN = new SensitiveFieldChecker(17);
    public static final SensitiveFieldChecker EIGHTEEN = new SensitiveFieldChecker(18);
    public static final SensitiveFieldChecker NINETEEN = new SensitiveFieldChecker(19);
    public static final SensitiveFieldChecker TWENTY = new SensitiveFieldChecker(20);
    /**
     * Distinguishes the shared instances; the constants above create only the listed values,
     * though the public constructor accepts any int.
     */
    public final int kind;

    /**
     * Uses Timber's format-string rules; args is copied before being passed on, so later changes
     * to the caller's array do not reach the logger.
     */
    public static void logDebug(String format, Object... args) {
        Timber.Forest target = Timber.Forest;
        // A Timber tag applies only to the next log call on the same thread, so it must come
        // directly before d.
        target.tag("CaptainCrunch");
        target.d(format, Arrays.copyOf(args, args.length));
    }

    public SensitiveFieldChecker(int i) {
        this.kind = i;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause; the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
