// Branches of CaseLambda.kt (tags 0, 4, 8, 9, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26) that copy library/SDK internals (androidx-core, braze, compose-foundation, compose-runtime, compose-ui, material3); moved verbatim, kept out of the build, the real libraries run instead. Also tag 6 (compose-runtime Recomposer close: closeCause and ShutDown under the state lock; nothing constructs it) and tag 10 (the WebView of SingleWebViewActivity, a screen that exists nowhere in the tree or the manifest: an absent screen's branch, moved with ConsentWebViewClient.kt).
			0 -> {
				val flag = captured as MutableState
				val positions = capturedSecond as ArrayList<Int>
				val placer = value as Placeable.PlacementScope
				val applier = ItemPositionApplier(1, positions)
				// needsLayer is set only for the applier's placements and reset right after, so
				// later placements through the same scope do not carry the flag.
				placer.needsLayer = true
				applier.invoke(placer)
				placer.needsLayer = false
				flag.value
				return Unit
			}

			4 -> {
				val colorState = captured as NoTrackHolder
				val widthState = capturedSecond as NoTrackHolder
				val scope = value as DrawScope
				val strokeWidth = scope.toPx(2.0f)
				val color = (colorState.value as Duration2).value
				// The circle's radius is half of CircleDefaults.size in pixels; the stroke is 2 dp
				// wide.
				val radius = scope.toPx(CircleDefaults.size / 2.0f)
				val halfStroke = strokeWidth / 2.0f
				// The ring is drawn at radius minus half the stroke, so its outer edge lands on
				// the radius. For example, a half size of 12 px and a 2 px stroke give a path
				// radius of 11, with the outer edge at 12.
				DrawScope.drawStroke(scope, color, radius - halfStroke, 0L, Stroke(strokeWidth, 0.0f, 0, 0, 30), 108)
				// The filled disc is drawn only for a width above zero. Its radius is that width
				// in pixels less half the stroke.
				if ((widthState.value as FloatHolder).value.compareTo(0.0f) > 0) {
					DrawScope.drawStroke(scope, (colorState.value as Duration2).value, scope.toPx((widthState.value as FloatHolder).value) - halfStroke, 0L, FillStyle.INSTANCE, 108)
				}
				return Unit
			}

			8 -> {
				val spanHolder = captured as SpanHolder
				val handler = capturedSecond as GestureHandler
				val packed = (value as Offset).packedValue
				// Orientation picks the last argument of Offset.copy: 1 for Horizontal, 2 for
				// anything else.
				spanHolder.update(1, if (handler.orientation == ImageSource.Horizontal) Offset.copy(packed, 0.0f,1) else Offset.copy(packed, 0.0f,2))
				return Unit
			}

			9 -> {
				return SetCustomUserAttributeStep.a(captured as StepData, capturedSecond, value as BrazeUser)
			}

			11 -> {
				val shapeHolder = captured as LayerPlacerHolder
				val args = capturedSecond as ZoomArgs
				val measure = value as LayoutMeasure
				// The outline is built from the measured size and layout direction. It is then
				// handed to a tag 12 lambda, which draws it in args.color().
				val outline = shapeHolder.createOutline(measure.params.size(), measure.params.layoutDirection, measure)
				val drawLambda = CaseLambda(12, outline, args)
				return measure.onDraw(LayerAction(6, drawLambda))
			}

			12 -> {
				val outline = captured as LayoutOutline
				val args = capturedSecond as ZoomArgs
				PropertyHeader.drawOutline(value as DrawScope, outline, args.color())
				return Unit
			}

			13 -> {
				val flag = captured as MutableState
				val owner = capturedSecond as FlagOwner
				val event = value as UnitEvent
				// The event is never read. The result only pairs the same flag and owner in a kind
				// 5 PropertyAction.
				return PropertyAction(5, flag, owner)
			}

			15 -> {
				val flowHolder = captured as FlowHolder
				val range = capturedSecond as DrawRange
				val measurer = value as Measurer
				val ownKey = flowHolder.key
				val layoutState = flowHolder.layoutState
				val layout = layoutState.value as ButtonHolder?
				var layoutKey: ContentKey? = null
				val input = layout?.input
				if (layout != null && input != null) layoutKey = input.key
				var path: Path? = null
				// A path is built only while this holder's key matches the key of the current
				// layout's input. Otherwise path stays null, and neither shape nor clip is
				// applied.
				if (ownKey == layoutKey) {
					val currentLayout = layoutState.value as ButtonHolder?
					if (currentLayout != null) {
						val paragraphs = currentLayout.paragraphs
						val textRange = FlowHolder.rangeFor(range, currentLayout)
						if (textRange != null) {
							val end = textRange.end
							val start = textRange.start
							path = currentLayout.pathForRange(start, end)
							val startBounds = currentLayout.boundsAt(start)
							// end is exclusive, so the last character's bounds are taken at end -
							// 1. A range 3..7, for example, reads bounds at 3 and at 6.
							val last = end - 1
							val endBounds = currentLayout.boundsAt(last)
							// On a single line, the path is shifted by the leftmost of the two
							// character lefts. When start and last fall on different lines, left
							// is 0 and only the top offset moves it.
							val left = if (paragraphs.lineOf(start) == paragraphs.lineOf(last)) java.lang.Math.min(endBounds.left, startBounds.left) else 0.0f
							val top = startBounds.top
							// Packs (left, top) into one Long and flips both sign bits, i.e. moves by (-left, -top)
							path.translate(((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
						} else {
							path = null
						}
					} else {
						path = null
					}
				} else {
					path = null
				}
				var placer: PropertyPlacer? = null
				// The placer exists only when a path was produced, so applyShape and
				// setClipped(true) always run together or not at all.
				if (path != null) placer = PropertyPlacer(path)
				if (placer != null) {
					measurer.applyShape(placer)
					measurer.setClipped(true)
				}
				return Unit
			}

			16 -> {
				val range = captured as DrawRange
				val interactions = (capturedSecond as EffectCapture).interactions
				val holder = value as ResultHolder
				val link = range.item as LinkItem
				val styles = link.styles()
				val baseStyle = styles?.style
				var withFocus: TextStyleSpec? = null
				// Flag bits 1, 2 and 4 are checked in turn. Each later state's style is merged
				// onto the earlier result: base, then focused, hovered and pressed.
				if ((interactions.flags() and 1) != 0) {
					val focusStyles = link.styles()
					if (focusStyles != null) withFocus = focusStyles.focusedStyle
				}
				if (baseStyle != null) withFocus = baseStyle.merge(withFocus)
				var withHover: TextStyleSpec? = null
				if ((interactions.flags() and 2) != 0) {
					val hoverStyles = link.styles()
					if (hoverStyles != null) withHover = hoverStyles.hoveredStyle
				}
				// With flags 5 (focus and press), for example: withFocus is base merged with
				// focused, withHover is that merged with null, and the pressed style is merged on
				// last.
				if (withFocus != null) withHover = withFocus.merge(withHover)
				var pressedStyle: TextStyleSpec? = null
				var  pressedResult: Any? = null
				if ((interactions.flags() and 4) != 0) {
					val pressStyles = link.styles()
					if (pressStyles != null) {
						pressedStyle = pressStyles.pressedStyle
						pressedResult = pressedStyle
					}
				}
				// When no hover chain exists, the result is the pressed style alone. If pressed is
				// also unset, it is null.
				val mergedStyle = if (withHover != null) withHover.merge(pressedStyle) else pressedResult
				val styleHolder = StyleHolder(0)
				holder.result = holder.source.then(StyleAction(styleHolder, range, mergedStyle, 18))
				return Unit
			}

			17 -> {
				val fixedPlacements = captured as List<Pair<Placeable, PackedPosition>>?
				val deferredPlacements = capturedSecond as List<Pair<Placeable, (() -> PackedPosition)?>>?
				val placer = value as Placeable.PlacementScope
				// All fixed placements are placed first, then the deferred ones. A null list is
				// skipped.
				if (fixedPlacements != null) {
					for (index in fixedPlacements.indices) {
						val pair = fixedPlacements[index]
						Placeable.PlacementScope.place(placer, pair.first, pair.second.packedValue)
					}
				}
				if (deferredPlacements != null) {
					for (index in deferredPlacements.indices) {
						val pair = deferredPlacements[index]
						val placeable = pair.first
						val position = pair.second
						// A deferred entry whose position function is null is placed at packed
						// value 0L. Otherwise the function runs here, at placement time.
						Placeable.PlacementScope.place(placer, placeable, if (position != null) position().packedValue else 0L)
					}
				}
				return Unit
			}

			18 -> {
				val scope = captured as CoroutineScope
				val registry = capturedSecond as Registry
				val event = value as UnitEvent
				// CoroutineStart.UNDISPATCHED starts the sync block on the calling thread and runs
				// it until its first suspension, before launch returns.
				CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, SyncBlock(registry, null),1)
				return DisposableResult(2)
			}

			19 -> {
				val parent = captured as Registry
				val child = capturedSecond as Registry
				val event = value as UnitEvent
				// The child is added to the parent's list before the action is returned. The
				// returned PropertyAction keeps both registries.
				parent.childRegistries.add(child)
				return PropertyAction(7, parent, child)
			}

			20 -> {
				val registry = captured as Registry
				val entry = capturedSecond as RegistryEntry
				val event = value as UnitEvent
				return PropertyAction(8, registry, entry)
			}

			21 -> {
				val registry = captured as Registry
				val listener = capturedSecond as RegistryListener
				val event = value as UnitEvent
				// The listener is registered right away. The kind 9 PropertyAction returned keeps
				// the registry and the listener together.
				registry.listeners.add(listener)
				return PropertyAction(9, registry, listener)
			}

			22 -> {
				val cacheHolder = captured as CacheHolder
				val input = capturedSecond as ResolverInput
				val output = value as ResolverOutput
				val lock = cacheHolder.lock as DispatchLock
				// Both the cacheability check and the cache change happen under one lock. A
				// non-cacheable output removes any entry already stored for the same input.
				synchronized(lock) {
					val cacheable = output.isCacheable()
					val cache = cacheHolder.cache as SharedFlowHolder
					if (cacheable) {
						cache.put(input, output)
					} else {
						cache.remove(input)
					}
				}
				return Unit
			}

			23 -> {
				val accumulator = captured as DeltaAccumulator
				val consumer = capturedSecond as (Float) -> Unit
				val delta = accumulator.pendingDelta
				// The pending delta is cleared before the consumer runs. Anything added while the
				// consumer runs is kept for the next call. For example, a pending 3.5 is handed
				// over, and pending becomes 0.
				accumulator.pendingDelta = 0.0f
				consumer.invoke(delta)
				return Unit
			}

			24 -> {
				return UserJavascriptInterfaceBase.F(captured as String, capturedSecond as Int?, value as BrazeUser)
			}

			25 -> {
				return UserJavascriptInterfaceBase.v(captured as String, capturedSecond as Array<String>, value as BrazeUser)
			}

			26 -> {
				val holder = captured as InsetsHolder
				val view = capturedSecond as View
				val event = value as UnitEvent
				val listener = holder.insetsListener
				// The listeners are installed only when the count is 0, and every call increments
				// it. Two calls, for example, install them once and leave attachCount at 2.
				if (holder.attachCount == 0) {
					val views = ViewRegistry.views
					InsetsHelper.setOnApplyWindowInsetsListener(view, listener)
					// Insets are requested at once only for a view already attached. A detached
					// view gets them through the attach-state listener added next.
					if (view.isAttachedToWindow) view.requestApplyInsets()
					view.addOnAttachStateChangeListener(listener)
					InsetsAnimationHelper.setCallback(view, listener)
				}
				holder.attachCount++
				return PropertyAction(10, holder, view)
			}

			6 -> {
				val session = captured as SessionInfo
				var cause = capturedSecond as Throwable?
				var error = value as Throwable?
				synchronized(session.lock) {
					if (cause != null) {
						if (error != null) {
							// A CancellationException is dropped rather than recorded. Any other
							// error is added to the cause as suppressed, and only when a cause
							// exists.
							if (error is CancellationException) error = null
							if (error != null) ThrowableUtils.addSuppressedIfDifferent(cause!!, error!!)
						}
					} else {
						cause = null
					}
					// closeCause is set whether or not a cause was given, and the state then moves
					// to ShutDown.
					session.closeCause = cause
					val state = session.state
					state.updateState(null, LifecycleState.ShutDown)
				}
				return Unit
			}

			10 -> {
				val activity = captured as SingleWebViewActivity
				val url = capturedSecond as String?
				val context = value as Context
				val view = WebView(context)
				view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				view.settings.javaScriptEnabled = true
				val callbacks = WebCallbackSet(14)
				val actions = WebActionSet(14)
				val handlers = WebHandlerSet(14)
				val listeners = WebListenerSet(14)
				val clientState = WebClientState()
				// The session store, consent manager and messaging service are read from the
				// activity's holders here. They are passed into the client together with the fresh
				// callback, action, handler and listener sets.
				val sessionStore = activity.sessionStore.value as SessionStore
				val consentManager = activity.consentManager.value as ConsentManager2
				val messagingService = activity.messagingService.value as MessagingService
				val events = WebEventSet(5)
				view.webViewClient = ConsentWebViewClient(activity, callbacks, actions, handlers, listeners, clientState, sessionStore, consentManager, messagingService, events)
				view.webChromeClient = WebChromeHandler(0, activity)
				val settings = view.settings
				// The app version's suffix is appended to the WebView's default user agent, which
				// is kept intact.
				settings.userAgentString = settings.userAgentString + (activity.appVersion.value as AppVersion).userAgentSuffix()
				view.settings.domStorageEnabled = true
				view.settings.databaseEnabled = true
				// Contents debugging follows the app's FLAG_DEBUGGABLE bit, so it is on only in
				// debuggable builds.
				WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
				// A null url leaves the view empty. The view is still returned with all settings
				// applied.
				if (url != null) view.loadUrl(url)
				return view
			}

// Imports that only the moved code above used:
import com.fenlelia.habitaclia.webview.presentation.SingleWebViewActivity
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData

// unknown: tags 5, 7, 14 of CaseLambda.kt moved here verbatim: nothing constructs CaseLambda with these cases (constructed outside internals: only 28 by SuspendLoadLambda, itself uncalled; the program's 1-3/27 by their screens); state-holder update + listener (5), previous/current pair into a state (7), run-then-dispose (14): plumbing over types that exist nowhere
			5 -> {
				val stateHolder = captured as AppStateHolder
				val listener = capturedSecond as ValueListener?
				stateHolder.update(value)
				listener?.onValue(value)
				return Unit
			}

			7 -> {
				val scope = captured as Density
				val previous = capturedSecond as FieldHolder?
				val current = value as FieldHolder?
				scope.state.value = FunctionPair(previous, current)
				return Unit
			}

			14 -> {
				val action = captured as (() -> Unit)
				val shouldClose = capturedSecond as (() -> Boolean)?
				val disposable = value as DisposableHolder
				action.invoke()
				// The action always runs first. The disposable closes when shouldClose returns
				// true, or when no shouldClose is given.
				if (if (shouldClose != null) shouldClose.invoke() else true) disposable.close()
				return Unit
			}

// finishB: the secondary constructor of tag 16 (compose-foundation text link styles, above), moved here verbatim: nothing constructs CaseLambda with (FlowHolder, DrawRange, EffectCapture); FlowHolder/DrawRange/EffectCapture exist nowhere.
	// The owner is not kept; only the range and the capture are stored.
	constructor(owner: FlowHolder, range: DrawRange, capture: EffectCapture): this(16, range, capture)
