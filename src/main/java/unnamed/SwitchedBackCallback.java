/*
 * A back-press callback whose behaviour depends on kind, with a target whose type must match that
 * kind or a ClassCastException is thrown. The started, progressed and cancelled hooks defer to
 * BackCallback for every kind; only handleOnBackPressed varies.
 */
package unnamed;

import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity;
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity;

import kotlin.jvm.functions.Function1;

public final class SwitchedBackCallback
extends BackCallback {
    public final int kind;
    public final Object target;

    public SwitchedBackCallback(int n2, Object object) {
        // Passes false to BackCallback's constructor, while the three-argument constructor passes
        // true.
        super(false);
        this.kind = n2;
        this.target = object;
    }

    @Override
    public void handleOnBackStarted(BackEvent backEvent) {
        switch (this.kind) {
            default: {
                super.handleOnBackStarted(backEvent);
                return;
            }
        }
    }

    @Override
    public void handleOnBackProgressed(BackEvent backEvent) {
        switch (this.kind) {
            default: {
                super.handleOnBackProgressed(backEvent);
                return;
            }
        }
    }

    @Override
    public void handleOnBackCancelled() {
        switch (this.kind) {
            default: {
                super.handleOnBackCancelled();
                return;
            }
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            default: {
                // This branch serves every kind other than 2 and 3: the target must be a
                // PropertyDetailActivity, whose view model receives BackPressedEvent.INSTANCE.
                PropertyDetailActivity propertyDetailActivity = (PropertyDetailActivity)this.target;
                int n2 = PropertyDetailActivity.stableFlag;
                propertyDetailActivity.getViewModel().onEvent(BackPressedEvent.INSTANCE);
                return;
            }
            case 3: {
                PhoneValidationActivity phoneValidationActivity = (PhoneValidationActivity)this.target;
                int n2 = PhoneValidationActivity.zero;
                // The view model is told first, and isSending is set to TRUE afterwards.
                phoneValidationActivity.getViewModel().onBackRequested();
                phoneValidationActivity.isSending.setValue(Boolean.TRUE);
                return;
            }
            case 2: {
                ((Function1)this.target).invoke(this);
                return;
            }
        }
    }

    public SwitchedBackCallback(Object object, boolean bl2, int n2) {
        super(true);
        this.kind = n2;
        this.target = object;
    }
}
