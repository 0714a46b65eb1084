/*
 * Carries an incoming notification's channel id, its UTM tracking values and an optional title and
 * body.
 */
package app.daltatix.messaging

data class NotificationModel(
    val channel: String?,
    val utmSource: String?,
    val utmMedium: String?,
    val utmCampaign: String?,
    val title: String? = null,
    val body: String? = null,
) {
    /**
     * Key names for the channel and the three UTM fields. Title and body have no key.
     */
    companion object {
        const val CHANNEL = "android_channel_id"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
    }
}
