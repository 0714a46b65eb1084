/*
 * Transition callback whose behaviour depends on kind and applies to target. Kinds 0 and 1 make
 * the view visible on start, and on end restore full alpha and detach the animation listener; kind
 * 1 also requests insets on the parent view. Any other kind does nothing on start. On end it hides
 * the view, then either dismisses its popup or requests insets on the parent. It then disposes the
 * view, clears the animation and requests insets on the container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewTransitionAction extends TransitionAction {
    public final int kind;
    public final Object target;

    @Override // unnamed.TransitionAction
    public void onStart() {
        // kind fixes the target's type: 0 expects a TransitionHolder, 1 a ViewTransitionHolder,
        // and any other kind a TransitionRequest. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((TransitionHolder) this.target).holder.view.setVisibility(0);
                return;
            case 1:
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) this.target;
                // Visibility 0 is View.VISIBLE.
                viewTransitionHolder.view.setVisibility(0);
                if (viewTransitionHolder.view.getParent() instanceof View) {
                    View view = (View) viewTransitionHolder.view.getParent();
                    WeakHashMap weakHashMap = ViewCompatCache.tags;
                    ViewInsets.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionAction
    public final void onEnd() {
        switch (this.kind) {
            case 0:
                ViewTransitionHolder viewTransitionHolder = ((TransitionHolder) this.target).holder;
                viewTransitionHolder.view.setAlpha(1.0f);
                // The listener is cleared before the field is nulled, so the finished animation no
                // longer calls back into this action.
                viewTransitionHolder.animation.setListener(null);
                viewTransitionHolder.animation = null;
                return;
            case 1:
                ViewTransitionHolder viewTransitionHolder2 = (ViewTransitionHolder) this.target;
                viewTransitionHolder2.view.setAlpha(1.0f);
                viewTransitionHolder2.animation.setListener(null);
                viewTransitionHolder2.animation = null;
                return;
            default:
                ViewTransitionHolder viewTransitionHolder3 = (ViewTransitionHolder) ((TransitionRequest) this.target).holder;
                // Visibility 8 is View.GONE, so the hidden view takes no layout space.
                viewTransitionHolder3.view.setVisibility(8);
                PopupWindow popupWindow = viewTransitionHolder3.popupWindow;
                // A view hosted in a popup is dismissed with that popup. Only a view without a
                // popup requests insets on its parent here.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (viewTransitionHolder3.view.getParent() instanceof View) {
                    View view = (View) viewTransitionHolder3.view.getParent();
                    WeakHashMap weakHashMap = ViewCompatCache.tags;
                    ViewInsets.requestApplyInsets(view);
                }
                // The view is disposed before its listener is cleared, and insets on the container
                // are requested last, after the view is already hidden.
                viewTransitionHolder3.view.dispose();
                viewTransitionHolder3.animation.setListener(null);
                viewTransitionHolder3.animation = null;
                ViewGroup viewGroup = viewTransitionHolder3.container;
                WeakHashMap weakHashMap2 = ViewCompatCache.tags;
                ViewInsets.requestApplyInsets(viewGroup);
                return;
        }
    }

    /**
     * Passes zero to TransitionAction for every kind.
     */
    public ViewTransitionAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
