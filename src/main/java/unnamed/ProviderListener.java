/*
 * Passes each event to a q10 that the provider function returns. The provider is called again for
 * every event, so the receiver is looked up when the event arrives rather than fixed at
 * construction.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.jvm.functions.Function0;

public final class ProviderListener implements q10 {

    public final Function0 provider;

    public ProviderListener(final Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final void a(final g20 event) {
        it4[] properties = MessageListView.O;
        ((q10) provider.invoke()).a(event);
    }
}
