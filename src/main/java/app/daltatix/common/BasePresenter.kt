/*
 * Holds a lifecycle-owning view for a presenter: bindView stores it and observes its lifecycle,
 * and on ON_DESTROY the observer is removed and view is reset to null.
 */
package app.daltatix.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class BasePresenter<V : BasePresenter.View> : LifecycleObserver {

    var view: V? = null

    fun bindView(view: V) {
        this.view = view
        view.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unbindView() {
        view?.lifecycle?.removeObserver(this)
        view = null
    }

    interface View : LifecycleOwner
}
