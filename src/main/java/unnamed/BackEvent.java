package unnamed;

import androidx.activity.BackEventCompat;

/** A predictive-back event (androidx BackEventCompat) as SwitchedBackCallback hands it on. */
public final class BackEvent {
    public final BackEventCompat event;

    public BackEvent(BackEventCompat event) {
        this.event = event;
    }
}
