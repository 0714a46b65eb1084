// Branches of DispatchTask.kt (tags 0, 3, 6, 7, 8, 11, 14, 20, 22, 26, 28) that copy library/SDK internals (braze, compose-foundation, firebase-datatransport, kotlinx-serialization, okhttp); moved verbatim, kept out of the build, the real libraries run instead. Also tag 10 (braze IntentUtils) and the else branch (compose-ui LinkAnnotation click, built only by the kind-29 constructor, moved too; nothing constructs it); since invoke() must yield a value, the build keeps `else -> throw IllegalStateException()` in its place.
      0 -> {
        // Tag 0 returns the holder's cached descriptor when it is set. Otherwise it builds a new
        // EnumDescriptor named by secondary, with one element per enum constant, each added by
        // name with the boolean false. This branch does not write the built descriptor back into
        // cached, so each call that finds a null cache builds a fresh one.
        val b = primary as EnumHolder
        b.cached as EnumDescriptor? ?: run {
          val values = b.ordinals as Array<Enum<*>>
          // The element count is values.size, so an enum with three constants gives a descriptor
          // sized 3, with its elements added in array order.
          EnumDescriptor(secondary as String, values.size).apply {
            values.forEach { addElement(it.name, false) }
          }
        }
      }

      3 -> {
        // Tag 3 takes one field from secondary, passes it to the callback held in primary, and
        // yields Unit, because the when branch needs a value.
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as DataTransport).data)
        Unit
      }

      6 -> {
        // Tag 6 hands a new stream to the connection's listener. If the listener throws
        // IOException, the failure is logged at level 4 with the connection name and the stream is
        // closed with PROTOCOL_ERROR. An IOException from that close is swallowed, so no
        // IOException from the listener leaves this branch.
        val b = primary as Connection
        val c = secondary as Stream
        try {
          b.listener.onStream(c)
        } catch (e: IOException) {
          Platform.current.log(4, "Http2Connection.Listener failure for " + b.connectionName, e)
          try {
            c.close(ErrorCode.PROTOCOL_ERROR, e)
          } catch (ignored: IOException) {
          }
        }
        Unit
      }

      7 -> {
        // Tag 7 merges newly received settings into the peer's settings. The writer lock is taken
        // before the connection lock and held until the acknowledgement is written. So no other
        // block synchronized on the same writer can write between the merge and the ack.
        val b = primary as SettingsHolder
        val c = secondary as Settings
        // co carries the merged Settings out of the inner synchronized block. Both the task queued
        // as tag 8 and the ack call below read it.
        val co = MutableRef(0)
        val b2 = b.connection
        var delta: Long = 0
        var streamsToNotify: Array<Stream>? = null
        synchronized(b2.writer) {
          synchronized(b2) {
            val oldSettings = b2.peerSettings
            val mf = Settings()
            // There are two passes over the ten setting ids. The first copies each id set in the
            // old mask, and the second overwrites with each id set in the incoming mask, so
            // incoming values win. Example: old holds ids 1 and 4 and incoming holds 4 and 7. The
            // merged set keeps 1 from old and takes 4 and 7 from incoming.
            for (i in 0 until 10) {
              if (((1 shl i) and oldSettings.mask) != 0) {
                mf.put(i, oldSettings.values[i])
              }
            }
            for (i in 0 until 10) {
              if (((1 shl i) and c.mask) != 0) {
                mf.put(i, c.values[i])
              }
            }
            co.value = mf
            // delta is the merged count minus the old count; in the example above, 3 minus 2 gives
            // 1. This amount is later added to each stream's writeBytesMaximum.
            delta = mf.count().toLong() - oldSettings
                .count()
            // The streams are copied to an array only when delta is nonzero and streams exist. The
            // loop after the locks then walks a fixed snapshot, not the live map.
            if (delta != 0L && (b2.streams.isNotEmpty())) {
              streamsToNotify = b2.streams.values.toTypedArray()
            }
            b2.peerSettings = co.value as Settings
            // The listener callback is queued as tag 8 with zero delay and shares the same co
            // reference. It is not called while both locks are held.
            TaskScheduling.schedule(b2.queue, b2.connectionName + " onSettings", 0L, DispatchTask(8, b2, co), 6)
          }
          // The merged settings are applied and acknowledged while the writer lock is still held.
          // If that write fails, the whole connection is closed with PROTOCOL_ERROR as both codes.
          try {
            b2.writer.applyAndAck(co.value as Settings)
          } catch (e: IOException) {
            b2.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
          }
        }
        // Streams are adjusted after both connection-level locks are released, each under its own
        // monitor. notifyAll wakes threads waiting on a stream's monitor only when delta is
        // positive.
        if (streamsToNotify != null) {
          for (stream in streamsToNotify) {
            synchronized(stream) {
              stream.writeBytesMaximum += delta
              if (delta > 0L) {
                (stream as Object).notifyAll()
              }
            }
          }
        }
        Unit
      }

      8 -> {
        // Tag 8 is the task that tag 7 queues: it passes the merged settings from the shared ref
        // to the listener.
        val b = primary as Connection
        val c = secondary as MutableRef
        b.listener.onSettings(b, c.value as Settings)
        Unit
      }

      11 -> {
        // Tag 11 maps each alternative JSON name to the index of the element that declares it.
        // Only elements with exactly one JsonNamesAnnotation count, because singleOrNull yields
        // null for none or for several. The LinkedHashMap keeps declaration order, and an empty
        // result is returned as the shared empty map.
        val b = primary as Descriptor
        val c = secondary as SerialContext
        val map: MutableMap<String, Int> = LinkedHashMap()
        JsonNamesSupport.prepare(c, b)
        val count = b.elementCount()
        for (i in 0 until count) {
          val jsonNames = b.elementAnnotations(i).filterIsInstance<JsonNamesAnnotation>().singleOrNull()
          if (jsonNames != null) {
            for (name in jsonNames.names) {
              // The error wording follows the descriptor kind: "enum value" for enum descriptors,
              // otherwise "property". Example: if element 0 and element 2 both declare "id", the
              // check throws at element 2 and quotes both element names.
              val entity = if (b.kind == SerialKinds.ENUM) "enum value" else "property"
              if (map.containsKey(name)) {
                val message = "The suggested name '" + name + "' for " + entity + " " + b.elementName(i) +
                    " is already one of the names for " + entity + " " +
                    b.elementName((MapUtils.getValue(name, map) as Number).toInt()) + " in " + b
                throw JsonFormatException(JsonErrors.message(-1, message, null, null, null))
              }
              map.put(name, i)
            }
          }
        }
        if (map.isEmpty()) EmptyMap.INSTANCE else map
      }

      14 -> {
        // Tag 14 builds an enum-kind descriptor named by the string, with no type-parameter
        // descriptors. Its element setup runs as DescriptorBuilderTask tag 20 over the holder.
        val c = secondary as String
        val b = primary as EnumHolder
        DescriptorBuilders.build(c, DescriptorKinds.ENUM, emptyArray<Descriptor>(), DescriptorBuilderTask(20, b))
      }

      /**
       * Tags 20 and 22 forward both values to the named static helpers and return the results
       * unchanged.
       */
      20 -> ServerConfigDataStoreProvider.Companion.f(primary as DataStoreKey, secondary as ArrayList<*>)

      22 -> StepData.e(primary as IntRange, secondary as StepData)

      26 -> {
        // Tag 26 wraps the classification's intent in an activity PendingIntent and sends it. The
        // request code is the text's hash, or 0 when the text is null, so classifications of equal
        // text share a request code. On API 34 and later the send goes through Api34Impl.
        val b = primary as Context
        val c = secondary as TextClassification
        val text = c.text
        val activity = PendingIntent.getActivity(b, text?.hashCode() ?: 0, c.intent, 201326592)
        if (Build.VERSION.SDK_INT >= 34) {
          Api34Impl.send(activity)
        } else {
          activity.send()
        }
        Unit
      }

      28 -> {
        // Tag 28 yields the magnifier center as a packed Offset, with x in the high 32 bits and y
        // in the low 32 bits, both as raw float bits. If any piece is missing, such as no drag
        // position, empty text, no active handle or no layout, the lambda falls through to the
        // unspecified value.
        val b = primary as SelectionController
        // The magnifier size is packed as well; its high 32 bits are read below as the width.
        val magnifierSize = ((secondary as State<Any?>).value as PackedSize).packed
        val dragPosition = b.dragPosition()
        val center: Long = run center@{
          if (dragPosition != null) {
            val position = dragPosition.packed
            val text = b.displayText()
            if (text != null && text.content.length != 0) {
              val handle = b.activeHandle.value as Handle?
              val mapped = if (handle == null) -1 else HandleWhenMappings.handleOrdinals[handle.ordinal]
              // A mapped value of -1 means no active handle. Values 1 and 2 read the selection's
              // high 32 bits and value 3 reads its low 32 bits. Any other value goes to
              // WhenErrors.noBranchMatched.
              if (mapped != -1) {
                // the dragged handle picks the start or the end of the selection
                val selectionOffset = if (mapped != 1 && mapped != 2) {
                  if (mapped != 3) {
                    WhenErrors.noBranchMatched()
                    return null
                  }
                  b.fieldValue().selection and 0xffffffffL
                } else {
                  b.fieldValue().selection shr 32
                }
                val originalOffset = selectionOffset.toInt()
                val state = b.layoutState
                if (state != null) {
                  val layout = state.layoutProxy()
                  if (layout != null) {
                    val state2 = b.layoutState
                    if (state2 != null) {
                      val layoutText = state2.delegate.text
                      if (layoutText != null) {
                        // The selection offset is mapped into the displayed text and clamped to
                        // 0..length. Example: with a text length of 10, a mapped offset of 12
                        // becomes 10.
                        val offset = Ranges.coerceInt(
                            b.offsetMapping.toTransformed(originalOffset), 0, layoutText.content.length)
                        // x is the horizontal part of the drag position after conversion to the
                        // layout's inner coordinates, read from the high 32 bits.
                        val x = Float.fromBits((layout.toInnerPosition(position) shr 32).toInt())
                        val result = layout.result
                        val paragraphs = result.paragraphs
                        val line = paragraphs.lineForOffset(offset)
                        val left = result.lineLeft(line)
                        val right = result.lineRight(line)
                        // min and max put the line's two edges in order, so a line whose left
                        // value exceeds its right value still gives a valid clamp range.
                        val clampedX = Ranges.coerceFloat(x, Math.min(left, right), Math.max(left, right))
                        if (PackedSize.isEqual(magnifierSize, 0L) ||
                            !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                          val top = paragraphs.lineTop(line)
                          // y is the line's vertical middle; for example, top 40 and bottom 60
                          // give 50.
                          val y = (paragraphs.lineBottom(line) - top) / 2.0f + top
                          return@center (clampedX.toRawBits().toLong() shl 32) or
                              (y.toRawBits().toLong() and 0xffffffffL)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // unspecified position
          9205357640488583168L
        }
        Offset(center)
      }

      /**
       * Tag 10 passes the component name and intent to IntentUtils.b and returns its result.
       */
      10 -> IntentUtils.b(primary as ComponentName, secondary as Intent)

      else -> {
        // The else branch handles a click on a link range. An ActionLink calls its own listener
        // when one is set; otherwise it passes its value to the handler, and an
        // IllegalArgumentException from the handler is swallowed. A ClickableLink calls only its
        // listener, and other item types do nothing.
        val b = primary as Range
        val c = secondary as ItemHandler
        val a = b.item as LinkItem
        if (a is ActionLink) {
          val listener = a.listener
          if (listener != null) {
            listener.onClick(a)
          } else {
            try {
              c.handle(a.value)
            } catch (ignored: IllegalArgumentException) {
            }
          }
        } else if (a is ClickableLink) {
          val listener2 = a.listener
          if (listener2 != null) {
            listener2.onClick(a)
          }
        }
        Unit
      }

  /**
   * This constructor fixes kind 29, which reaches the else branch, and does not store the host
   * argument.
   */
  constructor(host: LinkHost?, range: Range, handler: ItemHandler) : this(29, range, handler)

// Imports that only the moved code above used:
import com.braze.enums.DataStoreKey
import com.braze.storage.ServerConfigDataStoreProvider
import com.braze.support.IntentUtils
import com.braze.ui.actions.brazeactions.steps.StepData

// unknown: tags 1, 2, 9, 12, 13, 15, 18, 19, 21, 25, 27 of DispatchTask.kt moved here verbatim: nothing constructs DispatchTask with these kinds (only 8, an internals tag, and the (name, holder) form = 14 are constructed); plumbing touching no program class: 18 androidx.collection ScatterMap forEachKey, 21/2 compose runtime slot invalidation / frame time, 9 a decoder call, 12 lazy-layout visible range binding, 15 async on an app scope .result (braze, per coroutines' note), 1/13/19/25/27 generic reads/launch
      1 -> {
        (primary as MutableRef).value = Readers.read(secondary as ReaderSource, ReadOptions.DEFAULT)
        Unit
      }

      /**
       * Tag 2 has the same shape as tags 3 and 25: it passes a single field taken from secondary
       * to the callback in primary and returns Unit.
       */
      2 -> {
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as Frame).localPeerTimeNanos)
        Unit
      }

      9 -> Decoder.decode(primary as Decoder, secondary as Input)

      /**
       * Tag 12 binds the property state to the controller's visible range as it stands when this
       * branch runs, read through the state's holder as an IntRange.
       */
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

      18 -> {
        // Tag 18 walks the map in groups of eight. Each metadata long holds eight one-byte slot
        // flags, and a byte below 128 marks a full slot whose key is at index group * 8 + slot.
        // With fewer than two metadata longs, lastIndex is negative and nothing is visited.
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
              // The expression gives 8 for each group before lastIndex and 7 at lastIndex.
              // Example: with i2 = 0 and lastIndex = 1, it yields 8; with i2 = 1 and lastIndex =
              // 1, it yields 7.
              val slotCount = 8 - ((i2 - lastIndex).inv() ushr 31)
              for (slotIndex in 0 until slotCount) {
                if ((flags and 0xFFL) < 128L) {
                  c.accept(keys[(i2 shl 3) + slotIndex])
                }
                // Shifting right by 8 brings the next slot's flag byte into the low bits for the
                // check above.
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
        // Tag 21 acts only when the key differs from the one the slot holds. It then schedules an
        // update through KeyTask tag 11 and invalidates the slot's phase when one exists. An equal
        // key leaves the slot untouched.
        val b = primary as StateKey
        val c = secondary as StateSlot
        if (b != c.keyRef) {
          SlotUtils.update(c.compose, KeyTask(11, b))
          c.phase?.invalidate()
        }
        Unit
      }

      25 -> {
        val b = primary as (Any?) -> Unit
        b.invoke((secondary as WrappedEventItem).value)
        Unit
      }

      27 -> {
        // Tag 27 launches the lambda in the given scope with CoroutineStart.UNDISPATCHED, so it
        // runs on the calling thread until its first suspension. The branch then returns Unit
        // without waiting for the lambda to finish.
        val b = primary as Scope
        val c = secondary as (Any?) -> Any?
        CoroutineBuilders.launch(b, null, CoroutineStart.UNDISPATCHED, LaunchTask(c, null, 9), 1)
        Unit
      }

// finishB: the (name, holder) constructor of tag 14 (moved above) moved here verbatim: EnumHolder exists nowhere and nothing calls DispatchTask(String, EnumHolder) (grep, Kotlin and Java).
  constructor(name: String, holder: EnumHolder) : this(14, holder, name)
