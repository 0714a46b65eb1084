/*
 * Immutable bundle of the collaborators a service needs, built once and shared through the
 * components object. The full constructor stores what it is given but always sets requestMapper,
 * retryPolicy, authenticator and adsConfig to fixed singletons. The short constructor fills in the
 * event sink, request handler and plugin list with defaults. It also uses flag bits to decide
 * whether the effect and transaction handlers are replaced by defaults, then delegates to the full
 * constructor.
 */
package unnamed;

import java.util.List;

public final class ServiceConfig {
    public final Scope2 scope;
    public final Clock clock;
    /**
     * Always RequestMapper.INSTANCE, whichever constructor runs; the same holds for retryPolicy
     * and authenticator.
     */
    public final RequestMapper requestMapper;
    public final ServiceLogger logger;
    public final DataStore store;
    public final Session session;
    public final RetryPolicy retryPolicy;
    public final EventSink eventSink;
    public final Authenticator authenticator;
    public final RequestHandler requestHandler;
    public final Iterable eventHandlers;
    public final ViewStateHolder2 viewStateHolder;
    /**
     * Always DefaultAdsConfig.INSTANCE, since neither constructor takes an ads configuration.
     */
    public final AdsConfig adsConfig;
    public final AsyncContext3 asyncContext;
    public final StateExecutor stateExecutor;
    public final ExtensionRegistry extensionRegistry;
    public final EffectHandler effectHandler;
    public final List plugins;
    public final TransactionHandler transactionHandler;
    /**
     * Created from this ServiceConfig itself, so it can reach every other field.
     */
    public final ServiceComponents components;

    public ServiceConfig(Scope2 scope, Clock clock, ServiceLogger logger, DataStore store, Session session, EventSink handleJobEvent, RequestHandler handleRequest, Iterable executeJob, ViewStateHolder2 executePendingJob, AsyncContext3 executeRequest, StateExecutor executeState, ExtensionRegistry handleAction, EffectHandler handleEffect, AnnotationsMarker goBack, List scheduleStartTransaction, TransactionHandler endTransaction) {
        RequestMapper requestMapper = RequestMapper.INSTANCE;
        RetryPolicy retryPolicy = RetryPolicy.INSTANCE;
        Authenticator authenticator = Authenticator.INSTANCE;
        this.scope = scope;
        this.clock = clock;
        this.requestMapper = requestMapper;
        this.logger = logger;
        this.store = store;
        this.session = session;
        this.retryPolicy = retryPolicy;
        this.eventSink = handleJobEvent;
        this.authenticator = authenticator;
        this.requestHandler = handleRequest;
        this.eventHandlers = executeJob;
        this.viewStateHolder = executePendingJob;
        this.adsConfig = DefaultAdsConfig.INSTANCE;
        this.asyncContext = executeRequest;
        this.stateExecutor = executeState;
        this.extensionRegistry = handleAction;
        this.effectHandler = handleEffect;
        this.plugins = scheduleStartTransaction;
        this.transactionHandler = endTransaction;
        // Assigned last because ServiceComponents receives this; moving it earlier would expose
        // fields that are still unassigned.
        this.components = new ServiceComponents(this);
    }

    // bits of i choose the effect handler and the transaction handler
    public ServiceConfig(Scope2 scope, Clock clock, RequestSanitizer requestSanitizer, RequestMarshaller requestMarshaller, Session responseValidator, Iterable eventHadlers, ViewStateHolder2 populateHints, AsyncContext3 cacheManager, StateExecutor cacheAccessor, ExtensionRegistry cacheStrategyFactory, EffectHandler errorPolicy, AnnotationsMarker initialRoute, int i) {
        // For example, i = 0x10000 uses DefaultEffectHandler.INSTANCE in place of errorPolicy and
        // keeps TransactionHandlers.DEFAULT. i = 0x80000 keeps errorPolicy and uses
        // FallbackTransactionHandler.INSTANCE. Other bits of i are ignored here.
        this(scope, clock, requestSanitizer, requestMarshaller, responseValidator, EventSink.EMPTY_POOL, DefaultRequestHandler.INSTANCE, eventHadlers, populateHints, cacheManager, cacheAccessor, cacheStrategyFactory, (i & 0x10000) != 0 ? DefaultEffectHandler.INSTANCE : errorPolicy, initialRoute, EventListFactory.listOf(DefaultPlugin.INSTANCE), (i & 0x80000) != 0 ? FallbackTransactionHandler.INSTANCE : TransactionHandlers.DEFAULT);
    }
}
