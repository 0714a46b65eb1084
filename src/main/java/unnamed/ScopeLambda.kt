package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent

import com.google.firebase.sessions.SessionLifecycleService

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

import org.slf4j.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend lambda that hosts several coroutine bodies; [variant] selects which one runs.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class ScopeLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. 0 is the first entry; each body stores the next label before a call that may
     * suspend. Any label a body does not expect is reported as "resume before invoke".
     */
    var label: Int = 0
    /**
     * Chooses the body that invokeSuspend runs. It is fixed per instance, and create() passes it
     * on to the copy.
     */
    val variant: Int
    var first: Any? = null
    val second: Any?
    var receiver: Any? = null

    constructor(lifecycle: AppLifecycle?, block: SuspendBlock?, completion: ContinuationHandle?) : super(2, completion) {
        variant = 17
        first = lifecycle
        second = block
    }

    /**
     * Only `second` is set, so `first` and `receiver` start as null.
     */
    constructor(second: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
    }

    constructor(first: Any?, second: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    constructor(receiver: Any?, first: Any?, second: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Waits for the number of milliseconds held in receiver, then fails the task with a
     * request-timeout error. If the wait resumes with a failure, the task is left untouched.
     */
    private fun awaitRequestTimeout(result: Any?): Any? {
        val builder = first as RequestBuilder
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val timeout = DurationMath.toDuration(receiver as Long?, TimeUnitKind.MILLISECONDS)
            this.label = 1
            val waited = Delays.delay(Delays.toDelayMillis(timeout), this)
            if (waited === suspended) {
                return suspended
            }
        }
        val url = builder.url
        val urlText = url.buildString()
        // The reported timeout is null when the request carries no capability map or no timeout
        // config.
        val capabilities = builder.attributes.getOrNull(CapabilityKeys.ENGINE_CAPABILITIES) as Map<*, *>?
        val config = (if (capabilities != null) capabilities[TimeoutCapability.INSTANCE] else null) as TimeoutConfig?
        val timeoutMillis = config?.requestTimeoutMillis
        val error: Throwable = RequestTimeoutError(urlText, timeoutMillis, null)
        val logger: Logger = TimeoutLogging.logger
        if (CommonUtils.isTraceEnabled(logger)) {
            logger.trace("Request timeout: $url")
        }
        val task: Cancellable = second as CompletableTask
        val message = error.message
        // The task fails with a cancellation whose cause is the timeout error, so its message and
        // the URL reach the caller.
        task.fail(Cancellations.withCause(message, error))
        return Unit
    }

    /**
     * Two steps: the response body is logged (label 1), then the logger is flushed (label 2).
     * Nothing is logged when the level is NONE or the call carries the disable-logging attribute.
     */
    private fun logResponse(result: Any?): Any? {
        val response = first as HttpResponseData?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val responseLogger: ResponseLogger
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Locals do not survive a suspension, so after the body is logged the logger is taken
            // back from receiver.
            responseLogger = receiver as ResponseLogger
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (second as LoggingLevel == LoggingLevel.NONE || response!!.call().attributes.contains(LoggingKeys.DISABLE_LOGGING)) {
                return Unit
            }
            responseLogger = response.call().attributes.get(LoggingKeys.RESPONSE_LOGGER) as ResponseLogger
            // The response reference is dropped before suspending. Only the logger stays in this
            // object's fields.
            first = null
            receiver = responseLogger
            this.label = 1
            if (ResponseLogging.logResponseBody(responseLogger, response, this) === suspended) {
                return suspended
            }
        }
        first = null
        receiver = null
        this.label = 2
        if (responseLogger.flush(this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun registerInputSource(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val service = (receiver as MeasurementClient).service
            val uri = first as Uri
            val event = second as InputEvent
            this.label = 1
            if (service.registerSource(uri, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun notifyTablesChanged(result: Any?): Any? {
        val hub = second as TableObserverHub
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val tables: Set<*>
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tables = receiver as Set<*>
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val names = first as Array<String>
            // Repeated table names collapse into a single entry in the emitted set.
            tables = SetUtils.setOf(*names)
            val emitter = hub.invalidatedTables as SharedEmitter
            // The set is kept in receiver so that the code after the emit can use it on resume.
            receiver = tables
            this.label = 1
            if (emitter.emit(tables, this) === suspended) {
                return suspended
            }
        }
        val registry = hub.registry as ObserverRegistry
        val lock: ReentrantLock = registry.lock
        // The observer values are copied under the registry lock. The unlock sits in finally, so a
        // failing copy cannot leave the lock held.
        lock.lock()
        // Copy the observers while holding the lock
        val entries = try {
            CollectionsKt.i0(registry.observers.values)
        } finally {
            lock.unlock()
        }
        for (entry in entries) {
            (entry as ObserverEntry).observer!!
        }
        return Unit
    }

    /**
     * Copies the source into the writer's channel, then flushes and closes that channel. A failure
     * in either step propagates through throwOnFailure.
     */
    private fun copyAndClose(result: Any?): Any? {
        val writer = receiver as WriterScope?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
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
            val source = first as ByteSource
            val pool = second as ByteBufferPool
            val channel = writer!!.channel
            receiver = writer
            this.label = 1
            if (ChannelCopier(pool, source, channel, 8193L).copy(true, this) === suspended) {
                return suspended
            }
        }
        // The writer was read from receiver at entry, before receiver is cleared for the final
        // suspension.
        val channel = writer!!.channel
        receiver = null
        this.label = 2
        if (channel.flushAndClose(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Waits for the Job of the context held in `first`, then closes the resource whether the join
     * succeeded or failed.
     */
    private fun joinAndClose(result: Any?): Any? {
        val resource = second as ClosableResource
        val scope = receiver as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        run join@{
            lateinit var error: Throwable
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                    return@join
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    val job = CommonUtils.jobOf(first as CoroutineContext)
                    receiver = scope
                    this.label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                    return@join
                } catch (e: Throwable) {
                    error = e
                }
            }
            // The resource is closed on the failure path too. Any exception from close() is
            // dropped so that the join failure is the one rethrown.
            try {
                resource.close()
            } catch (e: Throwable) {
            }
            throw error
        }
        // This is the success path. Errors from close() are ignored here as well, and the body
        // still completes with Unit.
        try {
            resource.close()
        } catch (e: Throwable) {
        }
        return Unit
    }

    /**
     * Every invocation gets a fresh instance, so its label starts at 0 and this instance's fields
     * are never touched. Depending on the variant, the argument goes into receiver, into first (7,
     * 10, 24), or is dropped. Any variant above 28 becomes 29.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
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
            17 -> ScopeLambda(first as AppLifecycle?, second as SuspendBlock?, completion).also { it.receiver = value }
            19 -> ScopeLambda(receiver, first, second, completion, 19)
            23 -> ScopeLambda(receiver, first, second, completion, 23)
            24 -> ScopeLambda(second, completion, 24).also { it.first = value }
            25 -> ScopeLambda(receiver, first, second, completion, 25)
            26 -> ScopeLambda(first, second, completion, 26)
            27 -> ScopeLambda(first, second, completion, 27).also { it.receiver = value }
            28 -> ScopeLambda(first, second, completion, 28).also { it.receiver = value }
            else -> ScopeLambda(first, second, completion, 29)
        }
    }

    /**
     * Starts the new instance with Unit as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as ContinuationHandle) as ScopeLambda).invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED while a body is waiting; otherwise returns the body's result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        when (variant) {
            1 -> {
                val observed = first as ObservedState?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ProduceScope?
                    val flow = SnapshotFlows.snapshotFlow(StateReader(4, observed))
                    val holder = second as MutableValue?
                    val collector = ValueCollector(scope, observed, holder, 0)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val task: GuardedTask
                val lock: Mutex
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After the mutex is acquired, task and mutex are restored from the fields
                    // stored before suspending.
                    task = first as GuardedTask
                    lock = receiver as Mutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    task = second as GuardedTask
                    val mutex = task.mutex
                    receiver = mutex
                    first = task
                    this.label = 1
                    if (CoroutineBuilders.lock(mutex, this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                // Runs only once the mutex is held. The unlock in finally releases it even when
                // execute throws.
                try {
                    GuardedTask.execute(task, null)
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }
            3 -> {
                val scope = receiver as ScopeHandle?
                run block@{
                    lateinit var error: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@block
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A failure of the action, whether thrown right away or delivered on
                        // resume, goes to the failure handler at label 2 and is not rethrown.
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val action = first as Function2<Any?, Any?, Any?>
                            receiver = null
                            this.label = 1
                            if (action.invoke(scope, this) === suspended) {
                                return suspended
                            }
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    val handler = second as FailureHandler
                    receiver = null
                    this.label = 2
                    if (handler.handleFailure(error, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val scope = receiver as ScopeHandle?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = first as FlowSink?
                    val channel = (second as ChannelFlowSource).produceIn(scope)
                    receiver = null
                    this.label = 1
                    val emitted = FlowEmitters.emitAllFromChannel(sink, channel, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                var outcome: Any? = result
                val viewModel = receiver as FormViewModel
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.userRepository
                    this.label = 1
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
                val data = FormData(formOrigin, firstValue, secondValue, thirdValue, !loggedIn)
                viewModel.dispatch(FormEvent(origin, data))
                return Unit
            }
            7 -> {
                var outcome: Any? = result
                val scope = second as DiScope
                val clientScope = first as ClientScope?
                run request@{
                    val session: String?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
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
                        val builder = RequestBuilder()
                        val method = HttpMethodType.POST
                        builder.applyMethod(method)
                        UrlParsing.takeFrom(builder.url, authUrl)
                        // The POST goes to the "AuthUrl" value and carries the "HSession" property
                        // as bearer auth. The session may be null.
                        AuthHeaders.bearerAuth(builder, session)
                        builder.attributes.put(ResponseAttributes.MARKER_KEY, Unit)
                        builder.method = method
                        val statement = PreparedRequest(builder, client)
                        first = null
                        receiver = session
                        this.label = 1
                        outcome = statement.execute(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val call = (outcome as HttpResponseData).call()
                    val jwtClass = ReflectionHelper.factory.getOrCreateKotlinClass(JwtDto::class.java)
                    var jwtType: TypeRef? = null
                    // If the type cannot be resolved, the error is ignored and the body is decoded
                    // using only the class.
                    try {
                        jwtType = ReflectionHelper.typeOf(JwtDto::class.java)
                    } catch (e: Throwable) {
                    }
                    val typeInfo = TypeDescriptor(jwtClass, false, jwtType)
                    first = null
                    receiver = session
                    this.label = 2
                    outcome = call.body(typeInfo, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The decoded JwtDto token is added to the "TokenStorage" list. A null body fails
                // as a null cast.
                if (outcome != null) {
                    val jwt = outcome as JwtDto
                    val storageQualifier = NamedQualifier("TokenStorage")
                    val tokens = scope.get(ReflectionHelper.factory.getOrCreateKotlinClass(List::class.java), storageQualifier, null) as MutableList<Any?>
                    val token = jwt.token
                    tokens.add(BearerToken(token))
                    return CollectionsKt.O(tokens)
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.fenlelia.habitaclia.kmm.pincho.core.data.datasource.api.model.JwtDto")
                }
                return null
            }
            8 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        val pending = receiver as PendingResult
                        ResultChecks.throwOnFailure(result)
                        pending.future.set(result)
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver = first as PendingResult?
                    this.label = 1
                    error("Not implemented")
                }
                return outcome
            }
            9 -> {
                // Holds COROUTINE_SUSPENDED up front, so a suspending withContext is returned
                // unchanged.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = receiver as CoroutineContext
                    val input = first as TaskInput?
                    val handler = second as TaskHandler?
                    val task = SuspendTask(input, handler, null, 21)
                    this.label = 1
                    val value = CoroutineBuilders.withContext(context, task, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            16 -> {
                val scope = receiver as ScopeHandle?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = first as ScopedCollectorBlock
                    val sink = second as FlowSink?
                    receiver = null
                    this.label = 1
                    if (block.invoke(scope, sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                val scope: SendScope
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as SendScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as SendScope
                    val lifecycle = first as AppLifecycle
                    val state = AppLifecycleState.CREATED
                    val block = second as SuspendBlock?
                    val task = SuspendTask(block, scope, null, 26)
                    receiver = scope
                    this.label = 1
                    // Runs the block each time the lifecycle reaches CREATED, until
                    // repeatOnLifecycle returns.
                    if (LifecycleExtensions.repeatOnLifecycle(lifecycle, state, task, this) === suspended) {
                        return suspended
                    }
                }
                (scope as SendScopeImpl).channel.close(null, false)
                return Unit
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
                    val operation = repository.operationMapper.toPath(first as OperationType?)
                    val formatter = repository.typeFormatter
                    val propertyType = second as PropertyType
                    val language = formatter.localeProvider.languageCode()
                    val typeSegment: String
                    // The type segment follows the formatter's language and the locale segment
                    // follows the repository's locale source. Ordinals above 8 end in noMatch.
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
                    val localeSegment = if (repository.localeSource.languageCode() == "ca") "a" else "en"
                    // Example: an operation path "op", ordinal 0 and both languages "ca" give
                    // "/op-habitatge-a-X/m_selinmueble.api".
                    val path = StringJoin.appendAndBuild(StringBuilders.build("/", operation, "-", typeSegment, "-"), localeSegment, "-X/m_selinmueble.api")
                    val client = repository.apiClient
                    this.label = 1
                    response = (client as ApiClientImpl).fetchProvinces(path, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val provinces = response as ProvinceResponse
                val items = provinces.provinces
                // A null or empty province list fails with EmptyResultException rather than
                // returning an empty result.
                if (items == null || items.isEmpty()) {
                    throw EmptyResultException("There are no provinces to display", 10)
                }
                return provinces
            }
            23 -> return awaitRequestTimeout(result)
            24 -> return logResponse(result)
            25 -> return registerInputSource(result)
            26 -> return notifyTablesChanged(result)
            27 -> return copyAndClose(result)
            28 -> return joinAndClose(result)
            else -> {
                val loaded: Any?
                val holder: ResultHolder
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The holder was saved in receiver before the load suspended. The loaded
                    // value, which may be null, replaces holder.value.
                    holder = receiver as ResultHolder
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = first as ResultHolder
                    val loader = second as ValueLoader
                    receiver = holder
                    this.label = 1
                    loaded = loader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                holder.value = loaded
                return Unit
            }
        }
    }
}
