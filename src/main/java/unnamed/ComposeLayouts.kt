// BoxScopeInstance is internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Hands on to the real Column's columnMeasurePolicy. */
object ColumnLayout {
    /**
     * The two-argument columnMeasurePolicy call inside the lambda resolves to the imported
     * foundation function, not to this object's four-argument member of the same name, so it does
     * not recurse. Its result is returned through callComposable with the given composer.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        callComposable(composer) { columnMeasurePolicy(arrangement, alignment) }

    /**
     * Here the four-argument signature picks this member, which forwards every argument to
     * measurePolicy and so gives the same policy.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        measurePolicy(arrangement, alignment, composer, changed)

    /**
     * Another spelling that forwards to measurePolicy, like columnMeasurePolicy above.
     */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        measurePolicy(arrangement, alignment, composer, changed)
}

/** Hands on to the real Row's rowMeasurePolicy. */
object RowLayout {
    /**
     * As in ColumnLayout, the two-argument rowMeasurePolicy call resolves to the imported
     * foundation function, not to the four-argument member below.
     */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        callComposable(composer) { rowMeasurePolicy(arrangement, alignment) }

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        measurePolicy(arrangement, alignment, composer, changed)
}

/** Hands on to the real Box's maybeCachedBoxMeasurePolicy. */
object BoxLayout {
    /**
     * Takes no composer. maybeCachedBoxMeasurePolicy is called directly, not through
     * callComposable as the Row and Column policies are.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Both boxMeasurePolicy and measureRule only forward to measurePolicy.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun measureRule(alignment: Alignment, propagateMinConstraints: Boolean) = measurePolicy(alignment, propagateMinConstraints)

    /** The real BoxScopeInstance, for boxes that the lowered code emits inline. */
    @JvmField
    val scope: BoxScope = BoxScopeInstance
}

/**
 * Each alias names the same object, so a call such as ColumnPolicy.measurePolicy is the same call
 * as ColumnLayout.measurePolicy.
 */
typealias ColumnPolicies = ColumnLayout
typealias ColumnPolicy = ColumnLayout
typealias RowPolicies = RowLayout
typealias RowPolicy = RowLayout
/**
 * Four aliases lead to BoxLayout, whose policy needs no composer.
 */
typealias BoxLayouts = BoxLayout
typealias BoxPolicies = BoxLayout
typealias BoxPolicy = BoxLayout
typealias BoxRules = BoxLayout

/** The lowered Row and Box measure-policy calls. */
fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
    RowLayout.measurePolicy(arrangement, alignment, composer, changed)

/**
 * Unlike rowPolicy, this takes no composer because BoxLayout.measurePolicy needs none.
 */
fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxLayout.measurePolicy(alignment, propagateMinConstraints)

/** The real Alignment values under the program's spellings. */
object Alignments {
    // Fields that share a value hold the same instance. Start is an Alignment.Horizontal, so it
    // fits ColumnLayout's alignment parameter.
    @JvmField val START = Alignment.Start
    @JvmField val Start = Alignment.Start
    @JvmField val start = Alignment.Start
    @JvmField val alignStart = Alignment.Start
    @JvmField val columnAlignment = Alignment.Start
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    // Top, Bottom and CenterVertically are Alignment.Vertical values, which RowLayout takes.
    @JvmField val TOP = Alignment.Top
    @JvmField val Top = Alignment.Top
    @JvmField val top = Alignment.Top
    @JvmField val alignTop = Alignment.Top
    @JvmField val BOTTOM = Alignment.Bottom
    @JvmField val CENTER_VERTICALLY = Alignment.CenterVertically
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val centerVertically = Alignment.CenterVertically
    // Center, CenterStart and TopStart are two-axis Alignment values, so they fit BoxLayout but
    // not Row or Column.
    @JvmField val CENTER = Alignment.Center
    @JvmField val center = Alignment.Center
    @JvmField val CENTER_START = Alignment.CenterStart
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val TopStart = Alignment.TopStart
    @JvmField val topStart = Alignment.TopStart
    @JvmField val contentAlignment = Alignment.TopStart
    @JvmField val boxAlignment = Alignment.TopStart
    @JvmField val origin = Alignment.TopStart
}

/** A merged class: MapsModuleLoader builds one (kind 16); its statics include Alignment values. */
class FontLock(val kind: Int) {
    /**
     * With JvmField these are static fields on FontLock itself, readable without an instance and
     * with no tie to kind.
     */
    companion object {
        @JvmField val startAlignment = Alignment.Start
        @JvmField val topAlignment = Alignment.Top
        @JvmField val centerVertical = Alignment.CenterVertically
        @JvmField val boxAlignment = Alignment.TopStart
        @JvmField val topStart = Alignment.TopStart
    }
}

/**
 * The same Alignment instances as in Alignments under a third naming, for example ROW_TOP is
 * Alignment.Top.
 */
object LayoutAlignments {
    @JvmField val ROW_TOP = Alignment.Top
    @JvmField val ROW_CENTER = Alignment.CenterVertically
    @JvmField val BOX_CENTER = Alignment.Center
}

/** The real Arrangement values of rows under the program's spelling. */
object RowSpacing {
    /**
     * Both are Arrangement.Horizontal values, so they fit RowLayout.measurePolicy but not the
     * Column policy.
     */
    @JvmField val START = Arrangement.Start
    @JvmField val END = Arrangement.End
}
