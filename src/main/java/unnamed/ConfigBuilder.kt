/*
 * Mutable builder for Config that starts either from ConfigDefaults.DEFAULT with every override
 * unset, or from an existing Config's stored overrides. build resolves each nullable override
 * against defaults. It also passes the raw overrides and defaults into Config, so a ConfigBuilder
 * made later from that Config recovers which values were set and which still follow the defaults.
 * The attributes field moves between an immutable Attributes and an AttributesBuilder.
 * ensureMutableState switches it to a builder for editing, and build turns a builder back into an
 * Attributes.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1

class ConfigBuilder {
    var allowConversionToBitmap: Boolean = false
    val context: Context
    var defaults: ConfigDefaults
    var data: Any?
    var placeholder: Placeholder?
    var target: RequestTarget?
    var error: Map<String, String>
    var mainDispatcher: CoroutineContext?
    var diskDispatcher: CoroutineContext?
    var fetcherDispatcher: CoroutineContext?
    var transitionFactory: Function1<Any?, Unit>?
    var onSuccess: Function1<Any?, Unit>?
    var onError: Function1<Any?, Unit>?
    var sizeResolver: SizeResolver?
    var scale: Scale?
    var precision: Precision?

    // Holds either an immutable Attributes or an AttributesBuilder while it is being edited
    var attributes: Any

    constructor(context: Context) {
        this.context = context
        this.defaults = ConfigDefaults.DEFAULT
        this.data = null
        this.placeholder = null
        this.target = null
        error = AnalyticsTracker
        mainDispatcher = null
        diskDispatcher = null
        fetcherDispatcher = null
        // One shared callback object serves as the starting value of all three callbacks, so they
        // are non-null from this constructor.
        val tmp = DefaultCallbacks.EMPTY
        transitionFactory = tmp
        onSuccess = tmp
        this.onError = tmp
        sizeResolver = null
        scale = null
        precision = null
        attributes = Attributes.EMPTY
    }

    /**
     * Dispatchers, callbacks, size, scale and precision come from request.overrides rather than
     * the resolved values. An override left unset in the source Config stays null here and keeps
     * falling back to the current defaults at build time.
     */
    constructor(request: Config, context: Context) {
        this.context = context
        this.defaults = request.defaults
        this.data = request.data
        this.placeholder = request.placeholder
        this.target = request.target
        this.error = request.error
        this.diskDispatcher = request.overrides.diskDispatcher
        this.mainDispatcher = request.overrides.mainDispatcher
        this.fetcherDispatcher = request.overrides.fetcherDispatcher
        this.transitionFactory = request.overrides.transitionFactory
        this.onSuccess = request.overrides.onSuccess
        this.onError = request.overrides.onError
        sizeResolver = request.overrides.sizeResolver
        scale = request.overrides.scale
        precision = request.overrides.precision
        attributes = request.attributes
    }

    fun build(): Config {
        // A null data is replaced by NullData, so the built Config never receives null data.
        val data = this.data ?: NullData
        val placeholder = this.placeholder
        val target = this.target
        var error = this.error
        if ((error as Any?) != null) {
            error = CollectionUtils.copyMap(MapAdapters.adapt(error))
        } else if (error == null) {
            throw AssertionError()
        }
        val defaults = this.defaults
        val source = defaults.source
        val firstPolicy = defaults.firstPolicy
        val secondPolicy = defaults.secondPolicy
        val thirdPolicy = defaults.thirdPolicy
        // Each override is used when non-null; otherwise the default fills in. For example, an
        // unset mainDispatcher yields defaults.mainDispatcher.
        val interceptorCoroutineContext = this.mainDispatcher ?: defaults.mainDispatcher
        val defaultCoroutineContext = this.diskDispatcher ?: defaults.diskDispatcher
        val transformationDispatcher = this.fetcherDispatcher ?: defaults.fetcherDispatcher
        // The callbacks have no fallback to defaults and go into Config exactly as held.
        val transitionFactory = this.transitionFactory
        val onSuccess = this.onSuccess
        val onError = this.onError
        val sizeResolver = this.sizeResolver ?: defaults.sizeResolver
        val scale = this.scale ?: defaults.scale
        val precision = this.precision ?: defaults.precision
        // A builder state becomes a new Attributes made from copyMap of its map. An existing
        // Attributes is reused as it is, and any other type fails with AssertionError.
        val attributes = when (val current = this.attributes) {
            is AttributesBuilder -> {
                Attributes(CollectionUtils.copyMap(current.map))
            }
            is Attributes -> {
                current
            }
            else -> {
                throw AssertionError()
            }
        }
        return Config(
            this.context,
            data,
            placeholder,
            target,
            error,
            source,
            interceptorCoroutineContext,
            defaultCoroutineContext,
            transformationDispatcher,
            firstPolicy,
            secondPolicy,
            thirdPolicy,
            transitionFactory,
            onSuccess,
            onError,
            sizeResolver,
            scale,
            precision,
            attributes,
            ConfigOverrides(
                this.mainDispatcher,
                this.diskDispatcher,
                this.fetcherDispatcher,
                this.transitionFactory,
                this.onSuccess,
                this.onError,
                this.sizeResolver,
                this.scale,
                this.precision
            ),
            this.defaults
        )
    }

    /**
     * Returns the current builder if there is one. Otherwise it wraps the stored Attributes in a
     * new AttributesBuilder and stores that, so repeated calls edit the same builder.
     */
    fun ensureMutableState(): AttributesBuilder {
        val attributes = this.attributes
        if (attributes is AttributesBuilder) {
            return attributes
        }
        if (attributes !is Attributes) {
            throw AssertionError()
        }
        return AttributesBuilder(attributes).apply {
            this@ConfigBuilder.attributes = this
        }
    }
}
