package unnamed

/** The stdlib's bound function reference under the lowered argument order (arity, flags, owner, receiver, name, signature). */
abstract class FunctionReferenceBase(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
