/*
 * Carries four untyped slots and an integer tag, and both constructors set the tag along with the
 * slots. Callers read the tag to decide how to cast and use the slots, and the companion exposes
 * one qualifier instance under two field names.
 */
package unnamed

import android.R
import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

// Shared holder whose meaning of the four slots depends on [kind].
class ViewStateHolder2 {

    var source: Any? = null
    var state: Any? = null
    var extra: Any? = null
    var holder: Any? = null
    /**
     * The default of 0 is never kept, because both constructors assign kind.
     */
    var kind = 0

    /**
     * Fixes kind at 7 and fills only state and extra, so source and holder stay null.
     */
    constructor(c: ContainerActivity, d: ContainerActivity) {
        kind = 7
        state = c
        extra = d
    }

    /**
     * Copies b through e into the slots in declaration order, with no checks on kind or on the
     * values.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) {
        this.kind = kind
        this.source = b
        this.state = c
        this.extra = d
        this.holder = e
    }

    companion object {
        /** Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier) under its lowered names. */
        @JvmField val rootKey = InstanceQualifier(KoinAdapters.ROOT_SCOPE)
        /**
         * Refers to the same instance as rootKey, so an identity comparison against either field
         * matches.
         */
        @JvmField val ROOT_QUALIFIER = rootKey
    }
}
