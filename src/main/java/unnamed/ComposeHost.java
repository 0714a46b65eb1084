/*
 * Shared Compose hosting helpers: a wrap-content layout parameter constant and a method that
 * installs composable content into an activity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

import app.daltatix.R;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public abstract class ComposeHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);

    /**
     * A null parent composition is passed, so the content has no parent composition context. The
     * lambda is cast to Function2 to fit the library signature.
     */
    public static void setComposeContent(CurrentUserProvider activity, ComposableLambda content) {
        // The real activity-compose setContent (reuse or add the ComposeView, set the view-tree owners).
        ComponentActivityKt.setContent(activity, null, (Function2) content);
    }
}
