package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.daltatix.R
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.webview.presentation.SingleWebViewActivity
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Several small lambdas in one class; [caseId] selects which body runs. */
class CaseLambda(
	val caseId: Int,
	val captured: Any?,
	val capturedSecond: Any?
): (Any?) -> Any? {

	// The owner is not kept; only the range and the capture are stored.
	constructor(owner: FlowHolder, range: DrawRange, capture: EffectCapture): this(16, range, capture)

	/**
	 * Each branch casts its two captures and the argument to the types of its own case. The wrong
	 * caseId for the captured values throws ClassCastException.
	 */
	override fun invoke(value: Any?): Any? {
		when (caseId) {
			1 -> {
				val activity = captured as PropertiesActivity
				val detail = capturedSecond as PropertyDetailModel
				val adKey = value as String
				(activity.lazyRouter.value as PageViewModel).loadAd(adKey, detail.adParams)
				return Unit
			}
			2 -> {
				val activity = captured as PropertiesActivity
				val selection = capturedSecond as SortSelection
				val option = value as SortOption
				val viewModel = activity.getViewModel()
				val selectionKey = selection.key
				val selectionValue = selection.value
				viewModel.sortOption = option
				viewModel.launchTask(FavoritesAction(viewModel, selectionKey, selectionValue, null, 1))
				return Unit
			}
			3 -> {
				val useCase = captured as TrackingUseCase
				val properties = capturedSecond as NewConstructionProperties
				val feature = value as Feature
				val unitCount = properties.summary.unitCount
				val mapper = useCase.featureMapper
				var result: Any? = null
				when (feature) {
					is BathsInfo -> {
						result = mapper.bathsFeature(feature)
					}
					is RoomsInfo -> {
						result = mapper.roomsFeature(feature, R.drawable.ic_bed_filled)
					}
					is SurfaceInfo -> {
						val strings = useCase.stringProvider
						// More than one unit shows the surface as a lower bound. For example, 3
						// units use the "from" string.
						val resId = if (unitCount > 1) R.string.property_feature_surface_from else R.string.property_feature_surface
						val formatArgs = arrayOf<Any?>(feature.area)
						val text = (strings as ContextHolder).format(resId, formatArgs)
						result = FeatureItem(text, R.drawable.ic_square_meters, 2)
					}
					else -> ErrorReporter2.report()
				}
				// Stays null for any feature other than baths, rooms or surface.
				return result
			}
			5 -> {
				val stateHolder = captured as AppStateHolder
				val listener = capturedSecond as ValueListener?
				stateHolder.update(value)
				listener?.onValue(value)
				return Unit
			}
			6 -> {
				val session = captured as SessionInfo
				var cause = capturedSecond as Throwable?
				var error = value as Throwable?
				synchronized(session.lock) {
					// Cancellation is never attached as suppressed. When there is no cause, the
					// error is dropped and closeCause is null.
					if (cause != null) {
						if (error != null) {
							if (error is CancellationException) error = null
							if (error != null) ThrowableUtils.addSuppressedIfDifferent(cause!!, error!!)
						}
					} else {
						cause = null
					}
					session.closeCause = cause
					val state = session.state
					state.updateState(null, LifecycleState.ShutDown)
				}
				return Unit
			}
			7 -> {
				val scope = captured as DensityScope
				val previous = capturedSecond as FieldHolder?
				val current = value as FieldHolder?
				scope.state.value = FunctionPair(previous, current)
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
				val sessionStore = activity.sessionStore.value as SessionStore
				val consentManager = activity.consentManager.value as ConsentManager2
				val messagingService = activity.messagingService.value as MessagingService
				val events = WebEventSet(5)
				view.webViewClient = ConsentWebViewClient(activity, callbacks, actions, handlers, listeners, clientState, sessionStore, consentManager, messagingService, events)
				view.webChromeClient = WebChromeHandler(0, activity)
				val settings = view.settings
				// Appends to the existing user agent rather than replacing it.
				settings.userAgentString = settings.userAgentString + (activity.appVersion.value as AppVersion).userAgentSuffix()
				view.settings.domStorageEnabled = true
				view.settings.databaseEnabled = true
				// Debugging is enabled only when the app is built debuggable.
				WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
				// A null url leaves the view empty.
				if (url != null) view.loadUrl(url)
				return view
			}
			14 -> {
				val action = captured as (() -> Unit)
				val shouldClose = capturedSecond as (() -> Boolean)?
				val disposable = value as DisposableHolder
				action.invoke()
				// Closes unless shouldClose is given and returns false.
				if (if (shouldClose != null) shouldClose.invoke() else true) disposable.close()
				return Unit
			}
			27 -> {
				val placeable = captured as LayoutKey
				val state = capturedSecond as ZoomableState
				val placer = value as LayerPlacer
				val roundedX = Rounding.round(state.translationX())
				val offsetState = state.offsetState
				// The packed position holds x in the high 32 bits and y in the low 32. For
				// example, a rounded translation of 11 minus a stored x of 4 places at 7.
				val x = roundedX - ((offsetState.value as PackedPosition).packedValue shr 32).toInt()
				val y = Rounding.round(state.translationY()) - ((offsetState.value as PackedPosition).packedValue and 4294967295L).toInt()
				LayerPlacer.placeWithBlock(placer, placeable, x, Rounding.round((state.extraOffset.value as Number).toFloat()) + y, null,12)
				return Unit
			}
			else -> {
				// Any caseId not matched above, including negatives, lands here.
				val scope = captured as CoroutineScope
				val state = capturedSecond as ZoomableState
				val offset = value as PackedOffset
				CoroutineBuilders.launch(scope, null, null, ZoomableAnimation(state, offset, null, 24), 3)
				return Unit
			}
		}
	}
}
