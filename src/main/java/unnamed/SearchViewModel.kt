package unnamed

/** The search state shared by the results, detail and gallery screens (LambdaDispatch 19); the detail and gallery collect its state. */
class SearchViewModel(val userRemoteSource: UserRemoteSource, val preferences: PreferenceStore2) : AppViewModel(), AppLifecycleObserver
