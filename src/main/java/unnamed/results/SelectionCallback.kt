package unnamed.results

/**
 * The results row's click callbacks as DeferredInvocation.java names them: a four-argument
 * function (the row index, the row's span end and start, and the row's payload).
 */
interface SelectionCallback : Function4<Any?, Any?, Any?, Any?, Any?>

/** A results row as DeferredInvocation.java reads it: its [current] span and payload. */
interface StateHolder {
    fun current(): RowState
}

/** The span of a row in the list ([start]..[end], one row) and what it carries. */
class RowSpan(@JvmField val start: Int, @JvmField val end: Int)

class RowState(@JvmField val selection: RowSpan, @JvmField val payload: Any?)
