// Branches of SuspendActionLambda.kt (tags 4-8, 10-18, 22, else/23) that copy library internals: coroutine plumbing over minified library types only (retrofit await (6, 7), CompletableDeferred completion (8, built only by SuspendBranchLambda 13), compose pointer input (10, 11), snapshotFlow collect (12), channel/flowOn (13), job join (14), flow onStart/emit (15, 16), handles (17), locks (18), constraints (22), animateTo (else)); no domain content and no program constructor; moved verbatim (create lines, invoke casts, bodies), kept out of the build, the real libraries run instead. Since create() and invokeSuspend() must yield a value, the build keeps `else -> throw IllegalStateException()` in both.

            4 -> SuspendActionLambda(4, completion, firstArg as x94, secondArg as wk7, false).also { it.thirdArg = value }

            /**
             * The create line for case 5 builds a fresh instance from the completion and the two
             * captured arguments, then stores the value passed to create in thirdArg, where the
             * case-5 body reads it back as the CoroutineScope.
             */
            5 -> SuspendActionLambda(5, completion, firstArg as cm7, secondArg as dx5, false).also { it.thirdArg = value }

            /**
             * Case 6 takes the call as secondArg and the su0 callback as thirdArg, which leaves
             * firstArg free for the body to keep the call across a suspension.
             */
            6 -> SuspendActionLambda(secondArg as RetrofitCall<*>, thirdArg as su0, completion, 6)

            /**
             * Case 7 has the same layout as case 6, but thirdArg is the vu0 value that the body
             * awaits before it asks the call for its result.
             */
            7 -> SuspendActionLambda(secondArg as RetrofitCall<*>, thirdArg as vu0, completion, 7)

            /**
             * For case 8, firstArg is the rb1 target that receives the outcome and secondArg is
             * the block to run; thirdArg first holds the scope and is later reused to hold the
             * target.
             */
            8 -> SuspendActionLambda(8, completion, firstArg as rb1, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }

            /**
             * In cases 10, 11, 12, 13 and 14, two captured arguments become firstArg and
             * secondArg, and the create value goes into thirdArg for the body to cast.
             */
            10 -> SuspendActionLambda(10, completion, firstArg as il2, secondArg as c68, false).also { it.thirdArg = value }

            11 -> SuspendActionLambda(11, completion, firstArg as c68, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }

            12 -> SuspendActionLambda(12, completion, firstArg as vq8, secondArg as cp, false).also { it.thirdArg = value }

            13 -> SuspendActionLambda(13, completion, firstArg as CoroutineContext, secondArg as fb3, false).also { it.thirdArg = value }

            14 -> SuspendActionLambda(14, completion, firstArg as yl4, secondArg as Function2<*, *, *>, false).also { it.thirdArg = value }

            /**
             * Case 15 captures all three arguments at construction and stores no create value, so
             * its body reads thirdArg as the d49 value to emit.
             */
            15 -> SuspendActionLambda(firstArg as e49, secondArg as j49, thirdArg as d49, completion, 15)

            16 -> SuspendActionLambda(secondArg as o49, thirdArg as j49, completion, 16)

            /**
             * Only thirdArg is set for case 17; the body uses firstArg and secondArg as slots
             * across its single suspension.
             */
            17 -> SuspendActionLambda(17, completion, thirdArg as g3, false)

            /**
             * For case 18, the create value placed in thirdArg is the bd9 connection that the body
             * queries first; secondArg is the tf9 whose h field supplies the states.
             */
            18 -> SuspendActionLambda(secondArg as tf9, completion, 18).also { it.thirdArg = value }

            22 -> SuspendActionLambda(firstArg as kw4, secondArg as g5a, thirdArg as cd6, completion, 22)

            else -> SuspendActionLambda(firstArg as u7a, secondArg as rb6, thirdArg as fw6, completion, 23)

            /**
             * invoke casts its first parameter to the type that the matching body later reads from
             * thirdArg, so a wrong argument type fails here, before any step of the body runs.
             */
            10 -> p1 as a68

            11 -> p1 as l58

            /**
             * The x07 cast matches the producer that case 13 reads from thirdArg and passes to
             * both of its collection paths.
             */
            13 -> p1 as x07

            18 -> p1 as bd9

            /**
             * Case 22 hands the whole step to trackConstraints, which keeps the same label
             * protocol as the inline branches.
             */
            22 -> return trackConstraints(result)

            /**
             * Label 0 starts the async work; label 1 is the resume with the awaited value. Any
             * other label means the coroutine was resumed without having started.
             */
            4 -> {
                val owner = firstArg as x94
                val suspended = COROUTINE_SUSPENDED
                var out: Any?
                if (label != 0) {
                    if (label == 1) {
                        // throwOnFailure rethrows a failed resume result, so out only ever
                        // receives a successful value.
                        ResultChecks.throwOnFailure(result)
                        out = result
                    } else {
                        // error throws IllegalStateException, so any label other than 0 or 1 ends
                        // the step at this point.
                        error("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope is the create value stored in thirdArg; secondArg supplies the wk7
                    // node and firstArg the x94 owner.
                    val scope = thirdArg as CoroutineScope
                    val dispatcher: x82 = si2.a
                    val context = ag5.a.e
                    val node = secondArg as wk7
                    // The async block is a LaunchedBlockLambda over the node and the owner,
                    // started in scope with the given context and start argument 2. The wrapped
                    // result is then awaited through s with this continuation.
                    val deferred = jx7.m(owner, CoroutineBuilders.async(scope, context, LaunchedBlockLambda(node, owner, null, 1), 2)).a()
                    // The label is set before the suspending call, so a later resume enters the
                    // label-1 path instead of starting the work again.
                    label = 1
                    out = deferred.s(this)
                    if (out == suspended) {
                        out = suspended
                    }
                }
                return out
            }

            /**
             * Case 5 has one step. The block is invoked with the scope, the target and this
             * continuation, and the step then reports COROUTINE_SUSPENDED whatever the block
             * returned. The body therefore finishes only through a resume, which yields Unit on
             * label 1.
             */
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                var out: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        out = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val block = firstArg as cm7
                    val target = secondArg as dx5
                    label = 1
                    block.invoke(scope, target, this)
                    out = suspended
                }
                return out
            }

            /**
             * Case 6 has three states. Label 0 fetches the call's result, label 1 resumes with
             * that result and hands it to notifyResult, and label 2 resumes after notifyResult and
             * returns Unit.
             */
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val call: RetrofitCall<Any?>
                val callResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On the label-1 resume the call comes from firstArg, because the local
                    // variable that held it does not survive a suspension.
                    call = firstArg as RetrofitCall<Any?>
                    ResultChecks.throwOnFailure(result)
                    callResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    call = secondArg as RetrofitCall<Any?>
                    val pending = call.call
                    // The call is saved in firstArg before the first suspension so that the
                    // label-1 path can read it back.
                    firstArg = call
                    label = 1
                    callResult = RetrofitCall.`access$getResult`(call, pending, this)
                    if (callResult == suspended) return suspended
                }
                // Both paths reach this line with the call's result, whether it arrived directly
                // or through the label-1 resume, and it is cast to fv7 for notifyResult.
                val outcome = callResult as fv7
                val callback = thirdArg as su0
                // firstArg is cleared before the last suspension; nothing after label 2 needs the
                // call.
                firstArg = null
                label = 2
                if (call.notifyResult(outcome, callback, this) == suspended) return suspended
                return Unit
            }

            /**
             * Case 7 first awaits the vu0 value through v7a.e (label 1), then turns that response
             * into a result through access$getResult (label 2). Any Throwable raised inside the
             * try, including a failure rethrown on resume, is returned as call.toFailedResult(e)
             * instead of being thrown.
             */
            7 -> {
                val call = secondArg as RetrofitCall<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only the label-0 check sits outside the try. On labels 1 and 2 the check runs
                // inside it, so a failed resume there becomes a failed result.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val callResult: Any?
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        callResult = result
                    } else {
                        val target: RetrofitCall<Any?>
                        val response: Any?
                        if (state == 1) {
                            // On the label-1 resume the call comes back from firstArg, and the
                            // resume result is the response to convert.
                            target = firstArg as RetrofitCall<Any?>
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            val pending = thirdArg as vu0
                            firstArg = call
                            label = 1
                            response = v7a.e(pending, this)
                            if (response == suspended) return suspended
                            target = call
                        }
                        // firstArg is released before the second suspension, because on the
                        // label-2 resume only result is needed.
                        firstArg = null
                        label = 2
                        callResult = RetrofitCall.`access$getResult`(target, response as gu7, this)
                        if (callResult == suspended) return suspended
                    }
                    return callResult as fv7
                } catch (e: Throwable) {
                    // All failures in the two steps end up here. For example, if v7a.e fails after
                    // a suspension, the label-1 resume rethrows inside the try and the caller
                    // receives the failed result.
                    return call.toFailedResult(e)
                }
            }

            /**
             * Case 8 runs the block in the scope and always completes the rb1 target, either with
             * the value or with the failure. A thrown Throwable is wrapped as cv7 instead of
             * leaving the body.
             */
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val target: qb1
                val outcome: Any?
                if (state == 1) {
                    // After a suspension, thirdArg no longer holds the scope but the target that
                    // was stored there before the block ran.
                    target = thirdArg as qb1
                    // A failed resume is caught here as well, so the target is completed with that
                    // failure instead of being left pending.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        cv7(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    target = firstArg as rb1
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // The scope is not needed once the block has started, so thirdArg is
                        // reused to keep the target for the label-1 resume.
                        thirdArg = target
                        label = 1
                        val value = block.invoke(scope, this)
                        if (value == suspended) return suspended
                        value
                    } catch (e: Throwable) {
                        cv7(e)
                    }
                }
                // When gv7.a gives null, the outcome goes to the target's S; otherwise the failure
                // goes to g0. Exactly one of the two is called for each run.
                val failure = gv7.a(outcome)
                val deferred = target as rb1
                if (failure == null) {
                    deferred.S(outcome)
                } else {
                    deferred.g0(failure)
                }
                return Unit
            }

            /**
             * Case 10 builds a PointerScopeLambda (kind 8) over the pointer scope and the node,
             * then suspends in the il2 handler until it finishes.
             */
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = thirdArg as a68
                    val handler = firstArg as il2
                    val node = secondArg as c68
                    val block = PointerScopeLambda(8, pointerScope, node)
                    label = 1
                    if (handler.invoke(block, this) == suspended) return suspended
                }
                return Unit
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The event is stored in node.k before the block runs, so the block sees the
                    // current event through the node's l scope.
                    val event = thirdArg as l58
                    val node = firstArg as c68
                    node.k = event
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    val pointerScope = node.l
                    label = 1
                    if (block.invoke(pointerScope, this) == suspended) return suspended
                }
                return Unit
            }

            /**
             * Case 12 builds a flow with em1.z over a SnapshotReadLambda of the vq8 state, then
             * collects it with a FlowCollectorLambda (kind 7) that holds the target and the scope.
             * The step resumes only when the collection ends.
             */
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = thirdArg as CoroutineScope
                    val state = firstArg as vq8
                    val flow = em1.z(SnapshotReadLambda(state, 3))
                    val target = secondArg as cp
                    val collector = FlowCollectorLambda(7, target, scope)
                    label = 1
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }

            13 -> {
                // The flow and the context are read on every step, but only label 0 uses them;
                // labels 1 and 2 just check the resume result.
                val flow = secondArg as fb3
                val context = firstArg as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val producer = thirdArg as x07
                    // With an empty context, the flow is collected directly in this coroutine. Any
                    // other context runs the collection through withContext with that context. Both
                    // paths end with Unit when resumed.
                    if (context == EmptyCoroutineContext) {
                        // The producer reaches both paths: through ChannelCollector here, and
                        // through FlowCollectLambda (kind 10) on the withContext path.
                        val collector = ChannelCollector(producer, 0)
                        label = 1
                        if (flow.collect(collector, this) == suspended) return suspended
                    } else {
                        val block = FlowCollectLambda(flow, producer, null, 10)
                        label = 2
                        if (CoroutineBuilders.withContext(context, block, this) == suspended) return suspended
                    }
                } else {
                    // Labels 1 and 2 record which of the two collection paths suspended; both
                    // resume the same way.
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }

            /**
             * Case 14 first waits for job.B (label 1) and only then runs the block in the scope
             * (label 2), so the block never starts before B resumes normally. A failed B is
             * rethrown on resume and the block does not run.
             */
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The scope is read back from thirdArg, where it was kept across the first
                    // suspension.
                    scope = thirdArg as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = thirdArg as CoroutineScope
                    val job = firstArg as yl4
                    thirdArg = scope
                    label = 1
                    if (job.B(this) == suspended) return suspended
                }
                val block = secondArg as Function2<Any?, Any?, Any?>
                // thirdArg is cleared before the block runs, so the scope is not held after the
                // second suspension.
                thirdArg = null
                label = 2
                if (block.invoke(scope, this) == suspended) return suspended
                return Unit
            }

            /**
             * Case 15 runs the optional onStart q, then emits the d49 value through the j49
             * target's a. If q is null, label 1 is skipped and label 0 goes straight to the emit.
             */
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val onStart = (firstArg as e49).q
                    if (onStart != null) {
                        label = 1
                        if (onStart.invoke(this) == suspended) return suspended
                    }
                }
                val target = secondArg as j49
                val value = thirdArg as d49
                // Label 2 is set whether or not onStart ran, so the resume after the emit returns
                // Unit.
                label = 2
                if (target.a(value, this) == suspended) return suspended
                return Unit
            }

            /**
             * Case 16 uses five labels: 0 starts, 1 after onStart r, 2 after the target's a with
             * the node, 3 after the end callback s on success, and 4 after s on failure. Traced: a
             * body failure with s set stores the error, suspends at label 4, then rethrows it.
             */
            16 -> {
                val node = secondArg as o49
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // The failure saved in firstArg is rethrown after the end callback resumes. If the
                // callback itself failed, throwOnFailure throws that failure first.
                if (state == 4) {
                    val failure = firstArg as Throwable
                    ResultChecks.throwOnFailure(result)
                    throw failure
                }
                if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On label 0 the check runs outside the try, so a failed start does not trigger
                // the end callback; on labels 1 and 2 it runs inside the try and does.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            // With no onStart, the label stays 0 and the target is reached in the
                            // same step.
                            val onStart = node.r
                            if (onStart != null) {
                                label = 1
                                if (onStart.invoke(this) == suspended) return suspended
                            }
                        }
                        val target = thirdArg as j49
                        label = 2
                        if (target.a(node, this) == suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The end callback also runs when the body fails; the failure is rethrown afterwards.
                    val onEnd = node.s
                    if (onEnd != null) {
                        firstArg = e
                        label = 4
                        if (onEnd.invoke(this) == suspended) return suspended
                    }
                    throw e
                }
                // The end callback runs after a normal finish as well. With s null, the step ends
                // at once with Unit.
                val onEnd = node.s
                if (onEnd != null) {
                    label = 3
                    if (onEnd.invoke(this) == suspended) return suspended
                }
                return Unit
            }

            17 -> {
                val element = thirdArg as g3
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val pending = secondArg as g3
                    val handle: m16 = firstArg as p16
                    ResultChecks.throwOnFailure(result)
                    try {
                        pending as e98
                        throw NullPointerException()
                    } finally {
                        // The finally calls handle.m(null) on the label-1 path however the try
                        // block exits.
                        handle.m(null)
                    }
                }
                ResultChecks.throwOnFailure(result)
                val entry = element as e98
                (ie9.b.value as cn8).c(entry, ie9.a, null)
                firstArg = null
                secondArg = element
                label = 1
                throw NullPointerException()
            }

            /**
             * Case 18 asks the connection whether it is inside a transaction and stops at once if
             * it is. Otherwise it holds the outer lock states.e for the whole sync and computes
             * per-entry ops under the inner lock states.a. When ops exist, it runs them through
             * connection.b before clearing f and unlocking.
             */
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val lock: ReentrantLock
                val states: ib6
                // The label-2 resume finds the lock and the states in firstArg and thirdArg. A
                // failed resume clears f and releases the lock before rethrowing.
                if (state == 2) {
                    lock = firstArg as ReentrantLock
                    states = thirdArg as ib6
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        try {
                            states.f = false
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                } else {
                    val connection: bd9
                    val inTransaction: Any?
                    if (state == 1) {
                        connection = thirdArg as bd9
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        connection = thirdArg as bd9
                        thirdArg = connection
                        label = 1
                        // The transaction check is the first suspension (label 1); its Boolean
                        // result decides whether any locking happens.
                        inTransaction = connection.a(this)
                        if (inTransaction == suspended) return suspended
                    }
                    // Inside a transaction no lock is taken and nothing is synced.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val tracker = secondArg as tf9
                    states = tracker.h as ib6
                    lock = states.e
                    // The outer lock is released on every exit from here on, both on the failure
                    // paths and after the final reset of f, including a resume at label 2.
                    lock.lock()
                    val innerLock: ReentrantLock
                    try {
                        // f is set to true while the sync is in progress and is reset to false on
                        // every path that leaves the outer lock.
                        states.f = true
                        innerLock = states.a
                        innerLock.lock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    var ops: Array<hb6?>?
                    try {
                        // d is cleared as it is read, so a second call with no new change finds d
                        // false and gets null ops.
                        if (states.d) {
                            states.d = false
                            val length = states.b.size
                            ops = arrayOfNulls(length)
                            var changed = 0
                            for (i in 0 until length) {
                                // An entry counts as observed when its count in b is above zero.
                                // For example, b = [2, 0, 0] and c = [false, false, true] give
                                // [ADD, NO_OP, REMOVE] and update c to [true, false, false].
                                val observed = states.b[i] > 0L
                                val flags = states.c
                                val op: hb6
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    op = if (observed) hb6.ADD else hb6.REMOVE
                                    changed = 1
                                } else {
                                    op = hb6.NO_OP
                                }
                                ops[i] = op
                            }
                            // If every entry is NO_OP, ops becomes null and the sync step below is
                            // skipped. For example, b = [1, 0] with c = [true, false] gives null.
                            if (changed == 0) {
                                ops = null
                            }
                        } else {
                            ops = null
                        }
                    } catch (e: Throwable) {
                        try {
                            innerLock.unlock()
                            throw e
                        } catch (e2: Throwable) {
                            lock.unlock()
                            throw e2
                        }
                    }
                    // The inner lock is released before any call on the connection, so only the
                    // outer lock spans the suspending sync.
                    try {
                        innerLock.unlock()
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    if (ops != null) {
                        var out: Any? = null
                        try {
                            // An empty array leaves out null, so the step goes straight to the
                            // reset.
                            if (ops.isNotEmpty()) {
                                // The sync block sf9 gets the ops, the tracker and the connection,
                                // and runs through connection.b with ad9.IMMEDIATE.
                                val sync = sf9(ops, tracker, connection, null)
                                // The states and the lock are saved before the suspension so that
                                // the label-2 resume can clear f and unlock.
                                thirdArg = states
                                firstArg = lock
                                label = 2
                                out = connection.b(ad9.IMMEDIATE, sync, this)
                            }
                        } catch (e: Throwable) {
                            try {
                                states.f = false
                                throw e
                            } catch (e2: Throwable) {
                                lock.unlock()
                                throw e2
                            }
                        }
                        if (out == suspended) return suspended
                    }
                }
                // The normal path resets f before unlocking; if the reset throws, the lock is
                // still released.
                try {
                    states.f = false
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return Unit
            }

    /**
     * Each kw4 controller whose b accepts the spec becomes one flow, built through qv0 from a
     * ControllerTrackLambda (kind 17). The flows are merged and collected into a
     * FlowCollectorLambda (kind 9) with the cd6 target and the spec. The step resumes only when
     * that collection ends.
     */
    private fun trackConstraints(result: Any?): Any? {
        val spec = secondArg as g5a
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val tracker = firstArg as kw4
            val controllers = tracker.a
            val matching = ArrayList<lk1>()
            for (item in controllers) {
                // Controllers whose b rejects the spec are not tracked at all.
                if ((item as lk1).b(spec)) {
                    matching.add(item)
                }
            }
            val flows = ArrayList<fb3>(l91.m(matching, 10))
            for (controller in matching) {
                val block = ControllerTrackLambda(controller, null, 17)
                flows.add(qv0(block, EmptyCoroutineContext, -2, fp0.SUSPEND))
            }
            val flowArray = flows.toList().toTypedArray()
            // The merged flow passes through hj2 with cl0.c_2 unless it is already a wq8.
            var merged: fb3 = MergedFlow(7, flowArray)
            if (merged !is wq8) {
                merged = hj2(merged, cl0.c_2)
            }
            val collector = FlowCollectorLambda(9, thirdArg as cd6, spec)
            label = 1
            if (merged.collect(collector, this) == suspended) return suspended
        }
        return Unit
    }

            else -> {
                // The else branch first suspends in the u7a animation's j toward the rb6's a
                // (label 1). After a normal resume it passes the fw6 bounds' b and c to
                // animation.d.a; a failed resume rethrows and skips that call.
                val animation = firstArg as u7a
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = (secondArg as rb6).a
                    label = 1
                    if (animation.j(target, this) == suspended) return suspended
                }
                val bounds = thirdArg as fw6
                val start = bounds.b
                val end = bounds.c
                animation.d.a(start, end)
                return Unit
            }

// Imports that only the moved code above used:
import io.getstream.chat.android.client.call.RetrofitCall
// Tags 20 and 21 (lifecycle-bound flow collection over minified lifecycle/coroutines types: repeatOnLifecycle via nw.J, flowWithLifecycle via j1/qv0/k01; no program constructor builds them), moved verbatim: their create() lines, their invokeSuspend branches and the private collectLifecycleFlow of tag 21.
            20 -> SuspendActionLambda(firstArg as n45, secondArg as fb3, thirdArg as Function1<*, *>, completion, 20)
            /**
             * Case 21 takes the wq8 state flow, the e45 lifecycle and the callback in that order;
             * its body lives in collectLifecycleFlow.
             */
            21 -> SuspendActionLambda(firstArg as wq8, secondArg as e45, thirdArg as Function1<*, *>, completion, 21)
            /**
             * Case 20 suspends in nw.J with the n45 owner, d45.CREATED and a FlowCollectLambda
             * (kind 21) that pairs the flow with the action. It returns Unit once nw.J resumes.
             */
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = firstArg as n45
                    val minState = d45.CREATED
                    val flow = secondArg as fb3
                    val action = thirdArg as Function1<*, *>
                    val block = FlowCollectLambda(flow, action, null, 21)
                    label = 1
                    if (nw.J(owner, minState, block, this) == suspended) return suspended
                }
                return Unit
            }

            21 -> return collectLifecycleFlow(result)
    /**
     * collectLifecycleFlow builds a j1 block from the lifecycle and the state flow and turns it
     * into a flow with qv0. It collects that flow with a CallbackCollector (kind 3) around the
     * callback and returns Unit after a single suspension.
     */
    private fun collectLifecycleFlow(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val stateFlow = firstArg as wq8
            val lifecycle = secondArg as e45
            val destroyed = d45.DESTROYED
            val block = j1(lifecycle, stateFlow, null)
            val flow: k01 = qv0(block, EmptyCoroutineContext, -2, fp0.SUSPEND)
            val collector = CallbackCollector(3, thirdArg as Function1<*, *>)
            label = 1
            if (flow.collect(collector, this) == suspended) return suspended
        }
        return Unit
    }

// screens2: case 19 (with its create line) moved here verbatim: a language sync of a LanguageManager (savedLanguageReader, appliedLanguageReader, cacheCleaner, languageSaver, SupportedLanguage) that exists nowhere; nothing constructs SuspendActionLambda with case 19.
            19 -> SuspendActionLambda(19, completion, thirdArg as LanguageManager, false)
            /**
             * Case 19 uses labels 0 to 4: 0 reads the saved language, 1 resumes with it, 2 resumes
             * with the applied language, 3 resumes after the cache is cleared, and 4 resumes after
             * the write. The body returns the language it settled on.
             */
            19 -> {
                val manager = thirdArg as LanguageManager
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // After the write resumes, the result is the language kept in firstArg, not the
                // write's own result.
                if (state == 4) {
                    val saved = firstArg as String?
                    ResultChecks.throwOnFailure(result)
                    return saved
                }
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val language: String?
                val currentLanguage: String?
                if (state == 3) {
                    // On the label-3 resume both languages come back from the arguments, where
                    // they were kept across the cache clear.
                    currentLanguage = secondArg as String?
                    language = firstArg as String?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val current: Any?
                    if (state == 2) {
                        // On the label-2 resume the saved language comes back from firstArg and
                        // the resume result is the applied one.
                        language = firstArg as String?
                        ResultChecks.throwOnFailure(result)
                        current = result
                    } else {
                        val saved: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            saved = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val savedLanguageReader = manager.savedLanguageReader
                            label = 1
                            saved = CoroutineBuilders.coroutineScope(LanguageReadLambda(savedLanguageReader, null, 10), this)
                            if (saved == suspended) return suspended
                        }
                        // A missing saved language falls back to manager.defaultLanguage, so the
                        // comparison below always has a value on the saved side.
                        language = saved as String? ?: manager.defaultLanguage
                        val appliedLanguageReader = manager.appliedLanguageReader
                        // The language is kept in firstArg before reading the applied language,
                        // because the label-2 resume needs it.
                        firstArg = language
                        label = 2
                        current = CoroutineBuilders.coroutineScope(LanguageReadLambda(appliedLanguageReader, null, 9), this)
                        if (current == suspended) return suspended
                    }
                    currentLanguage = current as String?
                    if (language != currentLanguage) {
                        // The cache is cleared only when the two languages differ. For example,
                        // saved A and applied B clear it at label 3, while A and A skip straight
                        // to the support check.
                        val cacheCleaner = manager.cacheCleaner
                        firstArg = language
                        // Both languages are stored before the clear suspends, since the label-3
                        // path reads them back.
                        secondArg = currentLanguage
                        label = 3
                        if ((cacheCleaner as CacheCleanerImpl).clear() == suspended) return suspended
                    }
                }
                // The language is written only when some SupportedLanguage entry has its code and
                // it differs from the applied one; otherwise it is returned as it stands.
                val supported = SupportedLanguage.entries.toList().firstOrNull { it.code == language }
                if (supported == null || language == currentLanguage) {
                    return language
                }
                val languageSaver = manager.languageSaver
                firstArg = language
                // secondArg is not needed after the write, so it is cleared and only the language
                // stays in firstArg for the label-4 resume.
                secondArg = null
                label = 4
                val saveResult = CoroutineBuilders.coroutineScope(LanguageWriteLambda(languageSaver, language, null, 18), this)
                if ((if (saveResult != COROUTINE_SUSPENDED) Unit else saveResult) != suspended) {
                    return language
                }
                return suspended
            }


