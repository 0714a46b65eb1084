package unnamed.contact

/**
 * The user's own contact data saved from the contact form (CoroutineTask 15 returns it to fill the
 * form). In this package because unnamed.ContactInfo is the advertiser's contact data.
 */
class ContactInfo(@JvmField val name: String, @JvmField val phone: String, @JvmField val email: String)
