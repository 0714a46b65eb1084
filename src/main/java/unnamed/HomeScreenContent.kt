/*
 * Draws the home screen as one vertically scrolling column: a header with a title and tabs, a
 * search form over a background image, then either a my-ad button or an ad banner, and two feature
 * cards side by side. All state is held outside the class. The selected index of tabState and
 * selectedOptionIndex together pick the tab and dropdown option that are passed to onTabChange,
 * onLocationClick and searchLauncher.search. dropdownExpanded is shared with the dropdown box and
 * its menu, so either of them can open or close it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import androidx.compose.runtime.MutableIntState

/**
 * Every input is a constructor value that invoke() reads on each composition; selectedOptionIndex
 * must be a valid index into dropdownOptions, and tabState.selectedIndex a valid index into tabs,
 * or the click callbacks throw IndexOutOfBoundsException when run.
 */
class HomeScreenContent(
    val tabState: MutableIntState,
    val onTabChange: Function2<Any?, Any?, Any?>,
    val tabs: List<HomeTab>,
    val dropdownOptions: List<Any?>,
    val selectedOptionIndex: Int,
    val dropdownExpanded: MutableState<Boolean>,
    val locationFieldState: LocationFieldState,
    val onLocationClick: Function2<Any?, Any?, Any?>,
    val searchLauncher: SearchLauncher,
    val searchFilters: SearchFilters,
    val onOptionSelected: Function2<Any?, Any?, Any?>,
    val homeState: HomeUiState,
    val onMyAdClick: Function0<Unit>,
    val onAdBannerClick: Function0<Unit>,
    val onValuationToolClick: Function0<Unit>,
    val onSellAgencyClick: Function0<Unit>
) {
    /**
     * Being an operator invoke, an instance is called like a composable function, for example
     * content() inside a parent composable.
     */
    @Composable
    operator fun invoke() {
        // The scroll state is remembered so the scroll position survives recomposition, and the
        // whole page, header included, scrolls as one.
        Column(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .verticalScroll(rememberScrollState())
                .background(LocalAppColors.current.background)
        ) {
            // The header uses headerBackground, the same colour as the 80dp strip further down, so
            // the two read as one unbroken band.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(LocalAppColors.current.headerBackground)
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.home_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.onHeader,
                    style = LocalAppTypography.current.headline
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The lambda reads tabState.selectedIndex when it is invoked, not when it is
                // created, so it reports the current tab; for example, with selectedIndex 1 and
                // selectedOptionIndex 0 it calls onTabChange(tabs[1], dropdownOptions[0]).
                val onTabSelected = remember(onTabChange, tabs, tabState, dropdownOptions, selectedOptionIndex) {
                    { onTabChange(tabs[tabState.selectedIndex], dropdownOptions[selectedOptionIndex]) }
                }
                // Each tab is wrapped with its own index so that the item can compare it against
                // tabState.
                val tabItems: List<@Composable () -> Unit> = tabs.mapIndexed { index, tab ->
                    @Composable { HomeTabItem(tab, index, tabState) }
                }
                HomeTabs(tabState, null, onTabSelected, tabItems)
            }
            // Children of the Box are stacked, so the coloured strip is drawn first and the form
            // column below is drawn over its top 80dp.
            Box(modifier = Modifier) {
                // Header colour continues behind the top of the search form.
                Box(
                    modifier = Modifier
                        .height(80.dp)
                        .fillMaxWidth(1.0f)
                        .background(LocalAppColors.current.headerBackground)
                )
                Column(modifier = Modifier) {
                    // paint comes before padding, so the cropped image covers the full width,
                    // including the 16dp side margins.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .paint(painterResource(R.drawable.home_background), contentScale = ContentScale.Crop)
                            .padding(horizontal = 16.dp)
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The fill and the border share the same 4dp rounded shape so the outline
                        // sits exactly on the background edge.
                        val fieldModifier = Modifier
                            .background(LocalAppColors.current.background, RoundedCornerShape(4.dp))
                            .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(4.dp))
                            .height(50.dp)
                            .fillMaxWidth(1.0f)
                        // The remembered setter writes the requested expanded flag back into
                        // dropdownExpanded, and this screen recomposes with the new value.
                        DropdownSelectorBox(
                            dropdownExpanded.value,
                            remember { { expanded: Boolean -> dropdownExpanded.value = expanded } },
                            fieldModifier
                        ) {
                            DropdownOptionsMenu(dropdownOptions, selectedOptionIndex, dropdownExpanded, onOptionSelected, tabs, tabState)
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        val locationPlaceholder = stringResource(R.string.home_location_placeholder)
                        // This follows the same pattern as the tab callback: the location click
                        // reports the tab and option current at click time.
                        val onLocationFieldClick = remember(onLocationClick, tabs, tabState, dropdownOptions, selectedOptionIndex) {
                            { onLocationClick(tabs[tabState.selectedIndex], dropdownOptions[selectedOptionIndex]) }
                        }
                        LocationField(locationFieldState, null, locationPlaceholder, { LocationFieldIcon() }, null, onLocationFieldClick)
                        Spacer(modifier = Modifier.height(16.dp))
                        // searchFilters is part of the key because the lambda passes it to search
                        // along with the current tab and option.
                        val onSearchClick = remember(searchLauncher, tabs, tabState, dropdownOptions, selectedOptionIndex, searchFilters) {
                            { searchLauncher.search(tabs[tabState.selectedIndex], dropdownOptions[selectedOptionIndex], searchFilters) }
                        }
                        AppButtons.Primary(
                            onSearchClick,
                            stringResource(R.string.home_button_search),
                            Modifier.fillMaxWidth(1.0f),
                            false
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(horizontal = 16.dp)
                    ) {
                        // Only one of the two is shown: a full-width secondary button when the
                        // user has an ad, otherwise the banner centred in the box.
                        if (homeState.hasMyAd) {
                            AppButtons.Secondary(onMyAdClick, stringResource(R.string.home_my_ad), Modifier.fillMaxWidth(1.0f))
                        } else {
                            AdBannerButton(onAdBannerClick, Modifier.align(Alignment.Center))
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(horizontal = 16.dp)
                    ) {
                        // Both cards have weight 1, so they split the space left after the 16dp
                        // spacer; on a 360dp-wide screen that is (360 - 32 - 16) / 2 = 156dp each.
                        HomeFeatureCard(
                            R.drawable.valuationtool_illustration,
                            stringResource(R.string.home_valuationtool),
                            Modifier.clickableArea { onValuationToolClick() }.weight(1.0f)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        HomeFeatureCard(
                            R.drawable.sellagency_illustration,
                            stringResource(R.string.home_sellagency),
                            Modifier.clickableArea { onSellAgencyClick() }.weight(1.0f)
                        )
                    }
                }
            }
        }
    }
}
