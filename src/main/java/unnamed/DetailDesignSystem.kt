package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

// The detail's small components under their lowered spellings (MapsModuleLoader's LabelChip,
// LinkText and OwnerConditionsDialog), drawn with material3.

/** A label chip's colours. */
class ChipStyle(val containerColor: Color, val contentColor: Color)

class ChipColorSet(val container: Color, val content: Color)

/** A chip's outline shape. */
class ChipShape(val shape: Shape)

/** Padding in dp: start, top, end, bottom. */
class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float)

object ChipDefaults {
    fun colors(container: Color, content: Color, disabled: Any?, composer: Composer, changed: Int) = ChipColorSet(container, content)

    fun padding(insets: Insets, unused: Float, defaults: Int): PaddingValues =
        PaddingValues(insets.start.dp, insets.top.dp, insets.end.dp, insets.bottom.dp)

    fun textStyle(style: TextStyle, composer: Composer, changed: Int): TextStyle = style
}

object Chips {
    /** A non-clickable chip with its text. */
    fun Chip(
        onClick: Any?, colors: ChipColorSet, icon: Any?, padding: PaddingValues, textStyle: TextStyle, shape: ChipShape, border: Any?,
        text: String, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        Surface(shape = shape.shape, color = colors.container, contentColor = colors.content) {
            Text(text, Modifier.padding(padding), style = textStyle)
        }
    }
}

/** LabelChip's restart lambda (kind 15). */
class RestartAction(val changed: Int, val kind: Int, val text: String, val style: ChipStyle) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MapsModuleLoader.LabelChip(text, style, composer, MapsModuleLoader.updateChangedFlags(changed or 1))
}

/** A link's click: the URI handler opens it. */
class OpenLinkAction(val kind: Int, val handler: UriHandler, val link: String) : () -> Unit {
    override fun invoke() = handler.openUri(link)
}

/** LinkText's restart lambda. */
class LinkTextRecompose(val textRes: Int, val linkRes: Int, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MapsModuleLoader.LinkText(textRes, linkRes, composer, MapsModuleLoader.updateChangedFlags(changed or 1))
}

/** The owner of a property whose transaction has conditions. */
enum class OwnerType { LARGE_HOLDER }

/** OwnerConditionsDialog's restart lambda (kind 16). */
class RecomposeAction(val changed: Int, val kind: Int, val type: OwnerType, val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MapsModuleLoader.OwnerConditionsDialog(type, modifier, composer, MapsModuleLoader.updateChangedFlags(changed or 1))
}

object TextJoin {
    fun join(vararg parts: String): String = parts.joinToString("")
}

/** A dialog with its title and message and two buttons; confirming, closing or dismissing it hides it. */
fun Dialogs.ConfirmDialog(
    message: String, title: String, close: String, confirm: String, modifier: Modifier, content: Any?, composer: Composer, changed: Int,
) = callComposable(composer) {
    val shown = remember { mutableStateOf(true) }
    if (shown.value) AlertDialog(
        onDismissRequest = { shown.value = false }, modifier = modifier,
        confirmButton = { TextButton({ shown.value = false }) { Text(confirm) } },
        dismissButton = { TextButton({ shown.value = false }) { Text(close) } },
        title = { Text(title) }, text = { Text(message) },
    )
}

object LinkItems {
    /** A link on its own line: LinkText. */
    fun linkItem(textRes: Int, linkRes: Int, composer: Composer, changed: Int) = MapsModuleLoader.LinkText(textRes, linkRes, composer, changed)
}

object LinkText {
    /**
     * A paragraph: [prefixRes], the link text [linkTextRes] opening [linkRes], then [suffixRes];
     * [last] is the section's last paragraph (nothing differs in its drawing).
     */
    fun linkedParagraph(prefixRes: Int, linkTextRes: Int, linkRes: Int, suffixRes: Int, last: Boolean, composer: Composer, changed: Int) =
        callComposable(composer) {
            val link = androidx.compose.ui.res.stringResource(linkRes)
            val colors = LocalAppColors.current
            Text(
                androidx.compose.ui.text.buildAnnotatedString {
                    append(androidx.compose.ui.res.stringResource(prefixRes))
                    withLink(androidx.compose.ui.text.LinkAnnotation.Url(link, androidx.compose.ui.text.TextLinkStyles(
                        androidx.compose.ui.text.SpanStyle(color = colors.linkColor, textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline)
                    ))) { append(androidx.compose.ui.res.stringResource(linkTextRes)) }
                    append(androidx.compose.ui.res.stringResource(suffixRes))
                },
                style = LocalAppTypography.current.body,
            )
        }
}
