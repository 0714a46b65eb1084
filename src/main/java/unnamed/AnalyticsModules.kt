package unnamed

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The analytics start's Koin modules: the vendors of DependencyModuleBlock 22 (the module ConfigHolder3 holds), the
 * Segment and vendor keys with the start's configuration (DispatchFunction 25), the app's settings with the consent
 * SDK's keys (ModuleDefinitionDispatcher 12), and the analytics, Segment settings, Firebase vendor (ModuleFactory 2,
 * 3, 6), consent manager (ComposeSlotDispatcher 16), deep-link hook and screens' tracker.
 */
val analyticsModules: List<Module>
    get() = listOf(
        ConfigHolder3.defaultConfig.module,
        filled { DispatchFunction(25).invoke(it) },
        filled { ModuleDefinitionDispatcher(12).invoke(it) },
        module {
            single { definitionOf<AnalyticsEvent2>(ModuleFactory(0.toByte(), 2), it) } bind Integration::class
            single { definitionOf<AnalyticsConfig>(ModuleFactory(0.toByte(), 3), it) }
            single { definitionOf<FirebaseAnalyticsVendor>(ModuleFactory(0.toByte(), 6), it) } bind StreamController::class
            single { definitionOf<ConsentManager2>(ComposeSlotDispatcher(16), it) }
            single { DeepLinkTracker() } bind AnalyticsHook::class
            single { EventBus(get()) }
            single { AnalyticsService(get()) } bind Analytics::class
            single { AnalyticsTracker(get<EventBus>()) }
        },
    )

private fun filled(fill: (ModuleBuilder) -> Any?): Module = ModuleBuilder().also { fill(it) }.module

@Suppress("UNCHECKED_CAST")
private fun <T> Scope.definitionOf(definition: Any, parameters: ParametersHolder): T =
    KoinAdapters.definition(definition).invoke(this, parameters) as T
