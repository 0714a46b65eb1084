package unnamed.contact

import unnamed.PhoneNumber

/**
 * The advertiser's contact data that the detail shows and hands back in its result (ContactInfo; the
 * gallery's Java code names it EventTracker2, a name other screens give to a tracker).
 */
class EventTracker2(val phoneNumber: PhoneNumber, @JvmField val agencyLogoUrl: String, @JvmField val agencyName: String) {
    val phone: PhoneNumber get() = phoneNumber
    @JvmField val config: PhoneNumber = phoneNumber
    @JvmField val agencyLogo: String = agencyLogoUrl
}
