package unnamed

/** A view model's first state: nothing to draw yet (AppViewModel.uiState's initial value). */
object NoAction : UiEvent, SuggestScreenState
