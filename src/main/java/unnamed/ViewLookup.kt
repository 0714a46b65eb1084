package unnamed

import android.view.View

/** A view binding's lookup of a required view by id in an inflated layout. */
object ViewLookup {
    @JvmStatic
    fun <T : View> findChildView(root: View, id: Int): T? = root.findViewById(id)
}
