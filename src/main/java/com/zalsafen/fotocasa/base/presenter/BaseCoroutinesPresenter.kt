/*
 * Presenter base that builds one scope per instance at construction and hands that same scope out
 * through presenterScope. On the observed lifecycle's destroy event, it runs ScopedPresenter's
 * unbindView.
 */
package com.zalsafen.fotocasa.base.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import nq.a_2
import nq.b_2
import ro.k0_2
import uk.c_2
import wo.f_2

abstract class BaseCoroutinesPresenter<V> : BasePresenter<V>(), ScopedPresenter, a_2 {

    init {
        // Resolved lazily but never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: a_2 = this
            (if (component is b_2) component.Z1() else component.a2().a.b).a(null, c_2::class, null)
        }
    }

    private val coroutineScope: f_2 = k0_2.b()

    final override fun presenterScope(): f_2 = coroutineScope

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unbindView() {
        // The qualified super picks ScopedPresenter's version, because BasePresenter's unbindView
        // is private and cannot be called from here.
        super<ScopedPresenter>.unbindView()
    }
}
