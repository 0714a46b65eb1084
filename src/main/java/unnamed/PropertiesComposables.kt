package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import androidx.compose.runtime.MutableIntState

/** The results screen for a state of its view model (PropertiesEventHandler kind 3): ComposeLambda 21. */
@Composable
fun DetailsView(activity: PropertiesActivity, state: Any?) {
    val content = remember(state) { composableLambdaInstance(-1265311489, true, ComposeLambda(21, activity, state)) }
    AppTheme { content.invoke(currentComposer, 1) }
}

/** The results' top bar icon and the listing sections' content (ComposeScreenLambda 16, 17). */
object PropertiesComposables {
    val NAVIGATION_ICON: Int = app.daltatix.R.drawable.chevron_left

    fun content(navigation: MutableIntState, placement: Placement, config: ListConfig, items: List<*>, composer: Composer, changed: Int) =
        ListingSections.section(navigation, null, {}, items, composer, changed)
}
