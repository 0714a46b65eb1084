package com.fenlelia.habitaclia.legacy

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.daltatix.account.di.userGuestModule
import app.daltatix.account.di.userModule
import app.daltatix.common.di.applicationModule
import app.daltatix.common.di.authenticationModule
import app.daltatix.container.di.containerModule
import app.daltatix.login.di.loginModule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import app.daltatix.startStandInServer
import stubs.AccountServer
import stubs.FacebookLoginService

/** Starts Koin with the older modules, as the application class will once it builds, and the Facebook SDK. */
class KoinTestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FacebookLoginService.start(this)
        stopKoin()
        startKoin {
            androidContext(this@KoinTestApplication)
            modules(applicationModule, userModule, userGuestModule, loginModule, authenticationModule, containerModule)
        }
    }
}

/** Whether a TextView under root shows text (snackbars and errors). */
fun showsText(root: View, text: String): Boolean = when (root) {
    is TextView -> root.text?.toString() == text
    is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
    else -> false
}

/** Starts the users/auth stand-in, points the API URLs at it and runs Rx on the calling thread. */
fun startAccountServer(): AccountServer {
    val server = startStandInServer()
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    return server
}

fun stopAccountServer(server: AccountServer) {
    server.stop()
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
