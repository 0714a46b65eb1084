/*
 * Runnable that runs one of three static callbacks on a TV preferences dialog activity. Which
 * callback runs is fixed by an integer id given at construction, so one class serves three posted
 * actions.
 */
package unnamed;

import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;

public final class TvDialogTask implements Runnable {
    /**
     * Selector for the callback: 0 runs t, 1 runs v.
     */
    public final int $r8$classId;
    public final TVPreferencesDialogActivity activity;

    public TvDialogTask(TVPreferencesDialogActivity activity, int i) {
        this.$r8$classId = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TVPreferencesDialogActivity tVPreferencesDialogActivity = this.activity;
        // The id selects which activity callback this task runs
        switch (this.$r8$classId) {
            case 0:
                TVPreferencesDialogActivity.t(tVPreferencesDialogActivity);
                return;
            case 1:
                TVPreferencesDialogActivity.v(tVPreferencesDialogActivity);
                return;
            // Any id other than 0 or 1, including negative values, falls through to x.
            default:
                TVPreferencesDialogActivity.x(tVPreferencesDialogActivity);
                return;
        }
    }
}
