package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The app-themed pieces of ComposeScreenLambda's typed arities (1, 3, 4, 6, 8, 10, 13): a button, an
// info card, a screen with sections, an option card, a selector chip, a text field and a sheet with
// a primary button, drawn with material3.

/** The button's look (arity 1): its padding and colours. */
object ButtonStyles {
    val CONTENT_PADDING = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    fun colors(container: Color, content: Color, disabledContainer: Long, disabledContent: Color, composer: Composer, changed: Int): ButtonColors =
        callComposable(composer) { ButtonDefaults.buttonColors(container, content, Color(disabledContainer.toULong()), disabledContent) }
}

class TextAppearance(val style: TextStyle)
class ShapeHolder(val shape: Shape)
class IconSize(val padding: Any?, val size: Float)

/** The app's buttons (arity 1) and its painters (arity 2). */
object ButtonComponents {
    fun button(
        text: String, colors: ButtonColors, modifier: Modifier?, icon: Int?, appearance: TextAppearance, shape: ShapeHolder, iconSize: IconSize,
        padding: PaddingValues, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape.shape, colors, contentPadding = padding) {
            if (icon != null) Icon(painterResource(icon), null, Modifier.size(iconSize.size.dp).padding(end = 4.dp))
            Text(text, style = appearance.style)
        }
    }

    fun painter(id: Int, changed: Int, composer: Composer) = PainterResources.painterResource(id, changed, composer)
}

/** An icon with its tint as a packed colour (0: the content colour). */
object IconComponents {
    fun icon(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) {
            Icon(painter, description, modifier ?: Modifier, if (tint == 0L) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong()))
        }
}

typealias TextComponents = TextComposables

object ClickModifiers {
    fun clickable(modifier: Modifier, onClick: Function0<*>, defaults: Int): Modifier = modifier.clickable { onClick.invoke() }
}

/** A card's shape and whether it is outlined (1). */
class ShapeStyle(val shape: Shape, val outlined: Int)

class TitleSubtitleStyles {
    var title: TextStyle = TextStyle.Default
    var subtitle: TextStyle = TextStyle.Default
}

/** A title and subtitle card (arity 3). */
object InfoCards {
    fun show(
        title: String, subtitle: String, modifier: Modifier?, placement: Placement, shape: ShapeStyle, styles: TitleSubtitleStyles,
        composer: Composer, changed: Int,
    ) = callComposable(composer) {
        Card(modifier ?: Modifier, shape.shape) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = styles.title)
                Text(subtitle, style = styles.subtitle)
            }
        }
    }
}

/** A screen's sections (arity 4, kind 0 first, 1 second) draw nothing of their own; its header shows progress while it loads. */
class ScreenSectionLambda(val state: ScreenState, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class ScreenHeaderLambda(val state: ScreenState) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        if (state.isLoading) androidx.compose.material3.LinearProgressIndicator(Modifier.padding(16.dp))
    }
}

/** Closing the screen clears its input (kind 16) and hands on. */
class PairCallbackLambda(val kind: Int, val input: MutableState<Any?>, val onClose: Function0<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        input.value = ""
        onClose.invoke()
    }
}

/** A scaffold with a top bar over its sections (arity 4). */
object ScaffoldLayouts {
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        state: ScaffoldState, modifier: Modifier?, topBar: Any?, first: Any?, header: Any?, second: Any?, bottom: Any?, onClose: Function1<*, *>,
        gestures: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer) {
        Scaffold(modifier ?: Modifier, topBar = { (topBar as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0) }) { padding ->
            Column(Modifier.padding(padding)) {
                listOf(first, header, second).forEach { (it as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0) }
            }
        }
    }
}

/** The options of a card (arity 6) as radio rows; a choice is kept in [holder] and handed on. */
class OptionListLambda(val items: List<*>, val selection: SelectionState, val onSelect: Function1<*, *>, val holder: MutableState<Any?>, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        items.forEach { item ->
            Row(Modifier.selectable(holder.value == item) { holder.value = item; (onSelect as (Any?) -> Any?).invoke(item) }.padding(16.dp)) {
                RadioButton(holder.value == item, null)
                Text(item.toString(), Modifier.padding(start = 8.dp))
            }
        }
    }
}

class BorderWidth(val width: Float)
class ContentSpacing(val padding: PaddingValues, val spacing: Float, val kind: Int)

/** A chip's colours: border, background, label and value. */
class ChipColors(val border: Color, val background: Color, val label: Color, val value: Color)

object ChipDefaultsSpec {
    fun colors(border: Color, background: Color, label: Color, value: Color, composer: Composer, changed: Int) = ChipColors(border, background, label, value)
}

class LabelValueStyles {
    var label: TextStyle = TextStyle.Default
    var value: TextStyle = TextStyle.Default
}

/** A selector chip (arity 8): its label over its value, outlined; a tap hands on. */
object SelectorChips {
    fun chip(
        leading: LeadingContent, label: String, value: String, modifier: Modifier?, shape: ShapeStyle, border: BorderWidth, spacing: ContentSpacing,
        colors: ChipColors, styles: LabelValueStyles, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        OutlinedCard(
            { onClick.invoke() }, modifier ?: Modifier, shape = shape.shape,
            colors = CardDefaults.outlinedCardColors(containerColor = colors.background), border = BorderStroke(border.width.dp, colors.border),
        ) {
            Column(Modifier.padding(spacing.padding)) {
                Text(label, style = styles.label, color = colors.label)
                Text(value, style = styles.value, color = colors.value)
            }
        }
    }
}

/** The read-only field's change (arity 10, kind 23): the field is only tapped. */
class ValueChangeLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object UiDefaults {
    fun fieldColors(container: Color, border: Color, text: Color, disabled: Color, composer: Composer, changed: Int): TextFieldColors =
        callComposable(composer) {
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = container, unfocusedContainerColor = container, disabledContainerColor = container,
                focusedBorderColor = border, unfocusedBorderColor = border, disabledBorderColor = border, focusedTextColor = text,
                unfocusedTextColor = text, disabledTextColor = disabled,
            )
        }

    fun fieldShape(shape: Shape, width: Float, defaults: Int): Shape = shape
}

class FieldTextStyles(val text: TextStyle, val placeholder: TextStyle)

/** A text field (arity 10) on the input state; a read-only one hands a tap on through its modifier. */
object TextInputs {
    @Suppress("UNCHECKED_CAST")
    fun field(
        state: MutableState<Any?>, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String, label: Function2<*, *, *>?, leading: Any?,
        readOnly: Boolean, colors: TextFieldColors, shape: Shape, styles: FieldTextStyles, singleLine: Boolean, options: InputOptions, a: Any?,
        b: Boolean, c: Any?, d: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer) {
        OutlinedTextField(
            state.value as? String ?: "", { (onValueChange as (Any?) -> Any?).invoke(it) }, modifier ?: Modifier, readOnly = readOnly,
            textStyle = styles.text, placeholder = { Text(placeholder, style = styles.placeholder) }, shape = shape, colors = colors,
            label = label?.let { { (it as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) } },
        )
    }
}

/** The sheet's primary button (arity 13). */
object PrimaryButton {
    val INSTANCE: PrimaryButton get() = this

    fun show(onClick: Function0<*>, text: String, modifier: Modifier?, loading: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { AppButtons.Primary({ onClick.invoke() }, text, modifier ?: Modifier, loading) }
}

/** The sheet's button (kind 18): closes it through its visibility. */
class StateLambda(val holder: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.value = false
    }
}

/** ColumnScope.INSTANCE as ComposeScreenLambda 13 spells it (imported there under that name). */
object ColumnScopeSpelling {
    val INSTANCE: androidx.compose.foundation.layout.ColumnScope get() = ColumnScopeImpl.instance
}
