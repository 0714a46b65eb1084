/*
 * Wraps a MessagePreviewView in a RecyclerView holder and applies a config once, at construction.
 * It forwards clicks to the listener along with this holder, sets the text styles of three views,
 * and sets sizes, margins and the image guideline percent. Nothing here depends on the item being
 * bound, so every holder built from the same config looks the same.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView

public class MessagePreviewViewHolder(
    listener: ChannelClickListener?,
    val viewRef: ViewHolderRef<MessagePreviewView>,
    config: MessagePreviewViewHolderConfig,
) : RecyclerView.ViewHolder(viewRef.view) {
    init {
        viewRef.view.apply {
            val configuredMarginStart = config.linkTextMarginStart
            val configuredMarginEnd = config.marginEnd
            // With a null listener the view still becomes clickable, but a click does nothing.
            setOnClickListener { listener?.onClick(this@MessagePreviewViewHolder) }
            val configuredStyles = config.textStyles
            binding.installCtaButton.setTextStyle(configuredStyles.installCtaTextStyle)
            binding.titleView.setTextStyle(configuredStyles.titleTextStyle)
            binding.descriptionView.setTextStyle(configuredStyles.descriptionTextStyle)
            binding.run {
                // The untyped updateLayoutParams sets only the height, so it works with any
                // LayoutParams type; the typed calls below need margin params.
                linkCardView.updateLayoutParams() { height = config.linkCardHeight }
                linkTextView.updateLayoutParams<ViewGroup.MarginLayoutParams>() {
                    marginStart = configuredMarginStart
                }
                // The install button and the description view share the same end margin from
                // config.
                installCtaButton.updateLayoutParams<ViewGroup.MarginLayoutParams>() {
                    marginStart = config.installCtaMarginStart
                    marginEnd = configuredMarginEnd
                }
                descriptionView.updateLayoutParams<ViewGroup.MarginLayoutParams>() {
                    marginEnd = configuredMarginEnd
                }
                verticalImageContainer.updateLayoutParams() { height = config.imageContainerHeight }
                imageGuideline.setGuidelinePercent(config.imageGuidelinePercent)
            }
        }
    }
}
