package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.mutableIntStateOf
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder

/**
 * The results' navigation: a card opens the property's detail ([notesLauncher]); the detail's
 * result (6001) goes to [onResult] as a [PropertyListEvent].
 */
class PropertiesRouter(val host: ComponentActivity, private val onResult: Function1<Any?, Any?>) {
    val notesLauncher: ActivityResultLauncher<NotesUpdate> = host.registerForActivityResult(DetailContract(host)) { event ->
        if (event != null) onResult(event)
    }

    /** Opens the detail with its arguments (property_arguments) and reads back what changed there. */
    class DetailContract(private val context: Context) : ActivityResultContract<NotesUpdate, PropertyListEvent?>() {
        override fun createIntent(context: Context, input: NotesUpdate): Intent =
            Intent(context, PropertyDetailActivity::class.java).putExtra("property_arguments", input)

        override fun parseResult(resultCode: Int, intent: Intent?): PropertyListEvent? =
            if (resultCode == 6001 && intent != null) {
                FavoriteChanged(intent.getIntExtra("index", 0), intent.getBooleanExtra("favorite", false))
            } else {
                null
            }
    }
}

/** What the detail changed on a listed property (ReceiverDispatcher 10 applies it to the rows). */
sealed class PropertyListEvent(val position: Int)
class FavoriteChanged(position: Int, val checked: Boolean) : PropertyListEvent(position)
class FollowChanged(position: Int, val checked: Boolean) : PropertyListEvent(position)
class PriceOptionsChanged(position: Int, val startPrice: Int, val recallPrice: Int, val highlightPrice: Int) : PropertyListEvent(position)

/** Resolved by the results screen for its parts; it calls nothing on it yet. */
class PropertiesCoordinator(val activity: Any?)

/**
 * The results screen's Koin parameters for its view models: kind 0 for the results view model
 * (the activity and the detail's contact request), kind 3 for the shared search view model.
 */
interface PropertiesDefinition : Function0<ParametersHolder>

class PropertiesLambda(private val activity: PropertiesActivity, private val kind: Int) : PropertiesDefinition {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> InjectionParameters(activity, ContactRequest)
        else -> InjectionParameters()
    }
}

/** The results' listing mode; the search mode is the list's first one. */
enum class PropertiesMode { Search }

object ListingMode {
    val initial = PropertiesMode.Search
}

/** A number the screen shows once (the saved-search notice). */
class IntState(value: Int) {
    val state = mutableIntStateOf(value)

    val value: Int get() = state.intValue

    fun post(value: Int) {
        state.intValue = value
    }
}

/** Where a screen goes when it has nothing to show: [destination] opened from [origin]. */
class ResultsRoute(val destination: Class<out Activity>, val origin: Context?)

object NavigatorActions {
    fun navigate(destination: Class<out Activity>, origin: Context?) {
        origin?.startActivity(Intent(origin, destination).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The ids that the results' cards hand on (PropertiesEventHandler 0 and 1). */
class IdInput {
    val ids = MutableStateFlow("")

    fun submit(id: String) {
        ids.value = id
    }
}
