package unnamed

/** The outcome of a step that reports instead of throwing: [SuccessResult] or FailureResult. */
abstract class ResultBase

class SuccessResult(@JvmField val value: Any?) : ResultBase()

/** What a FailureResult carries. */
interface OutputData
