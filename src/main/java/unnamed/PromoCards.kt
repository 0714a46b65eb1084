/*
 * Draws a promotion card by running a Column of an illustration, title, description and full-width
 * secondary button through callComposable on the caller's composer; ValuationPromoRestart redraws
 * ValuationToolPromo with its stored action and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.updateChangedFlags

/** A promotion card: illustration, title, description and an action (lowered call, as ValuationToolPromo makes it). */
object PromoCards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun promoCard(
        title: String, description: String, action: String, illustration: Painter, modifier: Modifier, isLoading: Boolean,
        onAction: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        // The background is applied before the 16 dp padding, so the surface colour and 4 dp
        // rounded shape cover the padded area as well.
        Column(modifier.fillMaxWidth().background(LocalAppColors.current.surface, RoundedCornerShape(4.dp)).padding(16.dp)) {
            // A null contentDescription leaves the illustration out of accessibility; its height
            // stays fixed at 80 dp.
            Image(illustration, contentDescription = null, Modifier.fillMaxWidth().height(80.dp))
            Text(title, Modifier.padding(top = 8.dp), style = LocalAppTypography.current.bodyEmphasis)
            Text(description, Modifier.padding(vertical = 8.dp), style = LocalAppTypography.current.body)
            // The lambda drops onAction's result, so any Function0 fits the button.
            AppButtons.Secondary({ onAction() }, action, Modifier.fillMaxWidth())
        }
    }
}

/** ValuationToolPromo's restart: draws it again with the same action. */
class ValuationPromoRestart(val changed: Int, val kind: Int, val onAction: Function0<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The lowest bit of the stored flags is set before updateChangedFlags adjusts them for the
        // redraw.
        ValuationToolPromo(onAction, p1 as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
