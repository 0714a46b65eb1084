package unnamed

import java.util.Locale
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The suggest screens' definitions: the code's own list (SwitchFunction 18: the view models, their
 * mappers and states, ModuleFactory 10-17) and the data and stores they are given.
 */
val suggestModule: Module = module {
    includes(ComponentModule().also { SwitchFunction(18).invoke(it) }.module)
    single { LocationRemoteDataSource(get<AuthTokenStore>(named("HttpClient"))) }
    single { OperationMapper() }
    single { LanguageSource() }
    single { ProvinceRepository(get(), get(), PropertyTypeFormatter(get()), get()) }
    single { LocationRepository(get()) }
    single { LocationRepositoryImpl(get(), get(), LastSearchStorage(get<LastSearchLocalDataSource>().store), TransactionKeyMapper(), PropertyTypeKeyMapper()) }
    single { LocationSearchUseCase(get()) }
    single { SaveLastSearchUseCase(get()) }
    single { SettingsRepository() }
    single { FavoritesRepository() }
    single { ExperimentRepository(get()) }
    single { ResourceProvider(get()) }
    single { SyncRepository() }
    single<Locale> { Locale.getDefault() }
}
