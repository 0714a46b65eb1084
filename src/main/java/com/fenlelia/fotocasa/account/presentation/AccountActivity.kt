/*
 * Hosts the account screens. onNewIntent reads the intent's deep-link query parameters and extras,
 * picks a screen type, turns it into a route object and hands the route and intent to a Compose
 * content host. A non-empty "code" parameter skips all of this and only stores the value in
 * authCode. State lives in observable holders (pendingIntent, authCode, loading, email) and a
 * lazily created view model. createAccountParams builds the login routes from a LoginOrigin's
 * parameters.
 */
package com.fenlelia.fotocasa.account.presentation

import android.content.Intent
import unnamed.LazyFactory
import android.os.Bundle
import android.view.View

import app.daltatix.R

import unnamed.AcceptConsentsArguments
import unnamed.AcceptRegistrationConsents
import unnamed.AccountRoute
import unnamed.AccountScreenType
import unnamed.BaseActivity
import unnamed.BlankRoute
import unnamed.ChangePasswordRoute
import unnamed.ComposeContentLambda3
import unnamed.ComposeHost
import unnamed.EmailCheckRoute
import unnamed.EmailFormRoute
import unnamed.EmailRoute
import unnamed.EmailValidationRoute
import unnamed.ErrorReporter2
import unnamed.InsetsListener
import unnamed.InstanceProducer
import unnamed.LinkAccountsArguments
import unnamed.LinkAccountsRoute
import unnamed.LoginOrigin
import unnamed.OriginRoute
import unnamed.OwnerProducer
import unnamed.PlainRoute
import unnamed.SimpleRoute
import unnamed.StateFactory
import unnamed.ViewInsets
import unnamed.WhenMappings
import unnamed.WindowInsetsHelper
import androidx.compose.runtime.internal.ComposableLambda

class AccountActivity : BaseActivity() {
    /**
     * Created on first access, under a lock, so concurrent first reads share one instance.
     */
    private val viewModel = LazyFactory.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InstanceProducer(2, this, OwnerProducer(this, 2), false)
    )

    /**
     * Starts null and is set only at the end of onNewIntent, once a route has been resolved and
     * content set.
     */
    private val pendingIntent = StateFactory.stateOf(null)
    private val lazyArguments = LazyFactory.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InstanceProducer(3, this, OwnerProducer(this, 3), false)
    )

    /**
     * Starts empty and is filled from the "code" query parameter in onNewIntent.
     */
    private val authCode = StateFactory.stateOf("")
    private val loading = StateFactory.stateOf(false)
    private val email = StateFactory.stateOf("")

    override fun finish() {
        super.finish()
        // Called after super.finish so it replaces the default exit animation with the stay /
        // slide-to-bottom pair.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.value
        throw ClassCastException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val code = intent.data?.getQueryParameter("code")
        // An empty "code" counts the same as a missing one, so the flow goes on to pick a screen.
        if ((code ?: "").length > 0) {
            authCode.value = intent.data?.getQueryParameter("code") ?: ""
            return
        }

        // Query parameters win over extras: "pwrt" is checked before "token", and the
        // EXTRA_LOAD_LOGIN extra is used only when neither is present. A missing or wrongly typed
        // extra falls back to SingleEntryMail.
        val screenType = when {
            (
                intent.data?.getQueryParameter("pwrt") ?: ""
                ).length > 0 -> AccountScreenType.ChangePassword
            (
                intent.data?.getQueryParameter("token") ?: ""
                ).length > 0 -> AccountScreenType.EmailValidation
            else ->
                intent.extras?.getSerializable("EXTRA_LOAD_LOGIN") as? AccountScreenType
                    ?: AccountScreenType.SingleEntryMail
        }

        // Each screen type is mapped to its route by its position in the enum
        val route: AccountRoute = when (screenType.ordinal) {
            // Reordering or inserting enum constants changes which route each screen gets.
            0 -> createAccountParams(LoginOrigin.FAVORITE)
            1 -> createAccountParams(LoginOrigin.DISCARD)
            2 -> createAccountParams(LoginOrigin.CREATE_ALERT)
            3 -> createAccountParams(LoginOrigin.CONFIG_ALERT)
            4 -> createAccountParams(LoginOrigin.PUBLISH_AD)
            5 -> SimpleRoute
            6 -> PlainRoute
            // A missing "pwrt" parameter gives an empty string, not null.
            7 -> ChangePasswordRoute(intent.data?.getQueryParameter("pwrt") ?: "")
            8 -> BlankRoute()
            9 -> EmailRoute(intent.extras?.getString("EXTRA_EMAIL") ?: "")
            10 -> EmailFormRoute(intent.extras?.getString("EXTRA_EMAIL") ?: "")
            11 -> EmailCheckRoute(intent.extras?.getString("EXTRA_EMAIL") ?: "")
            12 -> createAccountParams(LoginOrigin.SCORE_NEIGHBOURHOOD)
            13 -> {
                // Without the parcelable extra, the route gets three empty strings.
                val arguments = intent.extras
                    ?.getParcelable<LinkAccountsArguments>("EXTRA_LINK_ACCOUNT_ARGUMENTS")
                LinkAccountsRoute(
                    arguments?.email ?: "",
                    arguments?.provider ?: "",
                    arguments?.token ?: ""
                )
            }
            14 -> {
                val arguments = intent.extras
                    ?.getParcelable<AcceptConsentsArguments>("EXTRA_ACCEPT_CONSENTS_ARGUMENTS")
                // A missing fromSocialLogin defaults to false.
                AcceptRegistrationConsents(
                    arguments?.email ?: "",
                    arguments?.provider ?: "",
                    arguments?.token ?: "",
                    arguments?.fromSocialLogin ?: false
                )
            }
            // Email and source screen come from extras, while the token comes from the link's
            // query.
            15 -> EmailValidationRoute(
                intent.extras?.getString("EXTRA_EMAIL") ?: "",
                intent.extras?.getString("EXTRA_SOURCE_SCREEN") ?: "",
                intent.data?.getQueryParameter("token") ?: ""
            )
            else -> {
                // An ordinal with no mapping is reported and the method returns before content is
                // set, so pendingIntent keeps its previous value.
                ErrorReporter2.report()
                return
            }
        }

        // The content receives both the route and the raw intent.
        val content = ComposeContentLambda3(this, route, intent, 1)
        ComposeHost.setContent(this, ComposableLambda(content, true, 1193010893))

        // Draw behind the system bars and let the content handle the insets
        val view = window.decorView.findViewById<View>(android.R.id.content)
        // Edge-to-edge setup runs only if the content view exists.
        if (view != null) {
            WindowInsetsHelper.setDecorFitsSystemWindows(window, false)
            ViewInsets.setOnApplyWindowInsetsListener(view, InsetsListener(1, this))
        }

        // Set last, so it changes only after a route was resolved and content installed.
        pendingIntent.value = intent
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun createAccountParams(mh: LoginOrigin): OriginRoute {
            val id = mh.params.id
            val userId = mh.params.userId
            val itemId = mh.params.itemId
            val searchId = mh.params.searchId
            val enabled = when (WhenMappings.`$SwitchMap$unnamed$fd4`[mh.ordinal]) {
                1 -> false
                else -> true
            }

            return OriginRoute(userId, id, itemId, searchId, enabled)
        }
    }
}
