/*
 * Runs one of several small callbacks chosen by caseId. Each case casts captured, capturedSecond
 * and the invoked value to the types it expects, so pairing a case with the wrong captures throws
 * a ClassCastException. Cases 1 and 2 hand work to view models. Case 3 maps a feature to a display
 * item. Case 27 places a layout element, and every other id launches a coroutine.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import app.daltatix.R
// The surface feature formats its text with the app's string resources (branch 3).
import unnamed.ContextStringProvider as ContextHolder
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Several small lambdas in one class; [caseId] selects which body runs. */
class CaseLambda(
	val caseId: Int,
	val captured: Any?,
	val capturedSecond: Any?
): (Any?) -> Any? {

	override fun invoke(value: Any?): Any? {
		when (caseId) {
			1 -> {
				val activity = captured as PropertiesActivity
				val detail = capturedSecond as PropertyDetailModel
				val adKey = value as String
				(activity.lazyRouter.value as ContactViewModel).loadAd(adKey, detail.adParams)
				return Unit
			}
			2 -> {
				val activity = captured as PropertiesActivity
				val selection = capturedSecond as SortSelection
				val option = value as SortOption
				val viewModel = activity.getViewModel()
				val selectionKey = selection.key
				val selectionValue = selection.value
				// The new sort option is stored on the view model before the task is launched with
				// the selection's key and value.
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
						// With more than one unit the "from" wording is used, so unitCount 3 picks
						// property_feature_surface_from while 1 picks property_feature_surface.
						val resId = if (unitCount > 1) R.string.property_feature_surface_from else R.string.property_feature_surface
						val formatArgs = arrayOf<Any?>(feature.area)
						val text = (strings as ContextHolder).format(resId, formatArgs)
						result = FeatureItem(text, R.drawable.ic_square_meters, 2)
					}
					else -> ErrorReporter2.report()
				}
				// An unrecognised feature type is reported and leaves result null, so this case
				// returns null.
				return result
			}
			27 -> {
				val placeable = captured as Placeable
				val state = capturedSecond as ZoomableState
				val placer = value as Placeable.PlacementScope
				val roundedX = Rounding.round(state.translationX())
				val offsetState = state.offsetState
				// The offset packs x in the high 32 bits and y in the low 32. For packed
				// 0x0000000500000003 the shift gives 5 and the mask gives 3, and each is
				// subtracted from the matching rounded translation.
				val x = roundedX - ((offsetState.value as PackedPosition).packedValue shr 32).toInt()
				val y = Rounding.round(state.translationY()) - ((offsetState.value as PackedPosition).packedValue and 4294967295L).toInt()
				// The rounded extraOffset is added only to y, never to x.
				with(placer) { placeable.placeWithLayer(x, Rounding.round((state.extraOffset.value as Number).toFloat()) + y) }
				return Unit
			}
			else -> {
				// Any caseId other than 1, 2, 3 or 27 lands here.
				val scope = captured as CoroutineScope
				val state = capturedSecond as ZoomableState
				val offset = value as Offset
				CoroutineBuilders.launch(scope, null, null, ZoomableAnimation(state, offset, null, 24), 3)
				return Unit
			}
		}
	}
}
