package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/**
 * The activity's back callback under its lowered spelling: androidx OnBackPressedCallback, whose
 * predictive-back events reach subclasses as {@link BackEvent}.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        handleOnBackStarted(new BackEvent(backEvent));
    }

    public void handleOnBackStarted(BackEvent backEvent) {
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        handleOnBackProgressed(new BackEvent(backEvent));
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
    }
}
