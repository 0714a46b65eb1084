package unnamed

import androidx.lifecycle.lifecycleScope

import androidx.lifecycle.LifecycleOwner

/** The lowered getter of a lifecycle owner's lifecycle. */
fun LifecycleOwner.getLifecycle(): androidx.lifecycle.Lifecycle = lifecycle

/** An owner's lifecycleScope under the lowered spelling. */
object LifecycleScopes {
    @JvmStatic fun of(owner: LifecycleOwner) = owner.lifecycleScope
    @JvmStatic fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
