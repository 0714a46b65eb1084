/*
 * Launch screen that installs a splash screen, starts startup work, and then turns the launching
 * intent into a navigation effect before finishing. routeFromIntent parses the intent with a
 * deep-link resolver, builds a target URL, reports tracked links to the view model and always
 * calls finish. onNewIntent runs it again for each later intent. checkPermissionsAndStart sends a
 * permission-request effect on API 33 and above and returns there, while below 33 it routes
 * straight away.
 */
package com.fenlelia.habitaclia.splash.view

import android.content.Intent
import android.os.Build
import android.os.Bundle

import app.daltatix.R

import unnamed.ActivityResultHandler
import unnamed.BaseActivity
import unnamed.Coroutines
import unnamed.DeepLinkResolver
import unnamed.IndexedResultContract
import unnamed.Lazies
import unnamed.LegacySplashInstaller
import unnamed.LifecycleScopes
import unnamed.ModernSplashInstaller
import unnamed.NavigateToUrl
import unnamed.NotificationDeepLink
import unnamed.PermissionRequestEffect
import unnamed.ResourceStringProvider
import unnamed.SplashCoroutineBlock
import unnamed.SplashInjectionLambda
import unnamed.SplashLambda
import unnamed.SplashScreenHost
import unnamed.SplashViewModel
import unnamed.UrlDeepLink
import unnamed.ViewModelLazyInitializer
import unnamed.ViewModelSuspendBlock
import unnamed.ViewModelTask

class SplashActivity : BaseActivity(), SplashScreenHost {

    val intentAction = Lazies.synchronizedLazy(SplashLambda(this, 0))
    val deepLinkResolverLazy = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashInjectionLambda(this, 0))
    val settingsViewModelLazy = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyInitializer(19, this, SplashLambda(this, 1)))
    val appViewModelLazy = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLazyInitializer(20, this, SplashLambda(this, 2)))
    /**
     * Unlike the lazies above it uses no thread safety, so the splash view model must be created
     * and read on the main thread only.
     */
    val viewModelLazy = Lazies.lazy(LazyThreadSafetyMode.NONE, SplashInjectionLambda(this, 1))

    /**
     * Registered as a field initializer, so it is in place before the activity is started, as
     * registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(IndexedResultContract(2), ActivityResultHandler(4, this))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the splash screen before the activity content is created
        (if (Build.VERSION.SDK_INT >= 31) ModernSplashInstaller(this) else LegacySplashInstaller(7, this)).install()
        super.onCreate(savedInstanceState)

        Coroutines.launch(LifecycleScopes.scopeOf(this), null, null, SplashCoroutineBlock(this, null, 1), 3)

        val viewModel = viewModelLazy.value as SplashViewModel
        viewModel.launch(ViewModelSuspendBlock(viewModel, null, 11))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent is kept and routed again, and routing ends the activity.
        setIntent(intent)
        routeFromIntent()
    }

    fun checkPermissionsAndStart() {
        val viewModel = viewModelLazy.value as SplashViewModel
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 33) {
            viewModel.sendEffect(PermissionRequestEffect)
        }
        val conditionMet = viewModel.startupCondition.isMet()
        val startupCheck = viewModel.startupCheck
        // The view model task launches only when the startup check is not yet satisfied and the
        // startup condition holds; either one alone launches nothing.
        if (!startupCheck.evaluator.isSatisfied(startupCheck) && conditionMet) {
            viewModel.launch(ViewModelTask(viewModel, null, 6))
        }
        if (sdkInt >= 33) {
            return
        }
        routeFromIntent()
    }

    fun routeFromIntent() {
        val deepLinkResolver = deepLinkResolverLazy.value as DeepLinkResolver
        val parsed = deepLinkResolver.parse(intentAction.value as String, intent)
        val viewModel = viewModelLazy.value as SplashViewModel
        val target: String?
        if (parsed is NotificationDeepLink) {
            // A missing NOTIFICATION_ID falls back to an empty string, which is formatted into the
            // notification-id string resource and appended to the link's URL.
            val notificationId = viewModel.notificationRepository.dataSource.preferences.sharedPreferences
                .getString("NOTIFICATION_ID", null) ?: ""
            target = parsed.url + (viewModel.stringProvider as ResourceStringProvider)
                .getString(R.string.alert_list_notificationId_url, notificationId)
            viewModel.trackDeepLink(parsed, target)
        } else if (parsed is UrlDeepLink) {
            target = parsed.url
            viewModel.trackDeepLink(parsed, target)
        } else {
            // Link types other than notification and URL links are neither tracked nor altered.
            target = parsed.url
        }
        // A null target sends no navigation effect, yet the activity still finishes.
        if (target != null) {
            viewModel.sendEffect(NavigateToUrl(target))
        }
        finish()
    }
}
