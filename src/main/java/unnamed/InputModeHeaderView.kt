/*
 * Builds the composer's input-mode header. The constructor inflates a fixed layout into this
 * frame, binds four child views into a HeaderContentBinding, and fails at once if any of them is
 * absent. Dismiss taps go to dismissActionClickListener, and applyStyle later stores the style and
 * sets the dismiss icon from it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.daltatix.R

/**
 * Default header content of the message composer, showing the current input mode.
 */
public class InputModeHeaderView(
    context: Context,
) : FrameLayout(ThemedContexts.wrap(context), null, 0), MessageActionsRenderer {

    /**
     * Assigned only in init, after all four views are found, so it is set once construction
     * returns.
     */
    public lateinit var binding: HeaderContentBinding
    /**
     * Stays unset until applyStyle runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var style: ComposerStyle
    public override val anchorView: View?
        get() = null

    /**
     * Listener that is triggered when the user taps on the input mode dismiss icon.
     */
    public var dismissActionClickListener: (() -> Unit)? = null

    init {
        ViewInflaters.from(this).inflate(
            R.layout.stream_ui_message_composer_default_header_content,
            this,
        )

        // Id of the first view that could not be found; 0 once all views are bound.
        var missingId = R.id.dismissInputModeButton
        val dismissInputModeButton =
            UiUtils.findChildViewById(this, R.id.dismissInputModeButton) as ImageView?
        if (dismissInputModeButton != null) {
            // Each lookup first records its own id, so a failed lookup leaves missingId naming
            // that view. For example, a missing inputModeImageView makes the error report that
            // view's resource name.
            missingId = R.id.inputModeHeaderContainer
            val inputModeHeaderContainer =
                UiUtils.findChildViewById(this, R.id.inputModeHeaderContainer) as FrameLayout?
            if (inputModeHeaderContainer != null) {
                missingId = R.id.inputModeImageView
                val inputModeImageView =
                    UiUtils.findChildViewById(this, R.id.inputModeImageView) as ImageView?
                if (inputModeImageView != null) {
                    missingId = R.id.inputModeTextView
                    val inputModeTextView =
                        UiUtils.findChildViewById(this, R.id.inputModeTextView) as TextView?
                    if (inputModeTextView != null) {
                        binding = HeaderContentBinding(
                            this,
                            dismissInputModeButton,
                            inputModeHeaderContainer,
                            inputModeImageView,
                            inputModeTextView,
                        )
                        // The listener is read at tap time, so it can be set after construction;
                        // while it is null, a tap does nothing.
                        binding.dismissInputModeButton.setOnClickListener { dismissActionClickListener?.invoke() }
                        missingId = 0
                    }
                }
            }
        }
        // A nonzero id here means a lookup failed, and the explicit throw makes construction stop
        // at this point.
        if (missingId != 0) {
            CrashReporter.throwNullPointer("Missing required view with ID: " + resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    /**
     * Styles the header view with the style carried by [composerContext].
     */
    override fun applyStyle(composerContext: MessageComposerContext) {
        // The style is stored first so later reads see it; binding already exists, so this works
        // any time after construction.
        style = composerContext.style
        binding.dismissInputModeButton.setImageDrawable(style.dismissIconDrawable)
    }
}
