package unnamed

import org.koin.core.module.Module

/*
 * The program's Koin modules as the application's start loads them (KoinSetup): the three module vals that
 * DefaultRegistry lists, then the screens' module vals of the first commit's holders (results, detail, phone
 * validation, account). Each module block of the program stands in exactly one of them; the init module
 * (ConfigHolder3, DispatchFunction 25, ModuleDefinitionDispatcher 12) is in analyticsModules and SwitchFunction 18 in
 * suggestModule.
 */

/** A module filled by the given blocks, each on the spelling of Koin's Module that it casts its argument to. */
private fun modules(vararg blocks: Pair<ModuleBuilder, (Any?) -> Any?>): ModuleBuilder =
    ModuleBuilder().also { holder -> holder.module.includes(blocks.map { (builder, block) -> block(builder); builder.module }) }

/** The app-wide core: settings, preferences, start-up, session and the HTTP clients (Retrofit and Ktor). */
object PrimaryModule {
    @JvmField
    val MODULE: ModuleBuilder = modules(
        ModuleBuilder() to DependencyModuleBlock(7),
        ModuleBuilder() to ModuleDefinitionDispatcher(8),
        ModuleBuilder() to DependencyModuleBlock(0),
        ModuleBuilder() to DependencyModuleBlock(10),
        ModuleBuilder() to SwitchLambda(29),
        DiModule() to LambdaDispatcher3(9),
        DiModule() to LambdaDispatcher3(20),
        DiModule() to LambdaDispatcher3(27),
        ModuleBuilder() to DispatchFunction(22),
        ModuleBuilder() to DispatchFunction(23),
    )
}

/** The data and domain services: repositories, stores, events, ads, analytics and the login's. */
object SecondaryModule {
    @JvmField
    val MODULE: ModuleBuilder = modules(
        ModuleBuilder() to DispatchFunction(6),
        ModuleBuilder() to DispatchFunction(9),
        ModuleBuilder() to DispatchFunction(20),
        ModuleBuilder() to DependencyModuleBlock(1),
        ModuleBuilder() to DependencyModuleBlock(4),
        ModuleBuilder() to DependencyModuleBlock(17),
        ModuleBuilder() to DependencyModuleBlock(25),
        ModuleBuilder() to DependencyModuleBlock(26),
        ModuleBuilder() to ModuleDefinitionDispatcher(0),
        DependencyModule() to MultiCaseFunction(18),
        ComponentModule() to unnamed.di.DispatchFunction(3),
        ComponentModule() to SwitchFunction(3),
        ModuleBuilder() to SwitchLambda(26),
    )
}

/** The screens' data and view models: contact, search, detail data, the search states and the shared view models. */
object TertiaryModule {
    @JvmField
    val MODULE: ModuleBuilder = modules(
        ModuleBuilder() to SwitchLambda(1),
        ModuleBuilder() to SwitchLambda(10),
        ModuleBuilder() to SwitchLambda(14),
        ModuleBuilder() to DependencyModuleBlock(20),
        ModuleBuilder() to DependencyModuleBlock(16),
        ModuleBuilder() to ModuleDefinitionDispatcher(1),
    )
}

/** Every program module in load order (see the file's comment). */
val programModules: List<Module>
    get() = (DefaultRegistry.DEFAULT_ITEMS + listOf(
        DefaultConfig.DEFAULT_CONFIG, DefaultStyle.DEFAULT_STYLE, ConfigurationHolder.configuredValue, ThemeConfig.DEFAULT,
    )).map { (it as ModuleBuilder).module }
