package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.daltatix.R
import androidx.compose.runtime.internal.ComposableLambda

// The detail's collapsible sections (ComposableHelpers.kt: ShowSection, ShowOptionalSection).

/** A section's title; its button shows or hides the section. */
class SectionLabel(val text: String)
typealias ActionConfig = SectionLabel

/** The show/hide button's click: the section's owner changes its state. */
class SectionAction(val state: SectionState, val onShowChanged: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = onShowChanged()
}

/** The show/hide button's icon: a chevron, turned down while the section is shown. */
@Composable
fun SectionLabelIcon(label: SectionLabel) {
    Icon(painterResource(R.drawable.chevron_left), label.text, Modifier.rotate(-90f))
}

/** A section: its header and show/hide button, the content while expanded, then the footer. */
@Composable
fun SectionLayout(
    header: (@Composable () -> Unit)?, content: @Composable () -> Unit, modifier: Modifier, modifyStart: Int?, state: SectionState,
    onShowChanged: () -> Unit, label: SectionLabel, footer: @Composable () -> Unit,
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (header != null) header() else Text(label.text)
            ShowSection(state, onShowChanged, label)
        }
        if (state == SectionState.EXPANDED) content()
        footer()
    }
}

/** ShowSection under its lowered spelling (ComposeContentLambda3 6 recomposes it). */
object ComposableHelpers {
    fun content(state: Any?, onShowChanged: Function0<*>, label: SectionLabel, composer: Composer, changed: Int) =
        callComposable(composer) { ShowSection(state as SectionState, { onShowChanged() }, label) }
}

/** A detail card's body (ComposeContentLambda 2): its title and subtitle open it, its content shows while its state is on. */
class DetailCardContent(
    val content: ComposableLambda, val title: String, val state: MutableState<Any?>, val onClick: Function0<Any?>, val subtitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        Column {
            Column(Modifier.clickable { onClick() }) {
                Text(title, style = LocalAppTypography.current.title)
                Text(subtitle, style = LocalAppTypography.current.caption)
            }
            if (state.value != false) content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The detail's features and energy certificate section (LambdaContent 13) reads the property from the detail's model. */
typealias PropertyDetailState = PropertyDetailModel

val PropertyDetailModel.featureLabels: List<String> get() = info.descriptionFeatures
val PropertyDetailModel.energyCertificate: EnergyCertificate? get() = info.efficiency
val PriceTypeInfo.grade: PriorityLevel get() = level

/** An energy grade's badge: its letter on the grade's colour of the scale (A green to G red). */
object EnergyGradeBadge {
    private val colours = listOf(0xFF00A651, 0xFF50B848, 0xFFBED630, 0xFFFFF200, 0xFFFDB913, 0xFFF37021, 0xFFED1C24)

    fun Badge(grade: PriorityLevel, composer: Composer, changed: Int) = callComposable(composer) {
        androidx.compose.foundation.layout.Box(
            Modifier.background(androidx.compose.ui.graphics.Color(colours[grade.ordinal.coerceAtMost(colours.size - 1)]))
                .padding(horizontal = 8.dp, vertical = 2.dp)
        ) { Text(grade.name) }
    }
}

