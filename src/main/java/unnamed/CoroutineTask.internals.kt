// Branches of CoroutineTask.kt (tags 4, 5, 7, 22, 24) that copy library/SDK internals (androidx-work, compose-foundation, compose-material, compose-runtime, ktor); moved verbatim, kept out of the build, the real libraries run instead.
            4 -> {
                // The label field is this coroutine's resume point. Label 0 runs the body from the
                // start, and label 1 re-enters after the buffer read has suspended and later
                // resumed, carrying the read's value in result.
                when (label) {
                    0 -> {
                        // At label 0, result holds whatever the coroutine was started with. If it
                        // carries a failure, throwOnFailure rethrows it before any work is done.
                        ResultUtils.throwOnFailure(result)
                        val buffer = (subject as ChannelReader).buffer
                        // The label is set before the suspending call. If the read suspends, the
                        // next resume then enters branch 1 instead of starting the read again.
                        label = 1
                        // The read's return value goes straight back to the caller. It is either
                        // the value read or COROUTINE_SUSPENDED, which the caller passes further
                        // up. The argument 1 is passed on as it stands.
                        return buffer.read(1, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume, a failed read is rethrown here; otherwise the value it
                        // resumed with becomes this coroutine's result.
                        return result
                    }
                    else -> {
                        // Any label other than 0 or 1 means a resume without a started invocation.
                        // Kotlin's error throws IllegalStateException, so the return after it is
                        // not reached.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            5 -> {
                // The long-press timeout is read only once, on first entry. A view configuration
                // that changes during the wait does not shorten or stretch it.
                val obj = subject as PressableNode
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val timeout = (NodeLocals.currentValueOf(obj, LocalKeys.viewConfiguration) as ViewTimeouts).longPressTimeoutMillis()
                        label = 1
                        // The wait suspends for the timeout in milliseconds. When the delay
                        // completes without suspending, control falls straight through to the
                        // callback below.
                        if (CoroutineBuilders.delay(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // If the wait was cancelled, the failure is rethrown here, so the long-press
                    // callback below is skipped.
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A node with no onLongPress handler lets the timeout pass with no effect.
                obj.onLongPress?.invoke()
                return Unit
            }

            7 -> {
                val obj = subject as CoroutineWorker
                // The future is taken before the label check so that both the first pass and the
                // resumed pass complete the same future.
                val future = obj.future
                // This check sits outside the try. An invalid resume therefore propagates as an
                // exception instead of being caught and stored in the future.
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // At label 0, a failed start value is rethrown before the try, so it never reaches
                // the future.
                if (label == 0) ResultUtils.throwOnFailure(result)
                // Any failure of the work is reported through the future.
                try {
                    val workResult: Any?
                    if (label == 0) {
                        // The label is set to 1 before doWork. If doWork suspends, the work result
                        // arrives on the next resume through the else branch.
                        label = 1
                        workResult = obj.doWork(this)
                        // A suspended doWork leaves the future open. It is completed only on the
                        // later resume, never twice.
                        if (workResult === COROUTINE_SUSPENDED) return workResult
                    } else {
                        // On resume, a failure of doWork is rethrown here, caught below and stored
                        // in the future.
                        ResultUtils.throwOnFailure(result)
                        workResult = result
                    }
                    // The cast sits inside the try. A doWork value that is not a WorkResult
                    // therefore fails the future with a ClassCastException instead of escaping.
                    future.set(workResult as WorkResult)
                } catch (th: Throwable) {
                    // Every throwable, cancellation included, ends up in the future, and the
                    // coroutine itself then returns Unit normally.
                    future.setException(th)
                }
                return Unit
            }

            22 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The swipe's offset is animated toward 0f with the spring spec built on
                        // the next line. The extra arguments are passed on as they stand.
                        val offset = (subject as SwipeState).offset as AnimatedValue
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        // Unit is returned once the animation ends, either directly or after
                        // resuming at label 1. A cancelled animation is rethrown at label 1.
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
                // This flag decides whether the first pass waits on the channel before entering
                // the loop. Label 0 waits, label 1 has just received and goes straight to the
                // loop, and label 2 ticks and then waits.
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
                        // On a resume after a frame, the ticker is read again from the controller.
                        // If it was cleared in the meantime, no tick happens.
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
                // Waiting here first keeps the order of one pass the same as in the loop: frame
                // and tick, then channel.
                if (awaitChannel) {
                    val channel = obj.channel
                    if (channel != null) {
                        label = 1
                        // The received element is discarded; only its arrival matters. The label
                        // is 1, so a suspended receive resumes directly into the loop.
                        if (channel.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Runs until cancelled; only returns when suspended.
                while (true) {
                    // The frame wait happens only while a ticker is set. A controller without one
                    // just alternates on the channel.
                    if (obj.ticker != null) {
                        // A new frame block is built for each pass and wrapped in a frame callback
                        // of kind 2. Both arguments are passed on as they stand.
                        val block = FrameBlock(5)
                        // Label 2 makes a resume after the frame perform the tick that this pass
                        // would otherwise do at the next lines.
                        label = 2
                        // Breaking out leads to the single COROUTINE_SUSPENDED return below. The
                        // remaining work of this pass is done on resume.
                        if (FrameClocks.of(context).awaitFrame(FrameCallback(2, block), this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        // The ticker is read again after the frame, because it may have been
                        // cleared while waiting.
                        val ticker = obj.ticker
                        if (ticker != null) {
                            (ticker as FrameTicker).tick()
                        }
                    }
                    val channel = obj.channel
                    if (channel != null) {
                        // Label 1 is set before each receive, so a resume skips the tick and
                        // starts the loop afresh.
                        label = 1
                        if (channel.receive(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                // Only suspension leaves the loop. Cancellation ends the coroutine through
                // throwOnFailure when it is next resumed.
                return COROUTINE_SUSPENDED
            }

// unknown: tags 1, 2, 3, 6, 8, 10, 11, 12, 14, 25, 26, 27 of CoroutineTask.kt moved here verbatim: nothing constructs CoroutineTask (or its aliases RepositoryCall/RepositoryBlock/ActivitySuspendLambda) with these tags; coroutine plumbing touching no program class (flow collect/transform, delays, deferred await, Ktor-engine-like client pool close (27), chat-SDK-like list load with binding.progressBar on IO (10))
            1 -> {
                // The observer is both the producer's owner and the collector's target. The flow
                // below is built fresh on each first entry.
                val obj = subject as FlowObserver
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The source flow comes from a producer factory of kind 5 bound to the
                        // observer.
                        val source = FlowFactory.create(ProducerFactory(5, obj))
                        val collectTask = CollectTask(obj, null, 9)
                        // The source passes through a transform step that wraps a collect task of
                        // kind 9 on the same observer.
                        val transformed = FlowOperators.transform(source, TransformTask(collectTask, null, 1))
                        val collector = FlowCollectorTask(0, obj)
                        label = 1
                        // Collection suspends until the transformed flow completes. A failed
                        // collection is rethrown at label 1.
                        if (transformed.collect(collector, this) === COROUTINE_SUSPENDED) {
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

            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A flow of kind 5 wraps a producer task of kind 2, and its values are
                        // collected by a kind-1 collector built around the publisher's state.
                        val flow = SimpleFlow(5, ProducerTask(2, null, 0))
                        val collector = FlowCollectorTask(1, (subject as StatePublisher).state)
                        label = 1
                        // The branch returns Unit only after the whole flow has been collected.
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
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

            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val host = subject as SelectionHost
                        if (host.current.value == null) {
                            label = 1
                            throw NullPointerException()
                        }
                        Failures.fail()
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The branch waits 5000 milliseconds and then clears the held value. If
                        // the wait is cancelled, throwOnFailure rethrows and the value stays as it
                        // was.
                        if (CoroutineBuilders.delay(5000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (subject as ClearableState).value = null
                return Unit
            }

            8 -> {
                val obj = subject as EventProcessor
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Three job slots are created for each collection and handed to the
                        // collector. Their state therefore lasts only as long as this collection
                        // of events.
                        val first = JobSlot(0)
                        val second = JobSlot(0)
                        val third = JobSlot(0)
                        val events = obj.events.asFlow()
                        val collector = SlotCollector(first, second, third, obj, 3)
                        label = 1
                        // Collection of the processor's events suspends until the event flow ends
                        // or fails.
                        if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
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

            10 -> {
                val obj = subject as ListLoader
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        (obj.binding.progressBar as ProgressBar).visibility = 0
                        val dispatcher = Dispatchers.IO
                        val task = BlockTask(obj, null, 4)
                        label = 1
                        // The loading block of kind 4 runs on the IO dispatcher. This branch
                        // resumes at label 1 with the loaded value.
                        loaded = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loaded as List<*>
                throw NullPointerException()
            }

            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val obj = subject as FlowSource
                        label = 1
                        // The whole source is collected, with null passed as the second argument
                        // as it stands. Unit is returned only when collection ends.
                        if (FlowSupport.collectAll(obj, null, this) === COROUTINE_SUSPENDED) {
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

            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val obj = subject as Refresher
                        label = 1
                        // The refresh completes before Unit is returned. A failed refresh is
                        // rethrown at label 1.
                        if (obj.refresh(this) === COROUTINE_SUSPENDED) {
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

            14 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val store = (subject as StoredItemsReader).store
                    label = 1
                    // The store's items are cast to Iterable, so a store holding anything else
                    // fails here with a ClassCastException. The call's value becomes the result.
                    return CollectionsKt.i0(store.items as Iterable<*>)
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

            25 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val deferred = (subject as PendingResult).deferred
                    label = 1
                    // The deferred's value is returned directly or through the resume at label 1.
                    // A failed deferred is rethrown there.
                    return deferred.await(this)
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

            26 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val channel = (subject as ChannelHolder).channel as EventChannel
                    label = 1
                    // The argument task of kind 13 runs over the channel in a child scope. The
                    // branch completes only after all its children finish.
                    return CoroutineBuilders.coroutineScope(ArgumentTask(channel, null, 13), this)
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

            27 -> {
                val obj = subject as ClientPool
                // The client map is read once. The failure path and the normal path shut down the
                // same entries.
                val clients = obj.clients
                // The label check sits outside the try, so an invalid resume does not trigger the
                // client shutdown below.
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) ResultUtils.throwOnFailure(result)
                try {
                    if (label == 0) {
                        val job = JobLookup.jobOf(obj.scope)
                        label = 1
                        // The branch waits for the pool scope's job to finish before releasing any
                        // client.
                        if (job.join(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                } catch (th: Throwable) {
                    // If the wait fails, for example through cancellation, every client is still
                    // stopped, and then the failure is rethrown to the caller.
                    for (entry in clients.entries) {
                        val client = entry.value as PooledClient
                        client.job.cancel()
                        // The engine's executor is shut down after the client's job is cancelled.
                        // ExecutorService.shutdown accepts no new tasks but does not wait for
                        // running ones.
                        client.engine.executorService().shutdown()
                    }
                    throw th
                }
                // On a normal finish, each client gets the same two steps as on failure: job
                // cancelled, then executor shut down.
                for (entry in clients.entries) {
                    val client = entry.value as PooledClient
                    client.job.cancel()
                    client.engine.executorService().shutdown()
                }
                return Unit
            }

// screens2: index 13 moved here verbatim: the profile-menu load of a ProfileMenuViewModel (UserProfile, AccountBanner, object menu items FavoritesItem/SavedSearchesItem/..., ProfileMenuState) that exists nowhere in the tree; nothing constructs CoroutineTask with index 13 or 19 from it. The account screen loads through AccountViewModel.requestPageData.
            13 -> {
                val obj = subject as ProfileMenuViewModel
                val resp: UserProfile?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A failed profile load shows the signed-out menu.
                        resp = try {
                            label = 1
                            // The profile is fetched by a task of kind 19 on the view model's
                            // profile loader, run in a child scope.
                            val loaded = CoroutineBuilders.coroutineScope(CoroutineTask(obj.profileLoader, null, 19), this)
                            if (loaded === COROUTINE_SUSPENDED) return loaded
                            // A result that is not a UserProfile fails the cast, is caught, and
                            // counts as no profile.
                            loaded as UserProfile?
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    1 -> {
                        // On resume, a failed fetch is also turned into null instead of being
                        // rethrown.
                        resp = try {
                            ResultUtils.throwOnFailure(result)
                            result as UserProfile?
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a loaded profile is checked for registration. Registered users get no
                // banner, and unregistered ones get the guest banner.
                if (resp != null) {
                    val registered = resp.isRegistered
                    var userAddOn: AccountBanner? = null
                    if (!registered) {
                        userAddOn = AccountBanner.GUEST
                    }
                    // For registered users, the list starts with a user-listings item holding an
                    // empty list, placed ahead of the six entries that every user gets.
                    val entries = if (registered) {
                        if (resp.advertiser != null) {
                            listOf(UserListingsItem(emptyList()), FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                        } else {
                            listOf(UserListingsItem(emptyList()), FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                        }
                    } else {
                        listOf(FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem)
                    }
                    // A loaded profile, registered or not, gets seven links, among them sign-out
                    // and account deletion.
                    val links = listOf(HelpLink, TermsLink, PrivacyLink, CookiesLink, AboutLink, SignOutLink, DeleteAccountLink)
                    return ProfileMenuState(resp, userAddOn, entries, links)
                }
                // With no profile, the menu shows the guest banner and the six shared entries. The
                // six links offer sign-in in place of sign-out and account deletion.
                return ProfileMenuState(
                    null,
                    AccountBanner.GUEST,
                    listOf(FavoritesItem, SavedSearchesItem, AlertsItem, ContactedItem, RecentItem, SettingsItem),
                    listOf(HelpLink, TermsLink, SignInLink, PrivacyLink, CookiesLink, AboutLink)
                )
            }

// screens2: index 23 moved here verbatim: a local sign-out of a SessionCleaner (userSession, cache, socialLoginManager, tokenStore, sessionNotifier, deviceInfo; Facebook token-store internals AccessTokenStore/SocialProfile/IdTokenStore) that exists nowhere in the tree; nothing constructs CoroutineTask with index 23.
            23 -> {
                val obj = subject as SessionCleaner
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The user id is removed first, then the cache and the stored login tokens
                        // are cleared, all before any suspension.
                        obj.userSession.store.preferences.edit().remove("USER_ID").apply()
                        obj.cache.clear()
                        val loginManager = obj.socialLoginManager
                        // Each shared token store is set to no current token, with the second
                        // argument passed as it stands.
                        AccessTokenStore.shared.instance().setCurrent(null, true)
                        SocialProfile.setCurrent(null)
                        IdTokenStore.shared.instance().setCurrent(null, true)
                        val editor = loginManager.preferences.edit()
                        // The flag is written as false through the login manager's own
                        // preferences, not the user session's.
                        editor.putBoolean("express_login_allowed", false)
                        editor.apply()
                        // Android's WebStorage.deleteAllData clears the storage used by the web
                        // storage APIs for every origin.
                        WebStorage.getInstance().deleteAllData()
                        // The remaining user keys are removed in one edit, after the web data has
                        // been cleared.
                        obj.userSession.store.preferences.edit().remove("USER_EMAIL").remove("USER_NAME").remove("USER_HAS_AD").apply()
                        val tokenStore = obj.tokenStore
                        label = 1
                        // The token store's cleanup task of kind 2 runs in a child scope. When it
                        // suspends, the next resume falls through at label 1 to the logout notice.
                        if (CoroutineBuilders.coroutineScope(CleanupTask(tokenStore, null, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 2 is set so that a resume after the notice returns Unit at once. All local
                // clearing has already happened if the notice fails.
                label = 2
                // The current device info is read at the moment of the notice and passed to the
                // notifier.
                if (obj.sessionNotifier.notifyLogout(obj.deviceInfo.current(), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

// unknown: imports of CoroutineTask.kt that only moved branches used (CoroutineWorker: tag 7; CollectionsKt: tag 14):
import androidx.work.CoroutineWorker
import kotlin.collections.CollectionsKt

// finishA: tags 18, 19 and the else branch of CoroutineTask.kt moved here verbatim: nothing constructs CoroutineTask (or RepositoryCall/RepositoryBlock/ActivitySuspendLambda) with 18, 19 or any tag the else served (built: 0, 15, 16, 17, 20, 21, 28); they need GetGuestEmailUseCase/GuestRepositoryImpl (18), ProfileLoader/ProfileRepositoryImpl (19), AnonymousIdSync/CookieWriter/Cookie (else), which exist nowhere in the tree.
            18 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as GetGuestEmailUseCase).repository
                    label = 1
                    // A missing key yields the default, and the elvis operator also covers a null
                    // from the store, so this branch never returns null.
                    return (repository as GuestRepositoryImpl).localDataSource.store.preferences.getString("SAVED_GUEST_EMAIL", "") ?: ""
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
            19 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val repository = (subject as ProfileLoader).repository
                    label = 1
                    // The fetch's value, or COROUTINE_SUSPENDED, goes straight back. A resumed
                    // value comes back through label 1.
                    return (repository as ProfileRepositoryImpl).fetchProfile(this)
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
            else -> {
                // Every tag without its own branch lands here and is cast to AnonymousIdSync. Any
                // other subject therefore fails with a ClassCastException.
                val obj = subject as AnonymousIdSync
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val repository = obj.anonymousIdRepository
                        label = 1
                        // The id is read from the repository by a block task of kind 5 on the IO
                        // dispatcher.
                        loaded = CoroutineBuilders.withContext(Dispatchers.IO, BlockTask(repository, null, 5), this)
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null id writes no cookie, and the branch still returns Unit.
                val anonymousId = loaded as String?
                if (anonymousId != null) {
                    val cookieStore = obj.cookiesManager.cookieStore
                    val cookieWriter = cookieStore.cookieWriter
                    val timestamp = CookieWriter.timestamp()
                    val domain = cookieStore.domain
                    // The cookie takes its timestamp from CookieWriter and its domain from the
                    // cookie store, and is set on path "/". The last argument is passed as null as
                    // it stands.
                    cookieWriter.save(Cookie("habAnonymousId", anonymousId, timestamp, domain, "/", null))
                }
                return Unit
            }
