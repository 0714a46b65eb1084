package unnamed

import androidx.lifecycle.lifecycleScope

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Spellings of androidx.lifecycle types in the lowered code.
typealias LifecycleCallbacks = DefaultLifecycleObserver
typealias LifecycleHost = LifecycleOwner
typealias LifecycleOwnerRef = LifecycleOwner

/** The lowered getter of a lifecycle owner's lifecycle. */
fun LifecycleOwner.getLifecycle(): androidx.lifecycle.Lifecycle = lifecycle

/** An owner's lifecycleScope under the lowered spelling. */
object LifecycleScopes {
    @JvmStatic fun of(owner: LifecycleOwner) = owner.lifecycleScope
    @JvmStatic fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
