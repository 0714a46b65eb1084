package unnamed

// The spelling of the Kotlin runtime's suspend-lambda type in the lowered code.
typealias SuspendBlock = SuspendLambdaBase
