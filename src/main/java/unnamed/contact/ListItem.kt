package unnamed.contact

import unnamed.ItemType

/**
 * One invalid field of the contact form and its message (ContactFormSubmitCoroutine's FieldError;
 * the gallery shows the first CHECK_LEGAL one). In this package because the gallery's Java code
 * names it ListItem, a name the listing results give to their rows.
 */
class ListItem(@JvmField val type: ItemType, @JvmField val value: String)
