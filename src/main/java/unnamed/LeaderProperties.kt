/*
 * Value holder grouping a title, a subtitle, an optional banner and an ads list.
 */
package unnamed

import java.util.ArrayList

data class LeaderProperties(
    val title: String,
    val subTitle: String,
    val banner: LeaderBanner?,
    val ads: ArrayList<Any?>
)
