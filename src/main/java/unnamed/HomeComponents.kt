/*
 * Draws the pieces of the home search form with Compose: the transaction tab row and its tab
 * texts, the property-type field and its menu, the location field and its icon, the ad banner and
 * the feature cards. The selected tab lives in one MutableIntState. HomeTabs writes the tapped
 * index into it, and HomeTabItem and DropdownOptionsMenu read it, so a type picked from the menu
 * is reported together with the tab selected at that moment. The menu's open flag is toggled
 * through DropdownSelectorBox's onExpandedChange and cleared by DropdownOptionsMenu. All colours
 * and text styles come from LocalAppColors and LocalAppTypography.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R

// The parts that HomeScreenContent draws the home screen with.

/** The transaction tabs, with LambdaContent 15's indicator: choosing one selects it in tabState, then onTabSelected runs. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeTabs(tabState: MutableIntState, modifier: Modifier?, onTabSelected: () -> Any?, tabItems: List<@Composable () -> Unit>) {
    // The indicator slot builds LambdaContent 15 from a snapshot of the selected index and a 3 dp
    // rectangular bar in the header text colour. It is then called as a composable over the tab
    // positions.
    TabRow(
        selectedTabIndex = tabState.selectedIndex,
        modifier = modifier ?: Modifier,
        containerColor = LocalAppColors.current.headerBackground,
        contentColor = LocalAppColors.current.onHeader,
        indicator = { positions ->
            val indicator = LambdaContent(15, IntState(tabState.selectedIndex), IndicatorStyle(RectangleShape, 3.dp, LocalAppColors.current.onHeader)) as Any
            (indicator as @Composable (List<TabPosition>) -> Unit)(positions)
        },
    ) {
        // In onClick the index is written before onTabSelected runs, so the handler already sees
        // the new tab; tab i counts as selected when the state equals i.
        tabItems.forEachIndexed { index, item ->
            Tab(
                selected = tabState.selectedIndex == index,
                onClick = {
                    tabState.selectedIndex = index
                    onTabSelected()
                },
            ) { item() }
        }
    }
}

/**
 * The tab whose index matches tabState gets bodyEmphasis and the others get body, so the label
 * weight follows the same state as the indicator.
 */
@Composable
fun HomeTabItem(tab: HomeTab, index: Int, tabState: MutableIntState) {
    Text(
        text = stringResource(tab.label),
        modifier = Modifier.padding(vertical = 12.dp),
        style = if (tabState.selectedIndex == index) LocalAppTypography.current.bodyEmphasis else LocalAppTypography.current.body,
    )
}

/** The property-type field: shows the chosen type and opens the menu of types. */
@Composable
fun DropdownSelectorBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    // Each tap passes the negation of expanded, so tapping an open field closes it again.
    Box(modifier.clickable { onExpandedChange(!expanded) }, contentAlignment = Alignment.CenterStart) { content() }
}

/** The chosen type as the field's text, and the menu of types: picking one hands (tab, type) to onOptionSelected. */
@Composable
fun DropdownOptionsMenu(
    options: List<Any?>, selectedIndex: Int, expanded: MutableState<Boolean>, onOptionSelected: Function2<Any?, Any?, Any?>,
    tabs: List<HomeTab>, tabState: MutableIntState,
) {
    // options[selectedIndex] throws when the index lies outside the list, and every option is cast
    // to PropertyTypeOption.
    Text(
        text = stringResource((options[selectedIndex] as PropertyTypeOption).label),
        modifier = Modifier.padding(horizontal = 12.dp),
        color = LocalAppColors.current.textPrimary,
    )
    // Dismissing only closes the menu; no selection is reported.
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // A pick closes the menu, then sends the tab at tabState's index with the option: with
        // tabs [buy, rent] and index 1, the rent tab goes with the picked type.
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(stringResource((option as PropertyTypeOption).label)) },
                onClick = {
                    expanded.value = false
                    onOptionSelected(tabs[tabState.selectedIndex], option)
                },
            )
        }
    }
}

/** The location field: the saved location's text, or the placeholder; tapping it runs onClick. */
@Composable
fun LocationField(
    state: LocationFieldState, modifier: Modifier?, placeholder: String, leadingIcon: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)?, onClick: () -> Any?,
) {
    // Size, background and clickable come before the padding, so the whole 50 dp rounded box takes
    // the tap, while only the content is inset by 12 dp.
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .height(50.dp)
            .background(LocalAppColors.current.background, RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        // With no saved label, the placeholder shows in the secondary colour; otherwise the
        // label's text shows in the primary colour.
        val label = state.label
        Text(
            text = label?.text ?: placeholder,
            modifier = Modifier.padding(start = 8.dp),
            color = if (label != null) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary,
        )
        trailingIcon?.invoke()
    }
}

@Composable
fun LocationFieldIcon() {
    // The icon is decorative, so it has no content description.
    Icon(painterResource(R.drawable.ic_location), contentDescription = null, Modifier.size(20.dp), tint = LocalAppColors.current.textSecondary)
}

/** The banner inviting to place an ad. */
@Composable
fun AdBannerButton(onClick: () -> Unit, modifier: Modifier) {
    // clickable comes before padding, so the 12 dp padding is part of the tap area.
    Text(
        text = stringResource(R.string.home_ad_banner),
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(12.dp),
        color = LocalAppColors.current.linkColor,
        style = LocalAppTypography.current.bodyEmphasis,
    )
}

/** A card with an illustration and its title. */
@Composable
fun HomeFeatureCard(illustration: Int, title: String, modifier: Modifier) {
    Column(modifier.background(LocalAppColors.current.surface, RoundedCornerShape(4.dp)).padding(12.dp)) {
        Image(painterResource(illustration), contentDescription = null, Modifier.fillMaxWidth().height(80.dp))
        Text(text = title, modifier = Modifier.padding(top = 8.dp), style = LocalAppTypography.current.bodyEmphasis)
    }
}

fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
