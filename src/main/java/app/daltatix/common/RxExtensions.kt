/*
 * Small RxJava2 helpers that add a Disposable to a CompositeDisposable and subscribe to a
 * Completable, logging errors instead of throwing them.
 */
package app.daltatix.common

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

fun Disposable.addTo(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)

fun Completable.subscribeAndLog() {
    subscribe(
        {},
        { error -> Timber.e(error, "Silenced error") }
    )
}
