package com.fenlelia.fotocasa.contactform.presentation.model

/**
 * What the contact form shows: the values typed so far and whether the legal terms are accepted.
 * The form writes its edits here, and the view model sends what it holds.
 */
class ContactFormPresentationModel(
    var name: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var message: String = "",
    var legalAccepted: Boolean = false,
)
