/*
 * Runs one of several UI callbacks chosen by the integer kind, unpacking its two untyped arguments
 * into that callback. Each branch casts primary and secondary to the types it expects, so a wrong
 * pair fails with ClassCastException only when invoked.
 */
package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.textclassifier.TextClassification
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

class DispatchTask(val kind: Int, val primary: Any?, val secondary: Any?) : () -> Any? {

  override fun invoke(): Any? {
    // Every listed kind returns Unit; any other kind throws IllegalStateException.
    return when (kind) {
      4 -> {
        val b = primary as PropertyUiModel
        val f = secondary as (Any?, Any?) -> Unit
        f(b.filterLabelId, b.filterLabel)
        Unit
      }
      5 -> {
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as PropertyUiModel).filterLabelId)
        Unit
      }
      16 -> {
        val b = primary as PropertiesActivity
        val c = secondary as PageEvent
        val viewModel = b.viewModel()
        // The event must actually be a PageState, or this cast fails.
        val position = (c as PageState).position
        viewModel.launchTask(PageSelectionTask(viewModel, position, null, 2))
        Unit
      }
      17 -> {
        val b = primary as TriArgFunction
        val c = secondary as FavoriteContext
        val a = c.activity
        // The callback takes the activity model's filterLabelId and isNewConstruction flag along
        // with the context's callHandler.
        b.invoke(a.filterLabelId, a.isNewConstruction, c.callHandler)
        Unit
      }
      23 -> {
        val b = primary as (Any?) -> Unit
        b.invoke(secondary as Event)
        Unit
      }
      24 -> {
        val b = primary as (Any?) -> Unit
        b.invoke(secondary as BaseUiModel)
        Unit
      }
      else -> throw IllegalStateException()
    }
  }
}
