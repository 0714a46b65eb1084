package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Spellings of androidx.lifecycle types in the lowered code.
typealias LifecycleCallbacks = DefaultLifecycleObserver
typealias LifecycleHost = LifecycleOwner
typealias LifecycleOwnerRef = LifecycleOwner

/** The lowered getter of a lifecycle owner's lifecycle. */
fun LifecycleOwner.getLifecycle(): androidx.lifecycle.Lifecycle = lifecycle
