package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One class serves many suspend lambdas. lambdaId picks both the target's type and the body, so
 * create, invoke and invokeSuspend must agree on every id.
 */
public final class SuspendLambdaDispatcher extends SuspendLambdaBase implements Function2 {
    public final int lambdaId;
    public final Object target;

    public SuspendLambdaDispatcher(Object target, ResumableContinuation continuation, int lambdaId) {
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final ResumableContinuation create(Object value, ResumableContinuation continuation) {
        // Ids 0 to 18 have their own case. Any other id falls to the default, which casts the
        // target to ZoomableState and rebuilds with id 19.
        switch (this.lambdaId) {
            case 0:
                return new SuspendLambdaDispatcher((Subscription) target, (ResumableContinuation) continuation, 0);
            case 1:
                return new SuspendLambdaDispatcher((DelegateHost) target, (ResumableContinuation) continuation, 1);
            case 2:
                return new SuspendLambdaDispatcher((LockedJournal) target, (ResumableContinuation) continuation, 2);
            case 3:
                return new SuspendLambdaDispatcher((SelfLockedJournal) target, (ResumableContinuation) continuation, 3);
            case 4:
                return new SuspendLambdaDispatcher((AttachmentFileFragment) target, (ResumableContinuation) continuation, 4);
            case 5:
                return new SuspendLambdaDispatcher((IdentityRepository) target, (ResumableContinuation) continuation, 5);
            case 6:
                return new SuspendLambdaDispatcher((VisitorIdRepository) target, (ResumableContinuation) continuation, 6);
            case 7:
                return new SuspendLambdaDispatcher((OperationType) target, (ResumableContinuation) continuation, 7);
            case 8:
                return new SuspendLambdaDispatcher((DeepLinkSettings) target, (ResumableContinuation) continuation, 8);
            case 9:
                return new SuspendLambdaDispatcher((LanguageRepository) target, (ResumableContinuation) continuation, 9);
            case 10:
                return new SuspendLambdaDispatcher((CacheStore) target, (ResumableContinuation) continuation, 10);
            case 11:
                return new SuspendLambdaDispatcher((PropertyType) target, (ResumableContinuation) continuation, 11);
            case 12:
                return new SuspendLambdaDispatcher((UserRepository) target, (ResumableContinuation) continuation, 12);
            case 13:
                return new SuspendLambdaDispatcher((AttachmentMediaFragment) target, (ResumableContinuation) continuation, 13);
            case 14:
                return new SuspendLambdaDispatcher((ComputedValue) target, (ResumableContinuation) continuation, 14);
            case 15:
                return new SuspendLambdaDispatcher((ExperimentSync) target, (ResumableContinuation) continuation, 15);
            case 16:
                return new SuspendLambdaDispatcher((ScaleController) target, (ResumableContinuation) continuation, 16);
            case 17:
                return new SuspendLambdaDispatcher((MortgageSimulatorViewModel) target, (ResumableContinuation) continuation, 17);
            case 18:
                return new SuspendLambdaDispatcher((SessionHolder) target, (ResumableContinuation) continuation, 18);
            default:
                return new SuspendLambdaDispatcher((ZoomableState) target, (ResumableContinuation) continuation, 19);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call creates a new instance before it runs, so no label or state from an earlier
        // run is carried over.
        switch (this.lambdaId) {
            case 0:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                SuspendLambdaDispatcher suspendLambdaDispatcher = (SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation);
                Unit unit = Unit.INSTANCE;
                suspendLambdaDispatcher.invokeSuspend(unit);
                throw null;
            case 2:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaDispatcher) create((ou1) value, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ((Subscription) target).show();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                DelegateHost delegateHost = (DelegateHost) target;
                int i = DelegateHost.FLAGS;
                delegateHost.delegate.getValue().getClass();
                throw new ClassCastException();
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                LockedJournal lockedJournal = (LockedJournal) target;
                // The checks, trim and rebuild run as one step for anything else that synchronizes
                // on the same lock.
                synchronized (lockedJournal.lock) {
                    // Nothing is done before initialization, and a closed journal returns at once.
                    if (lockedJournal.initialized) {
                        if (lockedJournal.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // the called methods declare no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failed trim is only recorded in trimFailed. The rebuild check
                            // below still runs.
                            lockedJournal.trim();
                        } catch (IOException unused) {
                            lockedJournal.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Rebuild only at 2000 or more recorded operations. For example, 1999
                            // skips it and 2000 rebuilds.
                            if (lockedJournal.operationCount >= 2000) {
                                lockedJournal.rebuild();
                            }
                        } catch (IOException unused2) {
                            lockedJournal.rebuildFailed = true;
                            // After a failed rebuild, later writes go to a sink that drops them,
                            // and rebuildFailed stays set.
                            lockedJournal.writer = new BufferedSinkWrapper(new DiscardingSink());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                SelfLockedJournal selfLockedJournal = (SelfLockedJournal) target;
                // Same steps as id 2, but this one locks on the journal object itself. Keep the
                // two bodies in step.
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
                requireContext.getClass();
                eventQueue2.getClass();
                // The selection keeps only rows whose mime_type is neither NULL nor an empty
                // string.
                return EventQueue2.query(requireContext, "mime_type IS NOT NULL AND mime_type != ''");
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                // A null at any step (no client, no context, no traits) makes the result null
                // instead of throwing.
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
                return identifyTraits.stringValue("anonymousId");
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                // Returns null when no "mcvid" value has been stored.
                String string = ((SharedPreferences) ((VisitorIdRepository) target).storage.preferences.getValue()).getString("mcvid", null);
                return string;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                // This depends on OperationType's declaration order. Ordinals 0 and 1 get the full
                // list, 2 gets four types without HOME, and any other ordinal reports and returns
                // null.
                int ordinal = ((OperationType) target).ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter2.report();
                        return null;
                    }
                    return ArrayListFactory.create(new PropertyType[]{PropertyType.OFFICE, PropertyType.COMMERCIAL_PREMISES, PropertyType.INDUSTRIAL_UNIT, PropertyType.BUSINESS});
                }
                return ArrayListFactory.create(new PropertyType[]{PropertyType.HOME, PropertyType.OFFICE, PropertyType.COMMERCIAL_PREMISES, PropertyType.INDUSTRIAL_UNIT, PropertyType.PARKING, PropertyType.LAND, PropertyType.BUSINESS, PropertyType.INVESTMENT, PropertyType.UNIQUE_PROPERTIES});
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ConfigProvider configProvider = ((DeepLinkSettings) target).config;
                configProvider.getClass();
                try {
                    SessionStore2 sessionStore2 = configProvider.sessionStore;
                    // A stored session id wins. Otherwise one is fetched and saved, so later calls
                    // find it in preferences.
                    String sessionId = sessionStore2.preferences.getString("HSession", null);
                    if (sessionId == null) {
                        sessionId = sessionStore2.getSessionId();
                        if (sessionId != null) {
                            sessionStore2.saveSessionId(sessionId);
                        }
                    }
                    if (sessionId != null) {
                        return new SuccessResult(sessionId);
                    }
                    // Having no id from either source is a failure with reason 5, not an
                    // exception.
                    FailureReason reason = new FailureReason(5);
                    return new FailureResult(reason);
                } catch (Throwable e) {
                    // Any throwable from the lookup comes back as a FailureResult instead of being
                    // thrown.
                    return new FailureResult(e);
                }
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                return ((LanguageRepository) target).getSavedLanguage();
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ((ContextHolder) ((CacheStore) target).localeProvider).getClass();
                LocaleSet locales;
                int i2 = Build.VERSION.SDK_INT;
                // API 33 and later read the app locales from the platform, older levels use the
                // stored set, and both fall back to EMPTY.
                if (i2 >= 33) {
                    Object appLocales = LocaleConfig.applicationLocales();
                    locales = appLocales != null ? new LocaleSet(new PlatformLocaleSet(LocaleApi33.toLocaleList(appLocales))) : LocaleSet.EMPTY;
                } else {
                    locales = LocaleConfig.storedLocales;
                    if (locales == null) {
                        locales = LocaleSet.EMPTY;
                    }
                }
                String languageTags = locales.impl.localeList.toLanguageTags();
                languageTags.getClass();
                String language = (String) CollectionsKt.firstOrNull(StringsKt.S(languageTags, new String[]{"-"}, 0, 6));
                // When J holds for the first part, the device's default language is returned
                // instead. A null first part is returned as is.
                return (language != null && StringsKt.J(language)) ? Locale.getDefault().getLanguage() : language;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                // This depends on PropertyType's declaration order. Ordinals 1, 2, 3 and 6 also
                // allow TRANSFER, 0, 4, 5, 7 and 8 allow BUY and RENT, and any other ordinal
                // reports and returns null.
                switch (((PropertyType) target).ordinal()) {
                    case 0:
                        return ArrayListFactory.create(new OperationType[]{OperationType.BUY, OperationType.RENT});
                    case 5:
                    case 8:
                        return ArrayListFactory.create(new OperationType[]{OperationType.BUY, OperationType.RENT});
                    case 1:
                    case 2:
                    case 3:
                    case 6:
                        return ArrayListFactory.create(new OperationType[]{OperationType.BUY, OperationType.RENT, OperationType.TRANSFER});
                    case 4:
                    case 7:
                        return ArrayListFactory.create(new OperationType[]{OperationType.BUY, OperationType.RENT});
                    default:
                        ErrorReporter2.report();
                        return null;
                }
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                SharedPreferences sharedPreferences = ((UserRepository) target).session.store.preferences;
                // A missing name or email becomes null, and a missing ad flag becomes false.
                String userName = sharedPreferences.getString("USER_NAME", null);
                String userEmail = sharedPreferences.getString("USER_EMAIL", null);
                boolean hasAd = sharedPreferences.getBoolean("USER_HAS_AD", false);
                return new UserInfo(userName, userEmail, hasAd);
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                AttachmentMediaFragment attachmentMediaFragment = (AttachmentMediaFragment) target;
                EventQueue2 eventQueue22 = attachmentMediaFragment.pendingRequests;
                Context requireContext2 = attachmentMediaFragment.requireContext();
                requireContext2.getClass();
                eventQueue22.getClass();
                // The selection keeps rows whose media_type is 1 or 3.
                return EventQueue2.query(requireContext2, "media_type=1 OR media_type=3");
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ComputedValue computedValue = (ComputedValue) target;
                // The combined value is stored in cached as well as returned.
                return computedValue.cached = ValueMath.combine(computedValue.first, computedValue.second);
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ExperimentSync experimentSync = (ExperimentSync) target;
                Iterable iterable = experimentSync.experiments.entries;
                // Sized from the entry count, or from 10 when the count cannot be known, and never
                // below 16 slots.
                int size = CollectionSizes.sizeOrDefault(iterable, 10);
                int capacity = MapFactory.capacity(size);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ComponentInfo componentInfo = (ComponentInfo) it.next();
                    // A repeated name replaces the earlier value but keeps its first position in
                    // the map.
                    linkedHashMap.put(componentInfo.name, componentInfo.kind.describe(componentInfo));
                }
                // No cookie is added when there are no entries.
                if (!linkedHashMap.isEmpty()) {
                    ConfigProvider configProvider2 = experimentSync.config;
                    String cookieValue = CollectionsKt.M(linkedHashMap.entrySet(), "|", null, null, new SwitchLambda(8), 30);
                    configProvider2.getClass();
                    SessionStore2 sessionStore22 = configProvider2.sessionStore;
                    sessionStore22.getClass();
                    CookieConfig cookieConfig = sessionStore22.headers;
                    cookieConfig.getClass();
                    String cookieAttribute = CookieConfig.baseDomain();
                    String cookieHeader = sessionStore22.cookieHeader;
                    cookieConfig.add(new CookieEntry("X-Fenlelia-Experiments", cookieValue, cookieAttribute, cookieHeader, "/", null));
                }
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                ((ScaleController) target).update(-1.0f);
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                MortgageSimulatorViewModel mortgageSimulatorViewModel = (MortgageSimulatorViewModel) target;
                MortgageSimulatorAnalytics mortgageSimulatorAnalytics = mortgageSimulatorViewModel.mortgageInfoTracker;
                EventBus eventBus = mortgageSimulatorAnalytics.eventBus;
                Pair[] pairs = new Pair[2];
                AnalyticsCategory pageType = AnalyticsCategory.DETAIL;
                ChannelType channelType = ChannelType.AD_POST;
                pairs[0] = new Pair("channel", "ads");
                pairs[1] = new Pair("page_type", pageType);
                // The analytics event is posted before the phone button action is sent.
                eventBus.post(new FavoriteAnalyticsEvent("Ad Phone Button", pairs, 1));
                mortgageSimulatorViewModel.send(PhoneButtonAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                SessionHolder sessionHolder = (SessionHolder) target;
                // Cancels any running task, then clears the slot, so a second call does nothing.
                ActiveTask activeTask = sessionHolder.active;
                if (activeTask != null) {
                    activeTask.cancel();
                }
                sessionHolder.active = null;
                return Unit.INSTANCE;
            default:
                ZoomableState zoomableState = (ZoomableState) target;
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                m10.O(obj);
                // Fails only when a pending target exists while nothing is animating. Otherwise it
                // finishes with Unit.
                if (!((Boolean) zoomableState.isAnimating.getValue()).booleanValue() && zoomableState.pendingTarget.getValue() != null) {
                    CoroutineErrors.fail();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
