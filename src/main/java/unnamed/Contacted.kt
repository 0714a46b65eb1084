/*
 * Favorite offer list entry holding a title, url and subtitle, always drawn with the email icon.
 */
package unnamed

import app.daltatix.R

data class Contacted(
    override val title: String,
    override val url: String,
    override val subTitle: String
) : FavoriteOfferListItem(R.drawable.ic_email)
