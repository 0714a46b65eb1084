/*
 * Holds one message composer view, set once and never reassigned.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

public final class ComposerViewHolder {

	public ComposerViewHolder(MessageComposerView view) {
		composerView = view;
	}

	public final MessageComposerView composerView;
}
