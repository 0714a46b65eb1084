/*
 * Internal chat event carrying a Channel together with a Message.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

internal data class MessageUpdated(val channel: Channel, val message: Message) : ChatEvent()
