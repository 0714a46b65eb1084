// Stand-in for the consent SDK's events (see io/didomi/sdk/Didomi.kt): the notice-hidden event and its listener.
package io.didomi.sdk.events

class HideNoticeEvent

open class EventListener {
    open fun hideNotice(event: HideNoticeEvent) {}
}
