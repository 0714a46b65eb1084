// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.daltatix.R

// The parts of the results' toolbar, save-search promo and dialog, input card and sorting options
// (AppComposeHelpers.kt), with the restart lambdas they set on their scopes.

/** The toolbar's buttons: a text button with an optional leading icon. */
object ToolbarButtons {
    @JvmField
    val DEFAULT = ToolbarButtons

    fun button(
        onClick: Function0<*>, text: String, modifier: Modifier?, selected: Boolean, icon: Int?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        TextButton({ onClick.invoke() }, modifier ?: Modifier) {
            if (icon != null) Icon(painterResource(icon), null, Modifier.padding(end = 4.dp))
            Text(text)
        }
    }
}

/** The toolbar's save button: saves the search unless it is saved already. */
class SaveSearchClick(val saved: Boolean, val onSave: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!saved) onSave.invoke()
    }
}

/** SaveSearchSection's restart lambda is the Java ContentLambda (it calls AppComposeHelpers.SearchToolbar). */
typealias ToolbarRestart = ContentLambda

class ResultsScreenRestart(
    val modifier: Modifier?, val showMap: Boolean, val onMapClick: Function0<*>, val saved: Boolean, val onSaveClick: Function0<*>,
    val showFilter: Boolean, val onFilterClick: Function0<*>, val content: ComposableLambda, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ResultsScreen(modifier, showMap, onMapClick, saved, onSaveClick, showFilter, onFilterClick, content, composer, updateChangedFlags(changed or 1))
}

class SaveSearchPromoRestart(val changed: Int, val kind: Int, val onAction: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SaveSearchPromo(onAction, composer, updateChangedFlags(changed or 1))
}

/** A dialog shown while [visibleState] holds true; dismissing it sets it false. */
object Dialogs {
    fun dialog(
        visibleState: MutableState<Any?>, onDismiss: Function0<*>?, properties: Any?, modifier: Modifier?, shape: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        if (visibleState.value == true) {
            Dialog({ visibleState.value = false; onDismiss?.invoke() }) { Card { content.invoke(currentComposer, 0) } }
        }
    }
}

/**
 * The save-search dialog's content (a name, its error and the save button that hands the name and
 * the error state on to [onSave]); built with the dialog's arguments it is the dialog's restart lambda.
 */
class SaveSearchDialogContent private constructor(
    val saving: Boolean, val onSave: Function2<*, *, *>, val nameState: MutableState<Any?>, val errorState: MutableState<Any?>?,
    val visibleState: MutableState<Any?>?, val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(saving: Boolean, onSave: Function2<*, *, *>, nameState: MutableState<Any?>, errorState: MutableState<Any?>) :
        this(saving, onSave, nameState, errorState, null, 0)

    constructor(visibleState: MutableState<Any?>, nameState: MutableState<Any?>, saving: Boolean, onSave: Function2<*, *, *>, changed: Int) :
        this(saving, onSave, nameState, null, visibleState, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        if (visibleState != null) return SaveSearchDialog(visibleState, nameState, saving, onSave, composer, updateChangedFlags(changed or 1))
        callComposable(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.save_search_title))
                OutlinedTextField(nameState.value as? String ?: "", { nameState.value = it }, Modifier.fillMaxWidth())
                val error = errorState?.value as? String
                if (!error.isNullOrEmpty()) Text(error)
                TextButton({ (onSave as Function2<Any?, Any?, Any?>).invoke(nameState.value, errorState) }, enabled = !saving) {
                    Text(stringResource(R.string.save_search_action))
                }
            }
        }
    }
}

/** The input card's elevation and colours. */
object CardStyles {
    fun elevation(changed: Int, elevation: Float): Float = elevation

    fun colors(background: Color, composer: Composer, changed: Int): CardColors =
        callComposable(composer) { CardDefaults.cardColors(containerColor = background) }
}

/** A material3 Card under the lowered spelling (InputCard). */
@Suppress("UNCHECKED_CAST")
fun StateFactory.card(
    modifier: Modifier?, shape: Shape, colors: CardColors, elevation: Float, border: Any?, content: ComposableLambda,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer) {
    Card(modifier ?: Modifier, shape, colors, CardDefaults.cardElevation(elevation.dp)) { content.invoke(this, currentComposer, 0) }
}

/** The input card's content (kind 12): the text field and its clear button. */
class CardContent(val kind: Int, val textState: MutableState<Any?>, val onClear: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        Row(Modifier.padding(8.dp)) {
            OutlinedTextField(textState.value as? String ?: "", { textState.value = it }, Modifier.weight(1f))
            TextButton({ onClear.invoke() }) { Icon(painterResource(R.drawable.ic_close), null) }
        }
    }
}

class InputCardRestart(val textState: MutableState<Any?>, val onClear: Function0<*>, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = InputCard(textState, onClear, composer, updateChangedFlags(changed or 1))
}

/** The sorting options: the orders and the selected one. */
class SortingUiState(val options: List<SortOption>, val selected: SortOption?)

/** The info dialog's confirm: hands on and closes the dialog. */
class ConfirmAndDismiss(val onConfirm: Function0<*>, val visibleState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
        visibleState.value = false
    }
}

/** Closes (kind 23) or opens (kind 24) the info dialog. */
class StateToggle(val visibleState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        visibleState.value = kind == 24
    }
}

class SelectionForwarder(val kind: Int, val onSelected: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?) {
        (onSelected as Function1<Any?, Any?>).invoke(option)
    }
}

object InfoDialogs {
    fun infoDialog(
        text: String, confirmText: String, cancelText: String, onConfirm: Function0<*>, onDismiss: Function0<*>, visibleState: MutableState<Any?>,
        composer: Composer, changed: Int,
    ) = callComposable(composer) {
        if (visibleState.value == true) {
            AlertDialog(
                { onDismiss.invoke() }, { TextButton({ onConfirm.invoke() }) { Text(confirmText) } },
                dismissButton = { TextButton({ onDismiss.invoke() }) { Text(cancelText) } }, text = { Text(text) },
            )
        }
    }
}

object ScreenComponents {
    /** The orders as radio rows; the info row opens the dialog. */
    fun sortingOptions(options: List<SortOption>, selected: SortOption?, onSelect: Function1<*, *>, onInfo: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column {
                TextButton({ onInfo.invoke() }) { Text(stringResource(R.string.sorting_dialog_info_confirm)) }
                options.forEach { option ->
                    @Suppress("UNCHECKED_CAST")
                    Row(Modifier.fillMaxWidth().selectable(option == selected) { (onSelect as Function1<Any?, Any?>).invoke(option) }.padding(16.dp)) {
                        RadioButton(option == selected, null)
                        Text(option.label, Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
}

class SortingRestart(
    val state: SortingUiState, val onInfoConfirmed: Function0<*>, val onOptionSelected: Function1<*, *>, val changed: Int, val kind: Int,
    val flag: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SortingOptions(state, onInfoConfirmed, onOptionSelected, composer, updateChangedFlags(changed or 1))
}

/** A click that hands on to [action] (ComposeScreenLambda 2's action label, kind 17). */
class FunctionWrapperLambda(val action: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
