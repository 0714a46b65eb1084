package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.daltatix.R

// The suggest screens' Compose parts that their lowered lambdas call, on material3.

/** The suggest screen's scaffold (ComposeContentLambda 9): the top bar, and the body drawn from the screen's state. */
@Suppress("UNCHECKED_CAST")
fun screenScaffold(
    modifier: Modifier?, messageHost: Any?, topBar: Any?, bottomBar: Any?, state: Any?, floatingAction: Any?,
    content: Any?, messages: Any?, onSize: Any?, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer) {
    Scaffold(modifier ?: Modifier, topBar = topBar as @Composable () -> Unit) { padding ->
        Box(Modifier.padding(padding)) {
            // A ComposableLambda is Function2 first, so a cast to a one-argument composable type fails.
            (content as ComposableLambda).invoke(state, currentComposer, 0)
            (messages as @Composable () -> Unit)()
        }
    }
}

/** The scaffold's empty slot. */
val defaultSlot: @Composable () -> Unit = {}

/** The state before a query: the button to the guided list. */
fun suggestErrorView(onRetry: Function0<Any?>, composer: Composer, changed: Int) = callComposable(composer) {
    ListButton { onRetry() }
}

fun emptyResultsView(changed: Int, composer: Composer) = callComposable(composer) { EmptyResult() }

@Suppress("UNCHECKED_CAST")
fun resultsList(results: List<ChannelItem>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) = callComposable(composer) {
    LazyColumn { items(results) { item -> Item(item) { onSelect(it) } } }
}

/** An exhaustive when that matched nothing. */
fun unmatchedBranch(composer: Composer, key: Int, inserting: Boolean): Throwable = NoWhenBranchMatchedException()

@Composable
fun SuggestTopBar(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(painterResource(R.drawable.chevron_left), contentDescription = "back") }
        Text(stringResource(R.string.suggest_title), color = LocalAppColors.current.primaryText, style = LocalAppTypography.current.body)
    }
}

/** A suggestion's text, with the query's part in bold (<b>). */
fun styledText(text: String): AnnotatedString = AnnotatedString.fromHtml(text)

@Composable
fun ActionRow(icon: Painter, title: String, description: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, color = LocalAppColors.current.primaryText, style = LocalAppTypography.current.body)
            Text(description, color = LocalAppColors.current.secondaryText, style = LocalAppTypography.current.caption)
        }
    }
}

/** A place of the guided list: its name and number of ads. */
@Composable
fun LocationRow(location: LocationItem, onItemClick: (LocationItem) -> Unit) {
    Column {
        Row(
            Modifier.fillMaxWidth().clickable { onItemClick(location) }.padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(location.name, color = LocalAppColors.current.primaryText, style = LocalAppTypography.current.body)
            Text(location.numOfAds, color = LocalAppColors.current.secondaryText, style = LocalAppTypography.current.caption)
        }
        HorizontalDivider(color = LocalAppColors.current.divider)
    }
}

/** A screen with a back row, an optional message and its content. */
@Composable
fun ScreenContent(message: MutableState<*>, onCloseMessageClick: () -> Unit, content: ComposableLambda, onBackNavigationClick: () -> Unit) {
    Column {
        SuggestTopBar(onBackNavigationClick)
        message.value?.let { Text(it.toString(), Modifier.clickable(onClick = onCloseMessageClick).padding(12.dp)) }
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
    }
}

object SearchBoxes {
    /** The query's text field with its placeholder and icons; each change goes to [onValueChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun searchBox(
        query: MutableState<Any?>, modifier: Modifier?, placeholder: String, isError: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        keyboardOptions: Any?, onValueChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        OutlinedTextField(
            value = query.value as String,
            onValueChange = { (onValueChange as (Any?) -> Any?)(it) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            placeholder = { Text(placeholder) },
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            isError = isError,
            singleLine = true,
        )
    }
}

object LayoutHelpers {
    /** A space of [space] dp, then the string resource. */
    @JvmStatic
    fun spaceAndString(modifier: Modifier, space: Float, composer: Composer, resId: Int, composer2: Composer): String =
        callComposable(composer) {
            Spacer(modifier.height(space.dp))
            stringResource(resId)
        }

    /** The lowered materialize call, as the real Composer.materialize. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

    /** The real LazyRow (arguments as ModifierMaterializer.lazyColumn takes them). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal,
        verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        LazyRow(modifier ?: Modifier, state, contentPadding ?: PaddingValues(), reverseLayout, arrangement) {
            (content as (LazyListScope) -> Unit).invoke(this)
        }
    }
}

object RuntimeHelpers {
    /** The real updateChangedFlags under this merged name. */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)

    /** The search icon (ComposeSlotDispatcher 4). */
    @JvmField val LEADING_ICON: ComposableLambda = composableLambdaInstance(-1843296522, false, ComposeSlotDispatcher(4))
}

object ColumnHelpers {
    /** Draws the column's content, then closes the column's node. */
    @JvmStatic
    fun invokeAndEnd(changed: Int, content: ComposableLambda, composer: Composer, endNode: Boolean) {
        content.invoke(composer, changed)
        if (endNode) composer.endNode()
    }
}

object ActivityLocals {
    /** The activity that hosts the composition (its context). */
    @JvmField val ACTIVITY = LocalContext
}

/** The search box's clear icon: empties the query, then [onClear]. */
class ClearLambda(val query: MutableState<Any?>, val onClear: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        IconButton(onClick = { query.value = ""; onClear() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = "clear") }
    }
}

/** The previews' callbacks, which do nothing. */
class ComposeCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

class ListCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object GuidedScreens {
    /** The guided suggest's sheet for a state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun screen(
        modifier: Modifier, state: BottomSheetState, onSelect: Function1<*, *>, onBack: Function0<*>, onConfirm: Function1<*, *>,
        onClose: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        GuidedSheet(modifier, state, onSelect as (Any?) -> Any?, { onBack() }, onConfirm as (Any?) -> Any?, { onClose() })
    }
}

/** The sheet: back, the level's title and close; the save action for the place shown; the places to drill into. */
@Composable
fun GuidedSheet(
    modifier: Modifier, state: BottomSheetState, onSelect: (Any?) -> Any?, onBack: () -> Unit, onConfirm: (Any?) -> Any?, onClose: () -> Unit,
) {
    Surface(modifier.fillMaxSize(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), color = LocalAppColors.current.background) {
        Column {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(painterResource(R.drawable.chevron_left), contentDescription = "back") }
                val title = when (state) {
                    is HistoryEntry -> state.title
                    is SearchStartedEvent -> state.label
                    else -> ""
                }
                Text(title, Modifier.weight(1f), color = LocalAppColors.current.primaryText, style = LocalAppTypography.current.body)
                IconButton(onClick = onClose) { Icon(painterResource(R.drawable.ic_close), contentDescription = "close") }
            }
            if (state is HistoryEntry) {
                if (state.actionLabel.isNotEmpty()) {
                    Button(onClick = { onConfirm(state.data) }, Modifier.fillMaxWidth().padding(horizontal = 12.dp)) { Text(state.actionLabel) }
                }
                LocationList(state.data.suggestions) { onSelect(it) }
            }
        }
    }
}

/** The same space-then-string under the tab item's spelling (ComposeLambda 5). */
object OutlinedHelpers {
    @JvmStatic
    fun spacerAndString(modifier: Modifier, space: Float, composer: Composer, resId: Int, composer2: Composer): String =
        LayoutHelpers.spaceAndString(modifier, space, composer, resId, composer2)
}
