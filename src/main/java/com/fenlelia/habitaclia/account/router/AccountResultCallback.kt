package com.fenlelia.habitaclia.account.router

/** What the account screen's router hands back to the screen. */
sealed class AccountResultCallback {
    /** The sign-in that the router opened (request code 1005) has closed. */
    object LoginClosed : AccountResultCallback()
}
