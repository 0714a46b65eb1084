package form

/** A field of the contact form and its new value (the form hands each edit to onFormFieldChanged). */
sealed class ContactFormField {
    data class Name(val value: String) : ContactFormField()
    data class Phone(val value: String) : ContactFormField()
    data class Email(val value: String) : ContactFormField()
    data class Message(val value: String) : ContactFormField()
    data class Legal(val accepted: Boolean) : ContactFormField()
}
