package com.fenlelia.habitaclia.legacy

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.daltatix.account.di.userGuestModule
import app.daltatix.account.di.userModule
import app.daltatix.common.di.applicationModule
import app.daltatix.common.di.authenticationModule
import app.daltatix.login.di.loginModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the older modules, as the application class will once it builds. */
class KoinTestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@KoinTestApplication)
            modules(applicationModule, userModule, userGuestModule, loginModule, authenticationModule)
        }
    }
}

/** Whether a TextView under root shows text (snackbars and errors). */
fun showsText(root: View, text: String): Boolean = when (root) {
    is TextView -> root.text?.toString() == text
    is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
    else -> false
}
