/*
 * Runs one of several coroutine bodies chosen by variant, each written as a label-driven state
 * machine that can suspend and later resume at a saved label. create copies the captured values
 * into a new instance, invoke calls create and starts the copy at label 0, and invokeSuspend runs
 * the body for the selected variant. Variant 6 loads user details and sends a form event, variant
 * 7 fetches a JWT over HTTP and stores it as a bearer token, and variant 19 builds a provinces
 * path and checks the response.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent


import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import unnamed.lowered.CollectionsKt
import kotlin.coroutines.CoroutineContext

import org.slf4j.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import io.ktor.client.statement.HttpResponse
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KType

/**
 * Suspend lambda that hosts several coroutine bodies; [variant] selects which one runs.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class ScopeLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 is a fresh start, and 1 or 2 means the body is resuming after that
     * suspension; any other value raises an error in invokeSuspend.
     */
    var label: Int = 0
    val variant: Int
    /**
     * Captured input, reused across suspensions; variant 7 overwrites it with the value passed to
     * create and clears it before each suspension.
     */
    var first: Any? = null
    /**
     * Captured input; each constructor sets it once, so every variant can rely on it.
     */
    val second: Any?
    var receiver: Any? = null

    constructor(second: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Three-value shape, used where the body also needs a receiver captured at construction, as
     * variants 6, 9 and 19 do.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Variants 1, 3, 5 and 16 pass the invoke argument on as receiver, and variant 7 passes it
        // on as first. The other listed variants ignore it.
        return when (variant) {
            1 -> ScopeLambda(first, second, completion, 1).also { it.receiver = value }
            2 -> ScopeLambda(second, completion, 2)
            3 -> ScopeLambda(first, second, completion, 3).also { it.receiver = value }
            5 -> ScopeLambda(first, second, completion, 5).also { it.receiver = value }
            6 -> ScopeLambda(receiver, first, second, completion, 6)
            7 -> ScopeLambda(second, completion, 7).also { it.first = value }
            8 -> ScopeLambda(first, second, completion, 8)
            9 -> ScopeLambda(receiver, first, second, completion, 9)
            16 -> ScopeLambda(first, second, completion, 16).also { it.receiver = value }
            19 -> ScopeLambda(receiver, first, second, completion, 19)
            else -> ScopeLambda(first, second, completion, 29)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Builds a fresh copy with label 0 and runs it, so each call starts from the beginning and
        // never touches this instance's label.
        return (create(value, completion as Continuation<*>) as ScopeLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The label is read once here, so each branch decides on the value it had at entry, even
        // after a step writes a new label.
        val label = this.label
        when (variant) {
            6 -> {
                var outcome: Any? = result
                val viewModel = receiver as ContactViewModel
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the result is the value from coroutineScope, so it falls through
                    // to the shared code below as outcome.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.userRepository
                    this.label = 1
                    // The label is set to 1 before the call, because a suspended call resumes into
                    // invokeSuspend with label 1.
                    outcome = CoroutineBuilders.coroutineScope(RepositoryCall(repository, null, 15), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val details = outcome as UserDetails?
                val loggedIn = viewModel.sessionState.isLoggedIn()
                val origin = first as String?
                val formOrigin = second as FormOrigin?
                val firstValue = details?.firstValue ?: ""
                val secondValue = details?.secondValue ?: ""
                val thirdValue = details?.thirdValue ?: ""
                // The final flag is the opposite of the login state, so it is true only when the
                // session is not logged in.
                val data = FormData(formOrigin, firstValue, secondValue, thirdValue, !loggedIn)
                viewModel.dispatch(FormEvent(origin, data))
                return Unit
            }
            7 -> {
                var outcome: Any? = result
                val scope = second as DiScope
                // Variant 7 receives this value as first from create, and it supplies the HTTP
                // client.
                val clientScope = first as RefreshTokensParams?
                run request@{
                    // The session is needed after the request, so it is saved in receiver before
                    // each suspension and read back from there on resume.
                    val session: String?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                // On resume after the body read, the result is the decoded body,
                                // and leaving the run block skips straight to the null check.
                                return@request
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        session = receiver as String?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val urlQualifier = NamedQualifier("AuthUrl")
                        val reflection = ReflectionHelper.factory
                        val authUrl = scope.get(reflection.getOrCreateKotlinClass(String::class.java), urlQualifier, null) as String
                        session = scope.getProperty("HSession") as String?
                        ((scope.container.registry.rootScope as DiScope).get(reflection.getOrCreateKotlinClass(TokenCache::class.java), null, null) as TokenCache).entries.clear()
                        val client = clientScope!!.httpClient
                        val builder = HttpRequestBuilder()
                        val method = HttpMethodType.POST
                        builder.applyMethod(method)
                        UrlParsing.takeFrom(builder.url, authUrl)
                        // Sends the session value as the bearer credential, together with the auth
                        // URL from the named qualifier.
                        AuthHeaders.bearerAuth(builder, session)
                        // Sets a marker attribute on the request under this key; the value is
                        // Unit.
                        builder.attributes.put(ResponseAttributes.MARKER_KEY, Unit)
                        builder.method = method
                        val statement = HttpStatement(builder, client)
                        first = null
                        receiver = session
                        this.label = 1
                        outcome = statement.execute(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val call = (outcome as HttpResponse).call()
                    val jwtClass = ReflectionHelper.factory.getOrCreateKotlinClass(JwtDto::class.java)
                    var jwtType: KType? = null
                    // If the type lookup throws, jwtType stays null and the descriptor is built
                    // with the class alone.
                    try {
                        jwtType = ReflectionHelper.typeOf(JwtDto::class.java)
                    } catch (e: Throwable) {
                    }
                    val typeInfo = TypeDescriptor(jwtClass, false, jwtType)
                    first = null
                    receiver = session
                    this.label = 2
                    // Label 2 makes a resumed call enter the return@request path above.
                    outcome = call.body(typeInfo, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null body becomes a NullPointerException with a fixed message, instead of a
                // token entry.
                if (outcome != null) {
                    val jwt = outcome as JwtDto
                    val storageQualifier = NamedQualifier("TokenStorage")
                    // Appends the new bearer token to the shared token list taken from the scope
                    // with the "TokenStorage" qualifier.
                    val tokens = scope.get(ReflectionHelper.factory.getOrCreateKotlinClass(List::class.java), storageQualifier, null) as MutableList<Any?>
                    val token = jwt.token
                    tokens.add(BearerToken(token))
                    // The result is what CollectionsKt.O returns for the updated list.
                    return CollectionsKt.O(tokens)
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.fenlelia.habitaclia.kmm.pincho.core.data.datasource.api.model.JwtDto")
                }
                return null
            }
            19 -> {
                val repository = receiver as ProvinceRepository
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The operation path comes from the repository's mapper, and the property
                    // type's ordinal picks the type segment.
                    val operation = repository.operationMapper.toPath(first as OperationType?)
                    val formatter = repository.typeFormatter
                    val propertyType = second as PropertyType
                    val language = formatter.localeProvider.languageCode()
                    val typeSegment: String
                    // For ordinals 0 and 4 to 8 the word depends on whether the language code is
                    // "ca"; ordinals 1 to 3 use one fixed word. Any other ordinal goes to noMatch.
                    when (propertyType.ordinal) {
                        0 -> typeSegment = if (language == "ca") "habitatge" else "vivienda"
                        1 -> typeSegment = "oficina"
                        2 -> typeSegment = "local_comercial"
                        3 -> typeSegment = "industrial"
                        4 -> typeSegment = if (language == "ca") "aparcament" else "aparcamiento"
                        5 -> typeSegment = if (language == "ca") "terrenys_i_solars" else "terrenos_y_solares"
                        6 -> typeSegment = if (language == "ca") "negoci" else "negocio"
                        7 -> typeSegment = if (language == "ca") "inversions" else "inversiones"
                        8 -> typeSegment = if (language == "ca") "immobles_singulars" else "inmuebles_singulares"
                        else -> {
                            Branches.noMatch()
                            return null
                        }
                    }
                    // This language code comes from localeSource, not from the formatter's
                    // localeProvider used above, so the two are read separately.
                    val localeSegment = if (repository.localeSource.languageCode() == "ca") "a" else "en"
                    // For example, ordinal 0 with a language that is not "ca" gives "/" +
                    // operation + "-vivienda-en-X/m_selinmueble.api".
                    val path = StringJoin.appendAndBuild(StringBuilders.build("/", operation, "-", typeSegment, "-"), localeSegment, "-X/m_selinmueble.api")
                    val client = repository.apiClient
                    this.label = 1
                    // On resume with label 1, the result parameter holds this response.
                    response = (client as ApiClientImpl).fetchProvinces(path, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val provinces = response as ProvinceResponse
                val items = provinces.provinces
                // A null or empty provinces list fails with EmptyResultException and code 10, so
                // callers only get a response that has at least one province.
                if (items == null || items.isEmpty()) {
                    throw EmptyResultException("There are no provinces to display", 10)
                }
                return provinces
            }
            else -> throw IllegalStateException()
        }
    }
}
