package unnamed

import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity

// The results screen's view model as its parts read it (activity.getViewModel(), activity.viewModel()).
fun PropertiesActivity.getViewModel(): SearchResultsViewModel = viewModel

operator fun SearchResultsViewModel.invoke(): SearchResultsViewModel = this
