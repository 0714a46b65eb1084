// Branches of MultiStateSuspendLambda.kt (tags 5, 9) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            5 -> {
                val lambda = MultiStateSuspendLambda(capturedD as MutatorMutex?, capturedE as Function1<Any?, Any?>?, continuation)
                lambda.capturedC = value
                lambda
            }

            9 -> {
                val lambda = MultiStateSuspendLambda(
                    capturedA as PointerScope?,
                    capturedB as PressHandler?,
                    capturedC as Function1<Any?, Any?>?,
                    capturedD as Function1<Any?, Any?>?,
                    capturedE as Function1<Any?, Any?>?,
                    continuation,
                    9
                )
                lambda.temp = value
                lambda
            }

            5 -> mutate(result)

            9 -> detectTaps(result)
