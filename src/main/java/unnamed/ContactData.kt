package unnamed

/** The fields of the contact form. */
enum class ItemType { NAME, PHONE, EMAIL, CHECK_LEGAL }

typealias ContactField = ItemType
typealias LegalType = ItemType
typealias FieldError = unnamed.contact.ListItem
typealias LegalItem = unnamed.contact.ListItem

/** A phone number as the portal gives it: the number and its country prefix. */
class PhoneNumber(val number: String, val prefix: String) {
    @JvmField val phoneNumber: String = number
    @JvmField val phonePrefix: String = prefix
}
