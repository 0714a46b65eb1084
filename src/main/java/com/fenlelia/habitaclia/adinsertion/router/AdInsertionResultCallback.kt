package com.fenlelia.habitaclia.adinsertion.router

/** What the ad insertion screen's router hands back to the screen. */
sealed class AdInsertionResultCallback {
    /** The phone validation that the router opened has closed. */
    object PhoneValidationClosed : AdInsertionResultCallback()
}
