package unnamed

// Services the results' view models get from Koin (DefinitionDispatcher 11, LambdaDispatch 19-25).

/** The session settings of a deep-linked screen: its config's session store gives the HSession token (SuspendLambdaDispatcher 8). */
class DeepLinkSettings(@JvmField val config: ConfigProvider)

/** The shared search view model's preferences (no member is read). */
class PreferenceStore2

/** What observes the app's lifecycle: the shared search view model is bound as one (ModuleDefinitionDispatcher 4) for AccountRepository2. */
interface AppLifecycleObserver
