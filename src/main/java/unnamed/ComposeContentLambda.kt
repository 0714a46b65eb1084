// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Parcelable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.fenlelia.habitaclia.suggest.presentation.SuggestActivity
import java.io.Serializable
import java.util.ArrayList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.clickable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable body selected by kind. Each constructor stores its captured values in the five arg
 * slots and fixes kind. invoke then casts the slots back according to kind and emits the matching
 * UI. Which slot a value lands in differs from one constructor to another, so a value must go into
 * the slot that its branch in invoke reads, or the cast there throws.
 */
class ComposeContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Captured values with no fixed type; what each slot holds depends on kind, so a mismatch
     * between constructor and branch shows up only when invoke runs, as a ClassCastException.
     */
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val arg5: Any?
    @JvmField val kind: Int

    /**
     * The slot order here mirrors the casts in branch 2 of invoke, so changing one side without
     * the other breaks that branch.
     */
    constructor(content: ComposableLambda, title: String, state: MutableState<Any?>, onClick: Function0<*>, subtitle: String) {
        kind = 2
        arg4 = content
        arg2 = title
        arg1 = state
        arg5 = onClick
        arg3 = subtitle
    }

    constructor(modifier: Modifier, title: String, trailing: Function2<*, *, *>, label: String, onClick: Function0<*>, flags: Int) {
        kind = 3
        arg1 = modifier
        arg2 = title
        arg4 = trailing
        arg3 = label
        arg5 = onClick
    }

    /**
     * Kind 4 action row: invoke reads discarded and favorite as Boolean values, and pending is
     * handed to the discard toggle's callback.
     */
    constructor(discarded: MutableState<Any?>, favorite: MutableState<Any?>, onFavorite: Function0<*>, onUnfavorite: Function0<*>, pending: MutableState<Any?>) {
        kind = 4
        arg1 = discarded
        arg2 = favorite
        arg5 = onFavorite
        arg3 = onUnfavorite
        arg4 = pending
    }

    /**
     * The caller supplies kind. Kind 9 reads arg1 as the activity and arg3 as the input. Any kind
     * other than 2, 4 and 9 falls through to the last branch, which reads arg1 as the state and arg5 as
     * the input.
     */
    constructor(first: Any?, second: Any?, parcel: Parcelable, mode: Enum<*>, extra: Parcelable, kind: Int) {
        // Unlike the other constructors, the values are stored in parameter order, and kind comes
        // from the caller.
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = parcel
        arg4 = mode
        arg5 = extra
    }

    constructor(text: String, state: MutableState<Any?>, modifier: Modifier, onChange: Function1<*, *>, onClick: Function0<*>, flags: Int) {
        kind = 5
        arg2 = text
        arg3 = state
        arg1 = modifier
        arg4 = onChange
        arg5 = onClick
    }

    constructor(navigationIcon: Function2<*, *, *>?, actionIcon: Function2<*, *, *>?, onNavigate: Function0<*>, content: ComposableLambda, onAction: Function0<*>) {
        kind = 7
        arg1 = navigationIcon
        arg2 = actionIcon
        arg5 = onNavigate
        arg4 = content
        arg3 = onAction
    }

    /**
     * Compose calls this with the Composer as p1 and the changed bit flags as p2, an Int; both are
     * cast, so other argument types throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val empty = ComposerSentinels.EMPTY
        val baseModifier = EmptyModifier.INSTANCE
        // kind selects which composable body this lambda renders
        when (kind) {
            2 -> {
                val content = arg4 as ComposableLambda
                val title = arg2 as String
                val state = arg1 as MutableState<Any?>
                val onClick = arg5 as Function0<Any?>
                val subtitle = arg3 as String
                val changed = p2 as Int
                // The body runs unless shouldRun lets it skip, based on bit 0 of changed and on
                // whether the low two bits differ from 2. For example, changed = 6 gives 6 and 3 =
                // 2, so the second argument is false, while changed = 1 gives true.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The card has a 16 corner radius and is inset 16 dp on both sides, 8 dp above
                    // and 16 dp below, spanning the full width.
                    val shape = cornerShape(16.0f)
                    // The card's content is a lambda passed to keyedLambda with a constant key,
                    // and that lambda captures all five values of this kind.
                    surfaceCard(
                        baseModifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp).fillMaxWidth(),
                        shape, null, null, null,
                        keyedLambda(-1333075894, DetailCardContent(content, title, state, onClick, subtitle), composer),
                        composer, 196614, 28
                    )
                } else {
                    // The composer allowed skipping, so the output from the previous composition
                    // is kept.
                    composer.skipGroup()
                }
            }
            4 -> {
                val discarded = arg1 as MutableState<Any?>
                val favorite: State<Any?> = arg2 as MutableState<Any?>
                val onFavorite = arg5 as Function0<Any?>
                val onUnfavorite = arg3 as Function0<Any?>
                val pending = arg4 as MutableState<Any?>
                val changed = p2 as Int
                // Same skip test as in branch 2.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = LayoutMinified.h(
                        baseModifier.fillMaxWidth(), 0.0f, 1
                    )
                    // The measure policy uses end spacing and top alignment for the toggles and
                    // spacers emitted below.
                    val policy = rowPolicy(RowSpacing.END, LayoutAlignments.ROW_TOP, composer, 6)
                    // The compound key hash, the composition locals and the resolved modifier are
                    // read before startNode because they are then written onto the node.
                    val keyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localsMap()
                    val materialized = resolveModifier(composer, rowModifier)
                    val factory = NodeOps.FACTORY
                    // A new layout node is created while inserting and reused otherwise; the
                    // properties below are set in the same order in both cases.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    setNodeProperty(composer, policy, NodeOps.SET_MEASURE)
                    setNodeProperty(composer, localMap, NodeOps.SET_LOCALS)
                    val setKey = NodeOps.SET_KEY
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so unchanged recompositions skip that write.
                    if (composer.inserting || composer.remembered() != keyHash) {
                        applyKeyHash(keyHash, composer, keyHash, setKey)
                    }
                    setNodeProperty(composer, materialized, NodeOps.SET_MODIFIER)
                    val buttons = ActionIcons.DEFAULT
                    // The discard toggle shows as checked when discarded is false; discarded.value
                    // must be a Boolean or the cast throws.
                    val notDiscarded = !(discarded.value as Boolean)
                    val discardChanged = composer.changed(discarded)
                    // The remembered slot holds the callback from the last composition, or the
                    // empty sentinel the first time. A new StatePairLambda is built only then, or
                    // when composer.changed reports a different discarded; otherwise the same
                    // instance is reused.
                    var discardToggle = composer.remembered()
                    if (discardChanged || discardToggle === empty) {
                        discardToggle = StatePairLambda(pending, discarded, 1)
                        composer.updateRemembered(discardToggle)
                    }
                    buttons.animatedToggle(
                        null, notDiscarded, app.daltatix.R.raw.animation_discard, 0L, 0L, null,
                        discardToggle as Function1<Any?, Any?>, composer, 0, 57
                    )
                    Spacers.spacer(composer, baseModifier.width(8.dp))
                    val isFavorite = favorite.value as Boolean
                    // Using or rather than || calls changed for all three inputs, so each of their
                    // slots is updated even when an earlier one already changed.
                    val favoriteChanged = composer.changed(favorite) or composer.changed(onFavorite) or composer.changed(onUnfavorite)
                    var favoriteToggle = composer.remembered()
                    if (favoriteChanged || favoriteToggle === empty) {
                        favoriteToggle = ActionPairLambda(favorite, onFavorite, onUnfavorite, 8)
                        composer.updateRemembered(favoriteToggle)
                    }
                    buttons.animatedToggle(
                        null, isFavorite, app.daltatix.R.raw.animation_favorite, 0L, 0L, null,
                        favoriteToggle as Function1<Any?, Any?>, composer, 0, 57
                    )
                    Spacers.spacer(composer, baseModifier.width(8.dp))
                    // Closes the row node after both toggles and both spacers have been emitted.
                    composer.endGroup(true)
                } else {
                    // Same skip path as in branch 2.
                    composer.skipGroup()
                }
            }
            9 -> {
                val activity = arg1 as SuggestActivity
                val layoutState = arg2 as LayoutState
                val input = arg3 as MutableState<Any?>
                val mode = arg4 as SuggestMode
                val origin = arg5 as SuggestOrigin
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The scaffold is pushed down by the activity's top padding, applied as dp.
                    val topPadding = activity.topPadding()
                    // Each of the three slot lambdas gets a constant key from keyedLambda; only
                    // the body slot captures input, mode and origin as well as the activity.
                    screenScaffold(
                        Modifier.padding(top = topPadding.dp),
                        null,
                        keyedLambda(1292086495, ScreenLambda(24, activity), composer),
                        null,
                        layoutState,
                        defaultSlot,
                        keyedLambda(1594238390, SuggestBodyLambda(input, activity, mode, origin, 2), composer),
                        keyedLambda(982047341, ScreenSlotLambda(4, activity), composer),
                        null,
                        composer,
                        14352768,
                        266
                    )
                } else {
                    composer.skipGroup()
                }
            }
            else -> {
                val state = arg1 as SuggestState
                val activity = arg2 as SuggestActivity
                val mode = arg3 as SuggestMode
                val origin = arg4 as SuggestOrigin
                val input = arg5 as MutableState<Any?>
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // An equality check against the SuggestInitial singleton picks the error view
                    // with a retry action.
                    if (state == SuggestInitial.INSTANCE) {
                        // Each branch opens a group with its own key so the composer can tell the
                        // branches' slot contents apart when state switches; every startGroup here
                        // is paired with an endGroup(false).
                        composer.startGroup(-1432864711)
                        // changedInt compares the enums by ordinal; or evaluates all three checks,
                        // so every slot stays current.
                        val retryChanged = composer.changedInstance(activity) or composer.changedInt(mode.ordinal) or composer.changedInt(origin.ordinal)
                        var onRetry = composer.remembered()
                        if (retryChanged || onRetry === empty) {
                            onRetry = ActivityActionLambda(activity, mode, origin, 11)
                            composer.updateRemembered(onRetry)
                        }
                        suggestErrorView(onRetry as Function0<Any?>, composer, 0)
                        composer.endGroup(false)
                    } else {
                        // Any state that is neither SuggestInitial nor SuggestResults throws what
                        // unmatchedBranch returns.
                        if (state !is SuggestResults) {
                            throw unmatchedBranch(composer, -1432866269, false)
                        }
                        composer.startGroup(-1468889729)
                        val results = state.items
                        // Zero items shows emptyResultsView inside its own group; one or more
                        // items shows resultsList.
                        if (results.isEmpty()) {
                            composer.startGroup(-1468851258)
                            emptyResultsView(0, composer)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(-1468771123)
                            // The select callback also depends on input, so a different input
                            // state rebuilds it along with the activity, mode and origin checks.
                            val selectChanged = composer.changedInstance(activity) or composer.changedInt(mode.ordinal) or
                                composer.changedInt(origin.ordinal) or composer.changed(input)
                            var onSelect = composer.remembered()
                            if (selectChanged || onSelect === empty) {
                                onSelect = SuggestionSelectLambda(activity, mode, origin, input)
                                composer.updateRemembered(onSelect)
                            }
                            resultsList(results, onSelect as Function1<Any?, Any?>, composer, 0)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
            }
        }
    }
}
