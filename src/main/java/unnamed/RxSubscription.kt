package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions

// The lowered spellings of an RxJava 2 subscription (NavigationHandler's silent login): a Single whose
// value is mapped to a Completable (flatMapCompletable), subscribed with an onComplete and an onError.

/** A Single, subscribed through [subscribe] with the lowered observers. */
class ReactiveSource<T : Any>(private val single: Single<T>) {
    /**
     * [observer] is ObserverAdapter(3, callbacks, mapper) with callbacks = ObserverAdapter(1, onComplete,
     * onError): the Single's flatMapCompletable(mapper), subscribed with those callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribe(observer: ObserverAdapter) {
        val callbacks = observer.first as ObserverAdapter
        single.flatMapCompletable(observer.second as Function<T, CompletableSource>)
            .subscribe(callbacks.first as Action, callbacks.second as Consumer<Throwable>)
    }
}

/** The lowered observers: kind 1 holds an onComplete and an onError, kind 3 such callbacks and a mapper. */
class ObserverAdapter(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any)

/** A Kotlin function as an Rx [Function] (its SAM wrapper; kind 1). */
class SinkAdapter(private val kind: Int, private val block: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = block(value)
}

/** What the silent login does with the server's answer: nothing; the subscription completes. */
class ResultSink : (Any?) -> Completable {
    override fun invoke(response: Any?): Completable = Completable.complete()
}

fun interface CompletionAction : Action

fun interface FailureConsumer : Consumer<Throwable>

/** Rx's empty callbacks. */
object DefaultHandlers {
    @JvmField val emptyAction = CompletionAction(Functions.EMPTY_ACTION::run)

    @JvmField val emptyConsumer = FailureConsumer(Functions.emptyConsumer<Throwable>()::accept)
}

object FatalErrors {
    @JvmStatic fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
