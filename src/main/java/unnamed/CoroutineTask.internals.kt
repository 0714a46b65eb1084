// Branches of CoroutineTask.kt (tags 4, 5, 7, 22, 24) that copy library/SDK internals (androidx-work, compose-foundation, compose-material, compose-runtime, ktor); moved verbatim, kept out of the build, the real libraries run instead.
            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val buffer = (subject as ChannelReader).buffer
                        label = 1
                        // The read result is returned directly. If read suspends, the marker goes
                        // up and the resume at label 1 returns the value delivered by read.
                        return buffer.read(1, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            5 -> {
                val obj = subject as PressableNode
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The wait equals the long-press timeout from the node's view
                        // configuration. A press released earlier must cancel this body so that
                        // onLongPress is not reached.
                        val timeout = (NodeLocals.currentValueOf(obj, LocalKeys.viewConfiguration) as ViewTimeouts).longPressTimeoutMillis()
                        label = 1
                        // A cancelled delay resumes with a failure, which throwOnFailure rethrows,
                        // so onLongPress is skipped.
                        if (CoroutineBuilders.delay(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                obj.onLongPress?.invoke()
                return Unit
            }

            7 -> {
                val obj = subject as CoroutineWorker
                val future = obj.future
                // This check sits outside the try, so a bad resume is thrown rather than stored in
                // the future.
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A failed first resume also propagates here instead of reaching
                // future.setException.
                if (label == 0) ResultUtils.throwOnFailure(result)
                // Any failure of the work is reported through the future.
                try {
                    val workResult: Any?
                    if (label == 0) {
                        label = 1
                        workResult = obj.doWork(this)
                        if (workResult === COROUTINE_SUSPENDED) return workResult
                    } else {
                        // This rethrow is inside the try, so a failure delivered by doWork's
                        // resumption is set on the future.
                        ResultUtils.throwOnFailure(result)
                        workResult = result
                    }
                    future.set(workResult as WorkResult)
                } catch (th: Throwable) {
                    future.setException(th)
                }
                return Unit
            }

            22 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val offset = (subject as SwipeState).offset as AnimatedValue
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        // Animates the offset back to 0f with the spring spec built above.
                        if (AnimationRunner.animateTo(offset, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            24 -> {
                val obj = subject as PollingController
                // On first entry, and after a tick at label 2, the body waits on the channel
                // before looping. After a receive (label 1) it goes straight to the loop.
                val awaitChannel: Boolean
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        awaitChannel = true
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        awaitChannel = false
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        val ticker = obj.ticker
                        if (ticker != null) {
                            (ticker as FrameTicker).tick()
                        }
                        awaitChannel = true
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (awaitChannel) {
                    val channel = obj.channel
                    // A null channel skips the wait, and the loop starts at once.
                    if (channel != null) {
                        label = 1
                        if (channel.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Runs until cancelled; only returns when suspended.
                while (true) {
                    // Frames are awaited only while a ticker exists. Each frame ticks it once.
                    if (obj.ticker != null) {
                        val block = FrameBlock(5)
                        label = 2
                        // On suspension label stays 2, so the resume ticks and then waits on the
                        // channel.
                        if (FrameClocks.of(context).awaitFrame(FrameCallback(2, block), this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        val ticker = obj.ticker
                        if (ticker != null) {
                            (ticker as FrameTicker).tick()
                        }
                    }
                    val channel = obj.channel
                    if (channel != null) {
                        label = 1
                        // label 1 makes the resume skip the channel wait and re-enter the loop.
                        if (channel.receive(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // Reached only through a break, that is, when a frame wait or receive suspended.
                return COROUTINE_SUSPENDED
            }
