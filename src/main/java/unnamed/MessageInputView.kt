/*
 * A FrameLayout input view that applies a style configuration to its message text field and
 * container once bind is called, and shows an attachment preview list. binding must be assigned
 * before bind, because bind reads it at once and an unassigned lateinit throws. Deleting a preview
 * forwards that attachment to attachmentRemovalListener when one is set.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import io.getstream.chat.android.models.Attachment

public class MessageInputView : FrameLayout, InputContentView {

    lateinit var binding: MessageInputBinding
    lateinit var style: MessageInputStyle
    lateinit var attachmentsAdapter: AttachmentsAdapter

    public var textInputChangeListener: ((String) -> Unit)? = null

    public var attachmentRemovalListener: ((Attachment) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Always returns null.
     */
    override val view: View?
        get() = null

    override fun bind(config: InputConfig) {
        style = config.style

        // The delete lambda reads attachmentRemovalListener at click time, so a listener assigned
        // after bind is still called. A null listener makes the delete a no-op.
        attachmentsAdapter = AttachmentPreviewAdapter(
            imageOptionsProvider = PreviewProviders.delegate.getValue(PreviewProviders.instance, PreviewProviders.properties[11]) as AttachmentPreviewFactory,
            style = style,
            attachmentDeleteClickListener = { attachmentRemovalListener?.invoke(it) },
        )
        binding.attachmentsList.setAdapter(attachmentsAdapter)
        binding.inputContainer.setBackground(style.backgroundDrawable)
        ViewStyling.applyTextStyle(binding.messageEditText, style.textStyle)

        binding.messageEditText.setVerticalScrollBarEnabled(style.scrollbarEnabled)
        binding.messageEditText.setVerticalFadingEdgeEnabled(style.fadingEdgeEnabled)
        binding.messageEditText.setInputType(style.inputType)
        // setTextCursorDrawable exists only from API 29, so on older devices the style's cursor
        // drawable is not applied. A null drawable is skipped on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            style.cursorDrawable?.let {
                binding.messageEditText.setTextCursorDrawable(it)
            }
        }
    }
}
