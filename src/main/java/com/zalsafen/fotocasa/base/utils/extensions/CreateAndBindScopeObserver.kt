/*
 * Lifecycle observer that throws NullPointerException when its owner reaches the destroy event.
 */
package com.zalsafen.fotocasa.base.utils.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CreateAndBindScopeObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        throw NullPointerException()
    }
}
