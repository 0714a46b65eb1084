/*
 * Mirrors the system's touch exploration setting into Compose state. The state starts false and is
 * updated on each change callback, so composables that read it recompose when it changes.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final MutableState touchExplorationEnabled = StateFactory.mutableStateOf(Boolean.FALSE);

	@Override
	public final void onTouchExplorationStateChanged(boolean flag) {
		MutableState state = this.touchExplorationEnabled;
		Boolean value = flag;
		state.setValue(value);
	}
}
