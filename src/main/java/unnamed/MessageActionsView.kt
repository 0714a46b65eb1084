/*
 * A FrameLayout that draws the commands and attachments buttons from the style passed to render.
 * That style sets their visibility, icons, ripple backgrounds and icon tints. The last style is
 * kept in style, and binding must be set before render is called. The two click listener slots are
 * only held here, and anchorView is always null.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.daltatix.R

public class MessageActionsView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), MessageActionsRenderer {

    override val anchorView: View?
        get() = null

    lateinit var binding: MessageActionsBinding
    lateinit var style: MessageActionsStyle

    override var commandsButtonClickListener: (() -> Unit)? = null
    override var attachmentsButtonClickListener: (() -> Unit)? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun render(params: RenderParams) {
        style = params.style
        binding.attachmentsButton.isVisible = style.attachmentsButtonVisible
        binding.commandsButton.run {
            setImageDrawable(style.commandsButtonIcon)
            // A null ripple colour sets the background to null; otherwise the button's current
            // background becomes the ripple's content layer.
            background = style.commandsButtonRippleColor?.let { color ->
                RippleDrawable(ColorStateList.valueOf(color), null, background)
            }
            isVisible = style.commandsButtonVisible
        }
        binding.attachmentsButton.run {
            setImageDrawable(style.attachmentsButtonIcon)
            background = style.attachmentsButtonRippleColor?.let { color ->
                RippleDrawable(ColorStateList.valueOf(color), null, background)
            }
        }
        // An explicit tint wins, because let returns Unit and the elvis branch is skipped.
        // Otherwise buttonIconColor builds a state list from grey, the theme colour and a light
        // grey. With neither value set, the current tint stays.
        style.commandsButtonIconTint?.let { color ->
            binding.commandsButton.imageTintList = color
        } ?: style.buttonIconColor?.let { themeColor ->
            binding.commandsButton.imageTintList = MessageActionViewExtensions.createColorStateList(
                context.getColor(R.color.stream_ui_grey),
                themeColor,
                context.getColor(R.color.stream_ui_grey_gainsboro)
            )
        }
        style.attachmentsButtonIconTint?.let { color ->
            binding.attachmentsButton.imageTintList = color
        } ?: style.buttonIconColor?.let { themeColor ->
            binding.attachmentsButton.imageTintList = MessageActionViewExtensions.createColorStateList(
                context.getColor(R.color.stream_ui_grey),
                themeColor,
                context.getColor(R.color.stream_ui_grey_gainsboro)
            )
        }
    }
}
