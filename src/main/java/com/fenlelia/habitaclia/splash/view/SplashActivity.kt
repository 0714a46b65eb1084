package com.fenlelia.habitaclia.splash.view

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import app.daltatix.R

import kotlinx.coroutines.launch

import unnamed.ActivityResultHandler
import unnamed.AlertListRequest
import unnamed.BaseActivity
import unnamed.DeepLinkParser
import unnamed.KeyValueRequest
import unnamed.NavigateToUrl
import unnamed.PermissionRequestEffect
import unnamed.SplashCoroutineBlock
import unnamed.SplashLambda
import unnamed.SplashLazyFactory
import unnamed.SplashScreenHost
import unnamed.SplashViewModel

/**
 * Entry screen. It installs the splash screen, starts startup work and forwards the launch intent
 * as a navigation effect, then finishes.
 */
class SplashActivity : BaseActivity(), SplashScreenHost {

    val intentAction = lazy(SplashLambda(this, 0))
    val deepLinkResolverLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashLazyFactory(this, 0))
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, SplashLazyFactory(this, 1))

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(4, this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the splash screen before the activity content is created
        // (the library picks the platform splash screen from API 31 and its own before)
        installSplashScreen()
        super.onCreate(savedInstanceState)

        lifecycleScope.launch { SplashCoroutineBlock(this@SplashActivity, null, 1).invoke(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent is routed again, and routing ends the activity.
        routeFromIntent()
    }

    fun checkPermissionsAndStart() {
        val viewModel = viewModelLazy.value as SplashViewModel
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 a permission request effect is sent, and the method returns before routing.
        // Below 33 it routes right away.
        if (sdkInt >= 33) {
            viewModel.sendEffect(PermissionRequestEffect)
        }
        if (sdkInt >= 33) {
            return
        }
        routeFromIntent()
    }

    fun routeFromIntent() {
        val deepLinkResolver = deepLinkResolverLazy.value as DeepLinkParser
        val parsed = deepLinkResolver.parse(intentAction.value as String, intent)
        val viewModel = viewModelLazy.value as SplashViewModel
        val target: String?
        if (parsed is AlertListRequest) {
            // A missing NOTIFICATION_ID becomes an empty string, so the id slot in the URL is left
            // empty rather than failing.
            val notificationId = viewModel.notificationPreferences.getString("NOTIFICATION_ID", null) ?: ""
            // The formatted resource text is appended to the deep link URL. For example, id "42"
            // yields parsed.url followed by that text formatted with "42".
            target = parsed.url + viewModel.stringProvider
                .provideString(R.string.alert_list_notificationId_url, notificationId)
            viewModel.trackDeepLink(parsed, target)
        } else if (parsed is KeyValueRequest) {
            target = parsed.url
            viewModel.trackDeepLink(parsed, target)
        } else {
            // Other link kinds are not tracked, and their URL may be null.
            target = parsed.url
        }
        if (target != null) {
            viewModel.sendEffect(NavigateToUrl(target))
        }
        // finish() is always called, even when there is no target to navigate to.
        finish()
    }
}
