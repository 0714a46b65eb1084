// Branches of ThreeArgLambda.kt (tags 2) that copy library/SDK internals (kotlinx-coroutines); moved verbatim, kept out of the build, the real libraries run instead.
            2 -> {
                val channel = second as ChannelCore
                val holder = third as ContextHolder
                // The undelivered-element callback runs only for a real element, never for the
                // noElement sentinel.
                if (first !== ChannelSymbols.noElement) {
                    SharedUtils.callUndelivered(channel.onUndelivered, first, holder.context)
                }
                return Unit
            }
