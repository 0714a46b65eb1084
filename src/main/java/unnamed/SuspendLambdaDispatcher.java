/*
 * One suspend lambda class that carries several bodies, chosen by lambdaId, and each body reads
 * from the target object. invoke calls create to build a new instance with the same id and target
 * and the given continuation, then runs its invokeSuspend with Unit. create and invokeSuspend
 * handle ids 7 to 12 and throw IllegalStateException for any other id. Each body first rethrows a
 * failed resume value through throwOnFailure, then computes its result directly and returns it
 * without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaDispatcher extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Chooses which body create and invokeSuspend run. It is fixed at construction and copied into
     * every instance that create builds.
     */
    public final int lambdaId;
    /**
     * The object each body reads. Its expected type depends on lambdaId, for example OperationType
     * for 7 and UserRepository for 12, and a target of another type fails with ClassCastException.
     */
    public final Object target;

    public SuspendLambdaDispatcher(Object target, Continuation continuation, int lambdaId) {
        // The 2 passed up is the arity, matching the two arguments of Function2: the scope value
        // and the continuation.
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ids 7 to 12 have their own case. Any other id falls to the default, which throws
        // IllegalStateException.
        switch (this.lambdaId) {
            case 7:
                return new SuspendLambdaDispatcher((OperationType) target, (Continuation) continuation, 7);
            case 8:
                return new SuspendLambdaDispatcher((DeepLinkSettings) target, (Continuation) continuation, 8);
            case 9:
                return new SuspendLambdaDispatcher((LanguageRepository) target, (Continuation) continuation, 9);
            case 10:
                return new SuspendLambdaDispatcher((CacheStore) target, (Continuation) continuation, 10);
            case 11:
                return new SuspendLambdaDispatcher((PropertyType) target, (Continuation) continuation, 11);
            case 12:
                return new SuspendLambdaDispatcher((UserRepository) target, (Continuation) continuation, 12);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every branch does the same thing, so each id, including 17 and any other, goes through
        // create, and only ids 7 to 12 get past it. The value is cast to CoroutineScope first.
        switch (this.lambdaId) {
            case 7:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaDispatcher) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here. Any other value is ignored by this body.
                ResultKt.throwOnFailure(obj);
                int ordinal = ((OperationType) target).ordinal();
                // Ordinals 0 and 1 return the full list of nine property types, and ordinal 2
                // returns four of them. For example, ordinal 2 gives OFFICE, COMMERCIAL_PREMISES,
                // INDUSTRIAL_UNIT and BUSINESS. Any other ordinal is reported and gives null.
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
                ResultKt.throwOnFailure(obj);
                ConfigProvider configProvider = ((DeepLinkSettings) target).config;
                // getClass() here forces a null check, and because it sits outside the try, a null
                // config throws NullPointerException rather than becoming a FailureResult.
                configProvider.getClass();
                try {
                    SessionStore2 sessionStore2 = configProvider.sessionStore;
                    // The id cached under "HSession" wins. Only when it is missing is getSessionId
                    // asked, and a non-null id from it is saved back so the next call finds it in
                    // the cache.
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
                    // With no id from either source, the result is a FailureResult built from
                    // FailureReason(5).
                    FailureReason reason = new FailureReason(5);
                    return new FailureResult(reason);
                } catch (Throwable e) {
                    return new FailureResult(e);
                }
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the repository's saved language unchanged.
                return ((LanguageRepository) target).getSavedLanguage();
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The first part of the app's own locales; with none set it is empty, and the
                // device's default language is returned instead.
                String language = (String) CollectionsKt.firstOrNull(StringsKt.split(AppCompatDelegate.getApplicationLocales().toLanguageTags(), new String[]{"-"}, false, 0));
                // For example, the tags "pt-BR,en" split on "-" give "pt" first, and "pt" is
                // returned. A blank first part falls back to Locale.getDefault().
                return (language != null && StringsKt.isBlank(language)) ? Locale.getDefault().getLanguage() : language;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Property ordinals 1, 2, 3 and 6 allow BUY, RENT and TRANSFER. Ordinals 0, 4, 5,
                // 7 and 8 allow BUY and RENT. Any other ordinal is reported and gives null.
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
                ResultKt.throwOnFailure(obj);
                // Each user field is read straight from the session store's preferences with its
                // own default: null for the name and email, and false for USER_HAS_AD.
                SharedPreferences sharedPreferences = ((UserRepository) target).session.store.preferences;
                String userName = sharedPreferences.getString("USER_NAME", null);
                String userEmail = sharedPreferences.getString("USER_EMAIL", null);
                boolean hasAd = sharedPreferences.getBoolean("USER_HAS_AD", false);
                return new UserInfo(userName, userEmail, hasAd);
            default:
                throw new IllegalStateException();
        }
    }
}
