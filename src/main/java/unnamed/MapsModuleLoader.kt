/*
 * Composable UI helpers written out in lowered Compose form. Each one opens a restart group and
 * builds a dirty mask from which arguments changed. It then either emits its UI or skips to the
 * group end. Finally it registers a restart action so the runtime can re-run it with the same
 * arguments. LabelChip draws a styled chip, LinkText draws underlined text that opens a URI from a
 * string resource, and OwnerConditionsDialog shows a confirm dialog for an owner type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.daltatix.R
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0
import kotlin.reflect.KTypeProjection
import kotlin.text.Regex
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.semantics.Role

abstract class MapsModuleLoader
{

  companion object {

    /** The real updateChangedFlags under this merged name. */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)

    /**
     * Delegates to the same call as updateChangedFlags, so both return identical results for any
     * input.
     */
    @JvmStatic
    fun adjustFlags(flags: Int) = RecomposeHelpers.updateChangedFlags(flags)

    @JvmField
    val FONT_LOCK = FontLock(
      16
    )

    @JvmStatic
    fun LabelChip(text: String, style: ChipStyle, composer: Composer, changed: Int) {
      composer.startRestartGroup(483632847)
      // Each parameter gets a two-bit slot: 4 or 2 for text, 32 or 16 for style. With changed=0
      // and neither argument changed, dirty is 2|16=18, and 18 and 0x13 equals 18, so the second
      // argument is false and skipping is allowed. If only text changed, dirty is 4|16=20, which
      // masks to 16, so the body runs.
      val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = ChipDefaults.colors(style.containerColor, style.contentColor, null, composer, 12)
        val padding = ChipDefaults.padding(Insets(8.0f, 6.0f, 8.0f, 5.0f), 0.0f, 2)
        val textStyle = ChipDefaults.textStyle(
          (composer.consume(ThemeLocals.typography) as AppTypography).labelStyle,
          composer,
          6
        )
        val shape = Shapes.rounded(2.0f)
        // Shifting by 21 moves text's bits (0xE) into 0x1C00000, the slot Chip reads for its text
        // argument.
        Chips.Chip(null, colors, null, padding, textStyle, ChipShape(shape), null, text, composer, (dirty shl 21) and 0x1c00000, 69)
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // Captures the caller's original changed bits, not dirty, so a restart recomputes change
        // state from scratch.
        scope.updateBlock = RestartAction(changed, 15, text, style)
      }
    }

    @JvmStatic
    fun LinkText(textRes: Int, linkRes: Int, composer: Composer, changed: Int) {
      composer.startRestartGroup(-663818738)
      // Uses the same slot scheme as LabelChip, but compares the two resource ids with changedInt.
      val dirty = changed or (if (composer.changedInt(textRes)) 4 else 2) or (if (composer.changedInt(linkRes)) 32 else 16)
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val linkHandler = composer.consume(LocalUriHandler) as UriHandler
        val link = ResourceHelpers.stringResource(linkRes, composer)
        val label = ResourceHelpers.stringResource(textRes, composer)
        val style = (composer.consume(ThemeLocals.typography) as AppTypography).bodyStyle
        val color = (composer.consume(ThemeLocals.colors) as AppColors).linkColor
        val indication = Role.Button
        // The click callback is rebuilt only when the handler instance or the resolved link string
        // differs.
        val invalid = composer.changedInstance(linkHandler) or composer.changed(link)
        var onClick = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        // Otherwise the stored callback is reused, so clickable receives the same function across
        // recompositions.
        if (invalid || onClick === Composer.Empty) {
          onClick = OpenLinkAction(0, linkHandler, link)
          composer.updateRememberedValue(onClick)
        }
        val function = onClick as Function0<*>
        // Draws the label underlined in the theme link color. The Button role is attached through
        // clickable.
        Texts.Text(
          label,
          Modifier.clickable(role = indication, onClick = function as () -> Unit),
          color, 0L, null, 0L, TextDecoration.Underline, null, 0L,
          0, false, 0, 0, style, composer, 805306368, 0, 130552
        )
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = LinkTextRecompose(textRes, linkRes, changed)
      }
    }

    @JvmStatic
    fun OwnerConditionsDialog(type: OwnerType, modifier: Modifier, composer: Composer, changed: Int) {
      var currentModifier = modifier
      composer.startRestartGroup(-611562958)
      // If the caller already set bits for type (changed and 6 nonzero), those bits are kept as
      // given. Otherwise the ordinal is compared. 0x30 always fills the modifier slot. For
      // example, with changed=0 and type unchanged, dirty is 2|0x30=50, and 50 and 0x13 equals 18,
      // so the body may be skipped.
      val dirty = (if ((changed and 6) == 0) (if (composer.changedInt(type.ordinal)) 4 else 2) or changed else changed) or 0x30
      if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val prefix = ResourceHelpers.stringResource(R.string.detail_transaction_conditions_owner_prefix, composer)
        // Only LARGE_HOLDER produces a dialog; any other OwnerType throws.
        currentModifier = when (type) {
          OwnerType.LARGE_HOLDER -> {
            // The message is the owner prefix, a single space, then the large-holder text.
            val message = TextJoin.join(prefix, " ", ResourceHelpers.stringResource(R.string.detail_transaction_conditions_large_holder, composer))
            val title = ResourceHelpers.stringResource(R.string.detail_transaction_conditions_title, composer)
            val close = ResourceHelpers.stringResource(R.string.detail_transaction_conditions_close, composer)
            val confirm = ResourceHelpers.stringResource(R.string.detail_transaction_conditions_confirm, composer)
            val content = ResourceHelpers.dialogContent
            val emptyModifier = EmptyModifier.INSTANCE
            Dialogs.ConfirmDialog(message, title, close, confirm, emptyModifier, content, composer, 221184)
            // On this path the restart action receives EmptyModifier instead of the caller's
            // modifier.
            emptyModifier
          }
          else -> throw NoWhenBranchMatchedException()
        }
      } else {
        // When skipped, currentModifier keeps the value that was passed in.
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = RecomposeAction(changed, 16, type, currentModifier)
      }
    }

  }
}
