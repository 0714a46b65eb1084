/*
 * Notification event that pairs a Channel with a Message.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

data class NotificationReminderDue(
    val channel: Channel,
    val message: Message,
) : NotificationEvent()
