/*
 * Lets one object serve as the guided suggest activity's callback, forwarding each event with the
 * captured view state and actions either into new compose content or into a task launched on the
 * activity's view model.
 */
package unnamed;

import com.fenlelia.habitaclia.suggest.presentation.SuggestGuidedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One callback class serving three uses, chosen by branch. Branch 0 renders a new screen state, 1
 * handles a click, and any other value sends the location data. The argument type must match the
 * branch, or the cast throws.
 */
public final class SuggestGuidedCallback implements Function1 {
    public final SuggestGuidedActivity activity;
    /**
     * Fixed per instance, so each use needs its own callback object.
     */
    public final int branch;
    public final SuggestGuidedActions callbacks;
    public final SuggestGuidedViewState viewModel;

    public SuggestGuidedCallback(SuggestGuidedActivity suggestGuidedActivity, SuggestGuidedViewState viewState, SuggestGuidedActions actions, int i) {
        this.branch = i;
        this.activity = suggestGuidedActivity;
        this.viewModel = viewState;
        this.callbacks = actions;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                SuggestScreenState screenState = (SuggestScreenState) obj;
                SuggestGuidedActivity suggestGuidedActivity = this.activity;
                // A fresh composable lambda is built for each new screen state and handed to the
                // activity as its content.
                ContentLambdas content = new ContentLambdas(suggestGuidedActivity, screenState, this.viewModel, this.callbacks, 19);
                ComposeHost.setComposeContent(suggestGuidedActivity, ComposableLambdaKt.composableLambdaInstance(1614299900, true, content));
                return unit;
            case 1:
                Clickable clickable = (Clickable) obj;
                SuggestGuidedActivity suggestGuidedActivity2 = this.activity;
                AppViewModel appViewModel = suggestGuidedActivity2.getViewModel();
                // getClass acts only as a null check, throwing NullPointerException if the view
                // model is null.
                appViewModel.getClass();
                // The clicked item, view model, view state and actions go to a ValidationMulti
                // task launched by the view model.
                appViewModel.launchTask(new ValidationMulti(clickable, appViewModel, this.viewModel, this.callbacks, null, 8));
                return unit;
            default:
                // Every branch value besides 0 and 1 falls through to this default.
                LocationData locationData = (LocationData) obj;
                SuggestGuidedActivity suggestGuidedActivity3 = this.activity;
                AppViewModel appViewModel2 = suggestGuidedActivity3.getViewModel();
                appViewModel2.getClass();
                appViewModel2.launchTask(new CallService(locationData, appViewModel2, this.viewModel, this.callbacks, null, 24));
                return unit;
        }
    }
}
