// Branches of CaseCallable.kt (tags 0, 1, 4, 5, 7, 8, 9, 11, 14, 15, 16, 17, 18, 19, 20, 22, 24, 25, 26, 27) that copy library/SDK internals (androidx-lifecycle, braze, compose-foundation, compose-runtime, compose-ui, koin, okio, room, stream-chat-ui, unidentified); moved verbatim, kept out of the build, the real libraries run instead. The else branch (braze events; nothing constructs a CaseCallable for it) is here too; since invoke() must return, the build keeps `else -> throw IllegalStateException()` in its place. Also tag 10 (descriptor of the other product's AuthNavigationScreens, the navigation of com/fenlelia/fotocasa/account/presentation/AccountActivity.kt, kept out as a second copy; nothing constructs the tag).
            0 -> {
                // Tag 0 takes the frame-clock awaiter while holding stateLock, so two threads
                // cannot both take the same one. The shutdown check runs inside that lock. When
                // the state orders at or before ShuttingDown, the call throws a cancellation that
                // carries closeCause, and nothing is resumed.
                val b = target as RecompositionHost
                var a: AwaitingContinuation<Unit>?
                synchronized(b.stateLock) {
                    a = b.takeFrameAwaiter()
                    if ((b.stateFlow.getValue() as ComposerState).compareTo(ComposerState.ShuttingDown) <= 0) {
                        throw ClassNameFormatter.cancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            b.closeCause
                        )
                    }
                }
                // Resuming happens after the lock is released, so the continuation's code never
                // runs while stateLock is held. A null awaiter means nobody was waiting, and
                // nothing happens.
                a?.resumeWith(Result.success(Unit))
                return Unit
            }

            1 -> {
                // Tag 1 lists the roots a ResourceFileSystem reads from. First come classpath
                // directories, then jars that hold a manifest, each paired with the file system
                // that opens it.
                val b = target as ResourceFileSystem
                val c1 = b.classLoader
                val d = b.systemFileSystem
                // getResources("") yields the class loader's roots. Only file: URLs are kept, each
                // paired with the system file system and its path.
                val resources = c1.getResources("")
                val o14 = Collections.list(resources)
                val destination = ArrayList<Pair<Any, FilePath>>()
                for (element in o14) {
                    val pair =
                        run LambdaWrapper@{
                            // URLs with other protocols, such as jar:, are skipped here. Jars are
                            // found by the manifest pass below.
                            if (element.protocol != "file") {
                                return@LambdaWrapper null
                            }
                            val h =
                                FilePaths.toPath(File(element.toURI()))
                            return@LambdaWrapper Pair(d, h)
                        }
                    if (pair != null) {
                        destination.add(pair)
                    }
                }
                // In the second pass, each META-INF/MANIFEST.MF that is found marks one jar on the
                // classpath.
                val resources2 = c1.getResources("META-INF/MANIFEST.MF")
                val o16 = Collections.list(resources2)
                val destination2 = ArrayList<Pair<Any, FilePath>>()
                for (element in o16) {
                    val pair = run LambdaWrapper@{
                        val str = element.toString()
                        var urlSignatureHashCode2: Int
                        // Only URLs that start with jar:file: and contain "!" are used. For
                        // anything else the index stays -1 and the entry is dropped.
                        urlSignatureHashCode2 =
                            if (str.startsWith("jar:file:")) str.indexOf("!") else -1
                        if (urlSignatureHashCode2 == -1) {
                            return@LambdaWrapper null
                        }
                        // Cutting the leading "jar:" (4 characters) and everything from "!" leaves
                        // the jar's file URL. For example,
                        // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" gives "file:/libs/a.jar".
                        val substring = str.substring(4, urlSignatureHashCode2)
                        val URI = URI.create(substring)
                        val zipSystem =
                            ZipFiles.open(FilePaths.toPath(File(URI)), d, EntryFilter(2))
                        return@LambdaWrapper Pair(zipSystem, ResourceFileSystem.basePath)
                    }
                    if (pair != null) {
                        destination2.add(pair)
                    }
                }
                // In the returned list, directory roots come before jar roots.
                val u = destination + destination2
                return u
            }

            4 -> {
                // Tag 4 passes the holder and its stored value to the provider and returns what
                // the provider produces.
                val b = target as LazyValueHolder
                val a1 = b.provider
                val d = b.value
                if (d != null) {
                    val objectData = a1.produce(b, d)
                    return objectData
                }
                // A null value means the holder was read before it was set. Preconditions.fail is
                // called with that message, and null is returned only if fail returns normally.
                Preconditions.fail("Value should be initialized")
                return null
            }

            5 -> {
                // Tag 5 has the registry save its state into a fresh, empty bundle.
                val b = target as StateSaver
                val msg = CommonExtensions.bundleOf(*arrayOf<Pair<String, Any?>>())
                val d = b.registry
                d.saveInto(msg)
                // An empty bundle means nothing was saved, so callers get either a non-empty
                // bundle or null.
                if (msg.isEmpty()) {
                    return null
                } else {
                    return msg
                }
            }

            7 -> {
                // Tag 7 adds an adapter, built from 0 and the owner, as an observer on the owner's
                // own lifecycle.
                val b = target as LifecycleBoundOwner
                val p1 = b.lifecycle
                val observer = LifecycleObserverAdapter(0, b)
                p1.addObserver(observer)
                return Unit
            }

            8 -> {
                // Tag 8 closes a DependencyScope. It logs the id at debug level, clears callbacks,
                // marks the scope closed, drops its source value and parameter stack, and then
                // removes it from the container's registry.
                val b = target as DependencyScope
                val a1 = b.container.logger
                val a2 = "|- (-) Scope - id:'" + b.id + "'"
                a1.log(LogLevel.DEBUG, a2)
                val iterator = b.closeCallbacks.iterator()
                // If a close callback is present, the result of unexpectedElement is thrown here,
                // before the scope is marked closed.
                if (iterator.hasNext()) {
                    throw StringConcat.unexpectedElement(iterator)
                }
                b.closeCallbacks.clear()
                b.closed = true
                b.sourceValue = null
                // The parameter stack is held per thread. Only the calling thread's stack is
                // cleared, and then the ThreadLocal reference itself is dropped.
                val threadLocal = b.parameterStack
                if (threadLocal != null) {
                    val h = threadLocal.get() as ParameterStack?
                    if (h != null) {
                        h.clear()
                    }
                }
                b.parameterStack = null
                val c1 = b.container.scopeRegistry
                // Removal from the scope registry comes last, after the scope is already marked
                // closed.
                c1.remove(b)
                return Unit
            }

            9 -> {
                // Tag 9 reads the current BoundsSpec for ShapeLocal.key at this node. It caches
                // the spec and a Bounds built from its left, top, right and bottom edges.
                val b = target as BoundsNode
                val sk = TableInfoReader.currentValue(b, ShapeLocal.key) as BoundsSpec?
                var value: Bounds? = null
                b.boundsSpec = sk
                if (sk != null) {
                    value = Bounds(sk.left, sk.top, sk.right, sk.bottom)
                }
                // With no spec, bounds is reset to null rather than keeping the previous value.
                b.bounds = value
                return Unit
            }

            11 -> {
                // Tag 11 looks up the CloseableUtils type converter registered on the database. A
                // missing converter throws IllegalStateException instead of returning null.
                val b = target as DatabaseBase
                val b2 = b.getTypeConverter(CloseableUtils::class)
                if (b2 != null) {
                    return b2 as CloseableUtils
                } else {
                    throw IllegalStateException("Required value was null.".toString())
                }
            }

            14 -> {
                // Tag 14 creates a shader from the brush at the current packed size. Each use of
                // the size reads the state again through getValue.
                val b = target as SizedShaderSource
                val c = b.sizeState
                // 9205357640488583168L is the sentinel size value that yields no shader
                return if ((c.getValue() as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((c.getValue() as PackedSize).packedValue)) {
                    b.brush.createShader((c.getValue() as PackedSize).packedValue)
                } else {
                    null
                }
            }

            15 -> {
                // Tag 15 asks the SharedStatement for a new statement on every call.
                val b = target as SharedStatement
                val a = b.createNewStatement()
                return a
            }

            16 -> {
                // Tag 16 builds the border paint for another user's reaction bubble from its
                // ReactionBubbleStyle.
                val c1 = target as ReactionBubbleHolder
                val dataFactory = c1.style as ReactionBubbleStyle
                if (dataFactory.borderColorTheirs != null && dataFactory.borderWidthTheirs != null) {
                    // Paint(1) sets Android's anti-alias flag. Stroke style draws only the
                    // outline, using the style's color and width.
                    val paint = Paint(1)
                    paint.setColor(dataFactory.borderColorTheirs!!)
                    paint.setStrokeWidth(dataFactory.borderWidthTheirs!!)
                    paint.setStyle(Paint.Style.STROKE)
                    return paint
                } else {
                    // Both the color and the width are required. If either is null,
                    // CrashReporter.fail is called and null is returned, so no border paint
                    // exists.
                    CrashReporter.fail("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
                    return null
                }
            }

            17 -> {
                // Tag 17 delivers each observer's pending scopes to its onChanged callback. It
                // repeats the whole pass while drainPendingChanges returns true.
                val b = target as ChangeNotifier
                do {
                    synchronized(b.lock) {
                        // The notifying flag is checked under the lock. A call that finds it
                        // already set skips delivery for that pass.
                        if (!b.notifying) {
                            b.notifying = true
                            try {
                                val t = b.observers
                                val t2 = t.content
                                val c4 = t.size
                                for (i in 0 until c4) {
                                    val u4 = t2[i] as ScopeObserver
                                    val g = u4.pendingScopes
                                    val function1 = u4.onChanged
                                    val q = g.elements
                                    val array = g.metadata
                                    // Metadata is read in groups of 8 one-byte slots, one long per
                                    // group. Groups 0 through array.size - 2 are scanned, and an
                                    // array shorter than 2 longs means no scan.
                                    val i2 = array.size - 2
                                    if (i2 >= 0) {
                                        var group = 0
                                        while (true) {
                                            var l = array[group]
                                            // Each metadata byte below 0x80 marks an occupied slot; groups without one are skipped.
                                            if ((l.inv() shl 7) and l and -9187201950435737472L != -9187201950435737472L) {
                                                // For group < i2, (group - i2).inv() is
                                                // non-negative, so ushr 31 gives 0 and 8 slots are
                                                // read. For example, group 0 with i2 2 gives 1, then
                                                // 0, then 8. For group == i2 it gives 1, so 7 slots
                                                // are read.
                                                val i8 = 8 - (group - i2).inv().ushr(31)
                                                for (i3 in 0 until i8) {
                                                    if ((l and 255L) < 128L) {
                                                        // An element's index is group times 8 plus the slot.
                                                        // For example, group 2, slot 5 reads q[21].
                                                        function1.invoke(q[(group shl 3) + i3])
                                                    }
                                                    // Shifting by 8 brings the next slot's byte into the
                                                    // low bits for the next test.
                                                    l = l shr 8
                                                }
                                                // Fewer than 8 slots read means this was the last
                                                // group, so the scan ends.
                                                if (i8 != 8) {
                                                    break
                                                }
                                            }
                                            if (group == i2) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each observer's pending set is emptied after its callbacks,
                                    // so one pass delivers a scope once.
                                    g.clear()
                                }
                            } finally {
                                // The flag is reset in finally, even when a callback throws, so
                                // later calls are not shut out.
                                b.notifying = false
                            }
                        }
                    }
                } while (b.drainPendingChanges())
                return Unit
            }

            18 -> {
                // Tag 18 drops the cached layout, then invalidates the node's semantics, draw and
                // measure, and returns true.
                val b = target as LayoutCacheNode
                b.cachedLayout = null
                NodeInvalidation.invalidateSemantics(b)
                ByteUtils.invalidateDraw(b)
                ComposeUiUtils.invalidateMeasure(b)
                return true
            }

            19 -> {
                // Tag 19 fires the action's PendingIntent. On API 34 and later it goes through
                // sendCompat; earlier versions call send directly.
                val b = target as RemoteAction
                val actionIntent = b.actionIntent
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.sendCompat(actionIntent)
                } else {
                    actionIntent.send()
                }
                return Unit
            }

            20 -> {
                val b = target as SnapshotSourceNode
                // A detached node gets SnapshotDefaults.empty instead of a flow built from the
                // node.
                val snapshotFlow = if (b.attached) {
                    ComposeUiUtils.buildSnapshotFlow(b)
                } else {
                    SnapshotDefaults.empty
                }
                return snapshotFlow;
            }

            22 -> {
                // These are the same steps as tag 18, applied to a TextCacheNode.
                val b = target as TextCacheNode;
                b.cachedLayout = null;
                NodeInvalidation.invalidateSemantics(b);
                ByteUtils.invalidateDraw(b);
                ComposeUiUtils.invalidateMeasure(b);
                return true;
            }

            24 -> {
                // Tag 24 passes the inverse of checked to onToggle. The node's checked field is
                // not changed here.
                val b = target as ToggleNode;
                b.onToggle.invoke(!b.checked);
                return Unit;
            }

            25 -> {
                val b = target as ResolveInfo;
                val uriAction = UriAction.d(b);
                return uriAction;
            }

            26 -> {
                // Tag 26 repeats tag 16 for a MessageBubbleHolder: a stroke paint when both the
                // border color and width are set, otherwise fail and null.
                val c1 = target as MessageBubbleHolder;
                val dataFactory = c1.style;
                if (dataFactory.borderColorTheirs != null && dataFactory.borderWidthTheirs != null) {
                    val paint = Paint(1);
                    paint.setColor(dataFactory.borderColorTheirs!!);
                    paint.setStrokeWidth(dataFactory.borderWidthTheirs!!);
                    paint.setStyle(Paint.Style.STROKE);
                    return paint;
                } else {
                    CrashReporter.fail("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble");
                    return null;
                }
            }

            27 -> {
                // Tag 27 passes the applier's current state back into its own apply.
                val b = target as StateApplier;
                b.apply(b.currentState);
                return Unit;
            }
// Tag 12: the Room-generated DAO accessor of the search history database (SearchHistoryDataBase_Impl, kept out with it: see build-list.txt); moved verbatim with its import.
import com.zalsafen.fotocasa.searchhistory.data.datasource.room.database.SearchHistoryDataBase_Impl
            12 -> {
                // Tag 12 hands a CaseCallable of tag 11 for this database to LazyFactory.create,
                // then returns a HistoryQueries built with 0.
                val b = target as SearchHistoryDataBase_Impl
                val i = HistoryQueries(0)
                LazyFactory.create(CaseCallable(11, b))
                return i
            }

            else -> {
                val b = target as com.braze.events.e;
                val aVar = com.braze.events.a.a(b);
                return aVar

            }

// Imports that only the moved code above used:
import com.braze.ui.actions.UriAction

            10 -> {
                // Tag 10 builds the serial descriptor of the auth navigation screens. It uses the
                // screen kind, no element descriptors, and a builder action that holds the
                // serializer with 0.
                val b = target as AuthScreensSerializer
                val descriptor = MiscHelpers.buildDescriptorWithKind(
                    "com.fenlelia.fotocasa.account.presentation.navigation.AuthNavigationScreens",
                    DescriptorKind.screenKind,
                    arrayOf<ElementDescriptor>(),
                    DescriptorBuilderAction(b, 0)
                )
                return descriptor
            }

// unknown: tags 6, 13, 21 of CaseCallable.kt moved here verbatim: nothing constructs CaseCallable with these kinds (constructed: 15 by SharedStatement, 28 by the gallery, 11 only in its internals); converter call (6), element description (13), current size (21): no program class
            6 -> {
                val c1 = target as ConvertibleSource
                // Tag 6 returns the result of Converters.convert on the source.
                val v = Converters.convert(c1)
                return v
            }

            13 -> {
                val b = target as ElementHolder
                // Tag 13 returns CommonExtensions.describe applied to the holder and its elements.
                val b22 = CommonExtensions.describe(b, b.elements)
                return b22
            }

            21 -> {
                val b = target;
                // Tag 21 reads the current size from the target and wraps it in a SizeValue.
                val c = (b as SizeSource).currentSize();
                return SizeValue(c)
            }

// finishA: caseId 23 moved here verbatim: nothing constructs CaseCallable with 23 (built: 15 SharedStatement, 28 GalleryComposables); it is the lowered copy of ThrottlerService.start's flush lambda, which the readable ThrottlerService.kt runs itself (sendEventsSafely exists nowhere).
            23 -> {
                // Tag 23 passes the ThrottlerService to sendEventsSafely and returns whatever that
                // call returns.
                val b = target as ThrottlerService;
                return ThrottlerService.sendEventsSafely(b);
            }
