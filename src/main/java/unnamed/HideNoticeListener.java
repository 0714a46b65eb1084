/*
 * Handles a Didomi hide-notice event. It unregisters itself from the provider's Didomi instance,
 * then records true under "hide_notice_called_on_init" in the provider's lazily created
 * preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;

public final class HideNoticeListener extends EventListener {
    public final DidomiConsentProvider holder;

    public HideNoticeListener(DidomiConsentProvider didomiConsentProvider) {
        this.holder = didomiConsentProvider;
    }

    @Override
    public final void hideNotice(HideNoticeEvent hideNoticeEvent) {
        // getClass() is called only so that a null event throws NullPointerException before any
        // listener or preference work.
        hideNoticeEvent.getClass();
        DidomiConsentProvider didomiConsentProvider = this.holder;
        didomiConsentProvider.didomi.removeEventListener(this);
        SharedPreferences sharedPreferences = (SharedPreferences) didomiConsentProvider.preferencesLazy.getValue();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("hide_notice_called_on_init", true);
        // apply() queues the write rather than committing synchronously, so the handler returns
        // without waiting on storage.
        edit.apply();
    }
}
