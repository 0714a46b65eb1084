/*
 * Generic presenter base observing a lifecycle; its private unbindView runs on destroy and does
 * nothing.
 */
package com.zalsafen.fotocasa.base.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class BasePresenter<V> : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unbindView() {
    }
}
