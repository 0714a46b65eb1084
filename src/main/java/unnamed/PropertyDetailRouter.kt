package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity

/**
 * The detail's navigation: the gallery (whose result goes to [onResult] as a FeaturedPostUpdate),
 * another property's detail and links in the browser.
 */
class PropertyDetailRouter(val host: ComponentActivity, private val onResult: Function1<Any?, Any?>) {
    val context: Context get() = host
    val navigator get() = this
    val detailNavigator get() = this
    val linkOpener = BrowserLinkOpener

    private val galleryLauncher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) onResult(FeaturedPostUpdate.of(data))
    }

    /** Opens the gallery at the photo's position. */
    fun navigate(photo: PropertyPhoto) {
        val arguments = PropertyImageGalleryArguments(photo.propertyId, photo.photos, photo.position)
        galleryLauncher.launch(Intent(host, PropertyImageGalleryActivity::class.java).putExtra(GALLERY_ARGUMENTS, arguments))
    }

    fun openExternal(context: Context, url: String, options: Any?) = BrowserLinkOpener.open(context, url)

    /** Opens another property's detail. */
    fun open(context: Context, propertyId: String) = context.startActivity(
        Intent(context, PropertyDetailActivity::class.java).putExtra("property_arguments", NotesUpdate(propertyId, false, 0))
    )

    companion object {
        const val GALLERY_ARGUMENTS = "gallery_arguments"
    }
}

/** Opens a link in the browser. */
object BrowserLinkOpener {
    fun open(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** A photo of a property to show in the gallery. */
class PropertyPhoto(val propertyId: String, val photos: List<String>, val position: Int)

/**
 * The gallery's result as the detail receives it: whether a contact was sent and the contact's data
 * (ad_reference, phone_prefix, phone_number, agency_name, agency_logo).
 */
class FeaturedPostUpdate(val isFeatured: Boolean, val customAttributes: Map<String, String>, val event: Any?) {
    companion object {
        fun of(data: Intent): FeaturedPostUpdate {
            val attributes = listOf("ad_reference", "phone_prefix", "phone_number", "agency_name", "agency_logo")
                .mapNotNull { key -> data.getStringExtra(key)?.let { key to it } }.toMap()
            return FeaturedPostUpdate(data.getBooleanExtra("contact_sent", false), attributes, data.getIntExtra("index", 0))
        }
    }
}

/** Resolved by the detail and gallery screens for the user's actions; they call nothing on it yet. */
class UserActionHandler(val activity: Any?)

/** Tracks the gallery's contact results on the detail. */
object FeaturedPostTracker {
    fun onEvent(event: Any?) = timber.log.Timber.d("detail: gallery result %s", event)
}

/** The Koin parameters the detail hands to its view models (PropertyDetailAction 8 and 9). */
object RouterBinder {
    fun bindPropertyDetailRouter(activity: Any, router: PropertyDetailRouter) = InjectionParameters(activity, router)
    fun bindContactRouter(router: PropertyDetailRouter) = InjectionParameters(router)
}

/** The portal's pages that the detail links to. */
enum class UrlPage(val path: String) { MyDiscarded("discarded") }

object DetailUrls {
    fun getUrl(page: UrlPage): String = app.daltatix.BuildConfig.WEB_ENDPOINT + page.path
}
