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

/**
 * A single function object whose kind selects the action. primary and secondary are cast to
 * whatever that kind expects, so a mismatched pair throws ClassCastException.
 */
class DispatchTask(val kind: Int, val primary: Any?, val secondary: Any?) : () -> Any? {

  constructor(name: String, holder: EnumHolder) : this(14, holder, name)

  override fun invoke(): Any? {
    return when (kind) {
      1 -> {
        (primary as MutableRef).value = Readers.read(secondary as ReaderSource, ReadOptions.DEFAULT)
        Unit
      }
      2 -> {
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as Frame).localPeerTimeNanos)
        Unit
      }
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
      9 -> Decoder.decode(primary as Decoder, secondary as Input)
      12 -> {
        val b = primary as ValueWrapper
        val c = secondary as PropertyController
        val value = b.value as PropertyState
        PropertyBinding(c, value, RangeState((c.state.visibleRange as ValueHolder).value as IntRange, value))
      }
      13 -> {
        val b = primary as ScopeHolder
        val c = secondary as MapRequest
        StateHolder2(b, EmptyMap.INSTANCE, c)
      }
      15 -> {
        val b = primary as CoroutineContext
        val c = secondary as Holder
        CoroutineBuilders.async(AppScope.INSTANCE, b, SuspendTask(c, null, 18), 2).result as DeferredValue
      }
      16 -> {
        val b = primary as PropertiesActivity
        val c = secondary as PageEvent
        val viewModel = b.viewModel()
        val position = (c as PageState).position
        viewModel.launchTask(PageSelectionTask(viewModel, position, null, 2))
        Unit
      }
      17 -> {
        val b = primary as TriArgFunction
        val c = secondary as FavoriteContext
        val a = c.activity
        b.invoke(a.filterLabelId, a.isNewConstruction, c.callHandler)
        Unit
      }
      18 -> {
        val b = primary as ObjectMap
        val c = secondary as Consumer
        val keys = b.keys
        val metadata = b.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
          var i2 = 0
          while (true) {
            var flags = metadata[i2]
            // a group holding at least one full slot
            if (flags.inv() shl 7 and flags and -9187201950435737472L != -9187201950435737472L) {
              // Every group before lastIndex scans 8 slots and the group at lastIndex scans 7.
              // With a metadata size of 3, group 0 scans 8 slots, group 1 scans 7, and the loop
              // stops.
              val slotCount = 8 - ((i2 - lastIndex).inv() ushr 31)
              for (slotIndex in 0 until slotCount) {
                // A control byte below 128 marks a full slot, whose key index is group * 8 + slot.
                if ((flags and 0xFFL) < 128L) {
                  c.accept(keys[(i2 shl 3) + slotIndex])
                }
                flags = flags shr 8
              }
              if (slotCount != 8) {
                break
              }
            }
            if (i2 == lastIndex) break
            i2++
          }
        }
        Unit
      }
      19 -> {
        val b = primary as Regex
        val c = secondary as CharSequence
        b.b(c)
      }
      21 -> {
        val b = primary as StateKey
        val c = secondary as StateSlot
        if (b != c.keyRef) {
          SlotUtils.update(c.compose, KeyTask(11, b))
          c.phase?.invalidate()
        }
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
      25 -> {
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as WrappedEventItem).value)
        Unit
      }
      27 -> {
        val b = primary as Scope
        val c = secondary as (Any?) -> Any?
        CoroutineBuilders.launch(b, null, CoroutineStart.UNDISPATCHED, LaunchTask(c, null, 9), 1)
        Unit
      }
      else -> throw IllegalStateException()
    }
  }
}
