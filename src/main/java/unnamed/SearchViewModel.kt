package unnamed

import androidx.lifecycle.ViewModel

/** The search state shared by the results, detail and gallery screens (LambdaDispatch 19); they read none of it yet. */
class SearchViewModel(val userRemoteSource: UserRemoteSource, val preferences: PreferenceStore2) : ViewModel()
