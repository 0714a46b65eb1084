package unnamed

/** An entry of the user's ad lists (e.g. Contacted): its title, page URL and subtitle, drawn with its list's icon. */
abstract class FavoriteOfferListItem(@JvmField val icon: Int) {
    abstract val title: String
    abstract val url: String
    abstract val subTitle: String
}
