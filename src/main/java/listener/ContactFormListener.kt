package listener

/** The host of the contact form: shows the form's error texts. */
fun interface ContactFormListener {
    fun showError(message: String)
}
