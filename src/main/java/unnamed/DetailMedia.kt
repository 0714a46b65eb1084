package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

// The detail's media row (ComposeLambda 24): a chip per photo link and one per virtual tour.

/** A link of the property's media (a photo set or a virtual tour). */
class MediaLink(val url: String)

class PropertyMedia(val mediaLinks: List<MediaLink>, val primaryTour: MediaLink?, val secondaryTour: MediaLink?)

class PropertyMediaState(val media: PropertyMedia)

/** A chip's click: the link goes to the row's callback (kinds 0 photos, 1 and 2 the tours). */
class MediaLinkClick(val onLinkClick: Function1<Any?, Any?>, val link: MediaLink, val kind: Int) : () -> Unit {
    override fun invoke() {
        onLinkClick(link)
    }
}

object UiHelpers {
    /** An icon chip: the icon, clickable, with its padding ([label] is not shown: the row passes none). */
    fun iconChip(label: String?, icon: Int, padding: PaddingValues, onClick: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer) {
            IconButton(onClick, Modifier.padding(padding)) { Icon(painterResource(icon), label) }
        }
}

/** The detail's header (ComposeLambda2 9): its title, price and subtitle. */
class DetailPresentationModel(val detail: DetailHeader)

class DetailHeader(val title: String, val price: Any?, val subtitle: String)

/** The ad reference of a contact sent from the gallery (ComposeLambda2 10 keeps it for the gallery's result). */
typealias GalleryImage = String
