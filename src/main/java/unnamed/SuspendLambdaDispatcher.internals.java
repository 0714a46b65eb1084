// Branches of SuspendLambdaDispatcher.java (tags 2, 3, 4, 13) that copy library/SDK internals (okhttp, stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead.
            case 2:
                /**
                 * Each create case builds a fresh dispatcher that holds the given target and the
                 * caller's continuation, and stores the tag so that invokeSuspend later runs the
                 * body with the same number. The cast fails with ClassCastException if the target
                 * is not the type this tag expects.
                 */
                return new SuspendLambdaDispatcher((LockedJournal) target, (Continuation) continuation, 2);

            case 3:
                /**
                 * Tag 3 differs from tag 2 only in the journal type, and that type decides which
                 * monitor the body locks later.
                 */
                return new SuspendLambdaDispatcher((SelfLockedJournal) target, (Continuation) continuation, 3);

            case 4:
                return new SuspendLambdaDispatcher((AttachmentFileFragment) target, (Continuation) continuation, 4);

            case 13:
                return new SuspendLambdaDispatcher((AttachmentMediaFragment) target, (Continuation) continuation, 13);

            case 2:
                /**
                 * Each invoke case first builds a new instance through create, then starts it with
                 * Unit as the resume value. Whatever the body returns is passed straight back to
                 * the caller.
                 */
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 3:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 4:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 13:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                LockedJournal lockedJournal = (LockedJournal) target;
                /**
                 * Holding the journal's lock object makes the initialized and closed checks and
                 * the trim and rebuild one atomic step for any other code that locks the same
                 * object.
                 */
                synchronized (lockedJournal.lock) {
                    // An uninitialized journal is left untouched, and a closed one returns early.
                    // In both cases the result is Unit and nothing is trimmed or rebuilt.
                    if (lockedJournal.initialized) {
                        if (lockedJournal.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // the called methods declare no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            // Trim and rebuild sit in separate try blocks. A failed trim only sets
                            // trimFailed, and the rebuild check below still runs.
                            lockedJournal.trim();
                        } catch (IOException unused) {
                            lockedJournal.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The threshold is inclusive: an operationCount of 1999 skips the
                            // rebuild, and 2000 or more triggers it.
                            if (lockedJournal.operationCount >= 2000) {
                                lockedJournal.rebuild();
                            }
                        } catch (IOException unused2) {
                            lockedJournal.rebuildFailed = true;
                            // After a failed rebuild, the journal's writer is replaced by a
                            // BufferedSinkWrapper over a new DiscardingSink, and rebuildFailed
                            // records the failure.
                            lockedJournal.writer = new BufferedSinkWrapper(new DiscardingSink());
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                SelfLockedJournal selfLockedJournal = (SelfLockedJournal) target;
                /**
                 * Unlike tag 2, this body locks the journal object itself, so the two bodies only
                 * exclude callers that lock the same object.
                 */
                synchronized (selfLockedJournal) {
                    if (selfLockedJournal.initialized) {
                        if (selfLockedJournal.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // the called methods declare no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            selfLockedJournal.trim();
                        } catch (IOException unused3) {
                            selfLockedJournal.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (selfLockedJournal.operationCount >= 2000) {
                                selfLockedJournal.rebuild();
                            }
                        } catch (IOException unused4) {
                            selfLockedJournal.rebuildFailed = true;
                            selfLockedJournal.writer = new BufferedSinkWrapper(new DiscardingSink());
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                AttachmentFileFragment attachmentFileFragment = (AttachmentFileFragment) target;
                EventQueue2 eventQueue2 = attachmentFileFragment.eventQueue;
                Context requireContext = attachmentFileFragment.requireContext();
                /**
                 * Calling getClass on the context and the queue works as a null check: a null
                 * reference throws NullPointerException here, before the query runs.
                 */
                requireContext.getClass();
                eventQueue2.getClass();
                /**
                 * The query is static and receives only the context, so the fragment's queue is
                 * only null-checked. The selection keeps rows whose mime_type is present and not
                 * the empty string, and the query's result becomes the lambda's result.
                 */
                return EventQueue2.query(requireContext, "mime_type IS NOT NULL AND mime_type != ''");

            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                AttachmentMediaFragment attachmentMediaFragment = (AttachmentMediaFragment) target;
                EventQueue2 eventQueue22 = attachmentMediaFragment.pendingRequests;
                Context requireContext2 = attachmentMediaFragment.requireContext();
                requireContext2.getClass();
                eventQueue22.getClass();
                /**
                 * The same pattern as tag 4, except the selection keeps rows whose media_type
                 * column equals 1 or 3.
                 */
                return EventQueue2.query(requireContext2, "media_type=1 OR media_type=3");

// unknown: tags 0, 1, 14, 16, 18, 0, 1, 14, 16, 18, 0, 1, 14, 16, 18 of SuspendLambdaDispatcher.java moved here verbatim: nothing outside SuspendLambdaDispatcher constructs these kinds (only its own create(); outside: 7, 8, 11, 12); show a subscription (0), a delegate host that always throws (1), a cached combination (14), a scale controller update (16), cancel an active task (18); types exist nowhere; moved with their create()/invoke() cases
            case 0:
                /**
                 * Tags 0, 1, 14, 16 and 18 follow the same create pattern: target, continuation
                 * and tag go into a new dispatcher.
                 */
                return new SuspendLambdaDispatcher((Subscription) target, (Continuation) continuation, 0);

            case 1:
                return new SuspendLambdaDispatcher((DelegateHost) target, (Continuation) continuation, 1);

            case 14:
                return new SuspendLambdaDispatcher((ComputedValue) target, (Continuation) continuation, 14);

            case 16:
                return new SuspendLambdaDispatcher((ScaleController) target, (Continuation) continuation, 16);

            case 18:
                return new SuspendLambdaDispatcher((SessionHolder) target, (Continuation) continuation, 18);

            case 0:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 1:
                /**
                 * For tag 1, the value returned by invokeSuspend is not used. That body ends by
                 * throwing, so control leaves through its exception.
                 */
                SuspendLambdaDispatcher suspendLambdaDispatcher = (SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                suspendLambdaDispatcher.invokeSuspend(unit);
                throw null;

            case 14:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 16:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 18:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * throwOnFailure rethrows the exception held in a failed Result resume value
                 * before the body does anything. The Unit passed in by invoke goes through
                 * unchanged.
                 */
                ResultKt.throwOnFailure(obj);
                ((Subscription) target).show();
                return Unit.INSTANCE;

            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DelegateHost delegateHost = (DelegateHost) target;
                int i = DelegateHost.FLAGS;
                delegateHost.delegate.getValue().getClass();
                throw new ClassCastException();

            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ComputedValue computedValue = (ComputedValue) target;
                /**
                 * The assignment expression stores the combined value in cached and also returns
                 * that same value as the lambda's result.
                 */
                return computedValue.cached = ValueMath.combine(computedValue.first, computedValue.second);

            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ScaleController) target).update(-1.0f);
                return Unit.INSTANCE;

            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SessionHolder sessionHolder = (SessionHolder) target;
                ActiveTask activeTask = sessionHolder.active;
                /**
                 * cancel is only called when a task is present. active is cleared either way, so
                 * afterwards the holder never refers to a task.
                 */
                if (activeTask != null) {
                    activeTask.cancel();
                }
                sessionHolder.active = null;
                return Unit.INSTANCE;

// screens2: case 10 of invokeSuspend moved here verbatim: the current app language read through AppCompat's per-app locale internals (LocaleListCompat / LocaleListPlatformWrapper / the stored locales, over minified names); nothing constructs SuspendLambdaDispatcher with case 10 (the real AppCompatDelegate.getApplicationLocales gives the same).
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ContextHolder) ((CacheStore) target).localeProvider).getClass();
                LocaleSet locales;
                int i2 = Build.VERSION.SDK_INT;
                /**
                 * On API level 33 and above, the platform's per-app locales are read. A null
                 * result maps to LocaleSet.EMPTY.
                 */
                if (i2 >= 33) {
                    Object appLocales = LocaleConfig.applicationLocales();
                    locales = appLocales != null ? new LocaleSet(new PlatformLocaleSet(LocaleApi33.toLocaleList(appLocales))) : LocaleSet.EMPTY;
                } else {
                    // Below API level 33, the stored locales are used instead, again falling back
                    // to LocaleSet.EMPTY. So locales is never null by the next step.
                    locales = LocaleConfig.storedLocales;
                    if (locales == null) {
                        locales = LocaleSet.EMPTY;
                    }
                }
                /**
                 * toLanguageTags joins the list's tags with commas. For example, a list of French
                 * (France) and English (US) gives "fr-FR,en-US".
                 */
                String languageTags = locales.impl.localeList.toLanguageTags();
                languageTags.getClass();
                /**
                 * firstOrNull takes the first element of what S returns, or null if it returns an
                 * empty list.
                 */
                String language = (String) CollectionsKt.firstOrNull(StringsKt.S(languageTags, new String[]{"-"}, 0, 6));
                /**
                 * If the first piece is non-null and J accepts it, the default locale's language
                 * is returned instead. Otherwise the piece is returned as is, and it may be null.
                 */
                return (language != null && StringsKt.J(language)) ? Locale.getDefault().getLanguage() : language;

// finishA: ids 5, 6 and 15 (their create()/invoke() cases and bodies) moved here verbatim: nothing constructs SuspendLambdaDispatcher (or RepositoryQueryBlock) with 5, 6 or 15 (built: 7, 8, 11, 12); they need IdentityRepository, VisitorIdRepository, ExperimentSync, DataNode, CookieEntry, which exist nowhere in the tree.
            case 5:
                /**
                 * Tags 5, 6 and 15 bind a repository or sync object as the target, with the same
                 * create pattern.
                 */
                return new SuspendLambdaDispatcher((IdentityRepository) target, (Continuation) continuation, 5);
            case 6:
                return new SuspendLambdaDispatcher((VisitorIdRepository) target, (Continuation) continuation, 6);
            case 15:
                return new SuspendLambdaDispatcher((ExperimentSync) target, (Continuation) continuation, 15);
            case 5:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                /**
                 * Each lookup on the way to the traits can come back null. The body then returns
                 * null at once, so a string comes back only when the client, its context and the
                 * traits node all exist.
                 */
                AnalyticsClient2 analyticsClient2 = (AnalyticsClient2) ChannelFactory.currentValue(((IdentityRepository) target).analytics.clientState);
                if (analyticsClient2 == null) {
                    return null;
                }
                DataNode dataNode = analyticsClient2.context;
                if (dataNode == null) {
                    return null;
                }
                IdentifyTraits identifyTraits = (IdentifyTraits) dataNode.child(IdentifyTraits.class, "traits");
                if (identifyTraits == null) {
                    return null;
                }
                /**
                 * The result is the traits' value under "anonymousId", as returned by stringValue.
                 */
                return identifyTraits.stringValue("anonymousId");
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                /**
                 * getValue on preferences yields the SharedPreferences instance. getString returns
                 * null when the key is absent, so the result is either the stored string or null.
                 */
                String string = ((SharedPreferences) ((VisitorIdRepository) target).storage.preferences.getValue()).getString("mcvid", null);
                return string;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ExperimentSync experimentSync = (ExperimentSync) target;
                Iterable iterable = experimentSync.experiments.entries;
                /**
                 * sizeOrDefault receives the entries together with 10. Its result is passed
                 * through MapFactory.capacity to size the map.
                 */
                int size = CollectionSizes.sizeOrDefault(iterable, 10);
                int capacity = MapFactory.capacity(size);
                /**
                 * The initial capacity is never below 16. For example, a computed capacity of 4
                 * becomes 16, and 24 stays 24.
                 */
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ComponentInfo componentInfo = (ComponentInfo) it.next();
                    // Entries are keyed by name. With a duplicate name, the later value overwrites
                    // the earlier one, and the key keeps its first insertion position in the
                    // LinkedHashMap.
                    linkedHashMap.put(componentInfo.name, componentInfo.kind.describe(componentInfo));
                }
                /**
                 * With no experiments, the map is empty and no cookie is added. The body still
                 * returns Unit.
                 */
                if (!linkedHashMap.isEmpty()) {
                    ConfigProvider configProvider2 = experimentSync.config;
                    String cookieValue = CollectionsKt.M(linkedHashMap.entrySet(), "|", null, null, new SwitchLambda(8), 30);
                    configProvider2.getClass();
                    SessionStore2 sessionStore22 = configProvider2.sessionStore;
                    sessionStore22.getClass();
                    // The getClass calls on configProvider2, sessionStore22 and cookieConfig each
                    // throw NullPointerException if that object is null, before any cookie is
                    // built.
                    CookieConfig cookieConfig = sessionStore22.headers;
                    cookieConfig.getClass();
                    String cookieAttribute = CookieConfig.baseDomain();
                    String cookieHeader = sessionStore22.cookieHeader;
                    // The cookie takes its value from the joined map entries, its domain from
                    // CookieConfig.baseDomain, and the session store's cookieHeader. Its path is
                    // "/", and the last argument is null.
                    cookieConfig.add(new CookieEntry("X-Fenlelia-Experiments", cookieValue, cookieAttribute, cookieHeader, "/", null));
                }
                return Unit.INSTANCE;

// finishB: id 17 (the detail's phone button: MortgageSimulatorAnalytics, PhoneButtonAction exist nowhere) and the default id 19 (ZoomableState.isAnimating/pendingTarget, which the gallery's ZoomableState keeps private / lacks) moved here verbatim with their create() cases (default: throw left): nothing constructs SuspendLambdaDispatcher with 17 or 19 (built: 7, 8, 11).
            case 17:
                /**
                 * Any tag not matched by an earlier case lands in default. That branch stores the
                 * target as a ZoomableState under tag 19, whatever tag was asked for.
                 */
                return new SuspendLambdaDispatcher((PropertyDetailViewModel) target, (Continuation) continuation, 17);
            default:
                return new SuspendLambdaDispatcher((ZoomableState) target, (Continuation) continuation, 19);
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PropertyDetailViewModel propertyDetailViewModel = (PropertyDetailViewModel) target;
                MortgageSimulatorAnalytics mortgageSimulatorAnalytics = propertyDetailViewModel.mortgageInfoTracker;
                EventBus eventBus = mortgageSimulatorAnalytics.eventBus;
                /**
                 * The array holds exactly two pairs: channel is "ads" and page_type is
                 * AnalyticsCategory.DETAIL. Both are passed to the event together with the count
                 * 1.
                 */
                Pair[] pairs = new Pair[2];
                AnalyticsCategory pageType = AnalyticsCategory.DETAIL;
                ChannelType channelType = ChannelType.AD_POST;
                pairs[0] = new Pair("channel", "ads");
                pairs[1] = new Pair("page_type", pageType);
                /**
                 * The analytics event is posted before PhoneButtonAction is sent to the view
                 * model, so tracking runs first even if handling the action throws.
                 */
                eventBus.post(new FavoriteAnalyticsEvent("Ad Phone Button", pairs, 1));
                propertyDetailViewModel.send(PhoneButtonAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                /**
                 * default here runs for every tag without its own body case. The target is cast to
                 * ZoomableState, so any other target type throws ClassCastException.
                 */
                ZoomableState zoomableState = (ZoomableState) target;
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                /**
                 * The failure path runs only when both conditions hold: the state is not
                 * animating, and a pending target is set. Then CoroutineErrors.fail is called and
                 * null is returned. In every other combination the body returns Unit.
                 */
                if (!((Boolean) zoomableState.isAnimating.getValue()).booleanValue() && zoomableState.pendingTarget.getValue() != null) {
                    CoroutineErrors.fail();
                    return null;
                }
                return Unit.INSTANCE;
