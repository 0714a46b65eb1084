/*
 * Builds a value lazily, with kind choosing the mode: traced data building, traced positioner
 * creation, or direct node placement.
 */
package unnamed

class LazyResultFactory(
    val owner: LayoutOwner,
    val source: LayoutSource,
    val kind: Int
) : () -> Any {

    /**
     * The lateinit results depend on trace running its block synchronously; otherwise reading
     * result throws UninitializedPropertyAccessException. Kind 1 delegates to a kind 2 factory, so
     * its placement runs inside the positioner trace.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val dispatcher = owner.dataBuilderTag
            val work = BuildDataAction(3, source)
            lateinit var result: Any
            owner.tracer.trace("dataBuilder", dispatcher) { result = work.invoke() }
            result as LayoutData
        }
        1 -> {
            val dispatcher = owner.positionerTag
            val work = LazyResultFactory(owner, source, 2)
            lateinit var result: Any
            owner.tracer.trace("positioner", dispatcher) { result = work.invoke() }
            result as Positioner
        }
        else -> {
            // Any kind other than 0 or 1 lands here. It throws ClassCastException if nodeProvider
            // returns something that is not a NodeHandle.
            val nativeObj = owner.nodeProvider.invoke() as NodeHandle
            source.forNode(nativeObj).place(nativeObj.positionAt(0L))
        }
    }
}
