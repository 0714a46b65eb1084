// Stand-in for the consent SDK (io.didomi), which no registry serves: the members the app calls. It keeps the
// user's choices in its own preferences and answers every status from them; with no choice made yet the notice is
// required, and setupUI shows it as a dialog whose two buttons store the choice and hide it.
package io.didomi.sdk

import android.app.AlertDialog
import android.app.Application
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent

class DidomiInitializeParameters(
    val apiKey: String,
    val localConfigurationPath: String? = null,
    val remoteConfigurationUrl: String? = null,
    val providerId: String? = null,
    val disableDidomiRemoteConfig: Boolean = false,
    val noticeId: String? = null,
)

class Didomi private constructor() {
    private var preferences: SharedPreferences? = null
    private val listeners = mutableListOf<EventListener>()
    private val readyCallbacks = mutableListOf<() -> Unit>()

    var isInitialized = false
        private set
    var isReady = false
        private set
    val isError: Boolean get() = false

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        preferences = application.getSharedPreferences("didomi_stand_in", 0)
        isInitialized = true
        isReady = true
        readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it() }
    }

    fun onReady(callback: () -> Unit) = if (isReady) callback() else readyCallbacks += callback

    fun onError(callback: () -> Unit) {}

    fun addEventListener(listener: EventListener) {
        listeners += listener
    }

    fun removeEventListener(listener: EventListener) {
        listeners -= listener
    }

    /** Null until the user answers the notice: true when they agreed to all, false when they refused all. */
    private val agreed: Boolean? get() = preferences?.takeIf { it.contains(CHOICE) }?.getBoolean(CHOICE, false)

    fun shouldConsentBeCollected(): Boolean = agreed == null

    /** Shows the notice on the activity when a choice is still to be made. */
    fun setupUI(activity: FragmentActivity) {
        if (!shouldConsentBeCollected()) return
        AlertDialog.Builder(activity)
            .setTitle("Your privacy")
            .setMessage("We and our partners use cookies to measure and improve the app.")
            .setCancelable(false)
            .setPositiveButton("Agree and close") { _, _ -> choose(true) }
            .setNegativeButton("Disagree") { _, _ -> choose(false) }
            .show()
    }

    private fun choose(agree: Boolean) {
        preferences!!.edit().putBoolean(CHOICE, agree).commit()
        listeners.toList().forEach { it.hideNotice(HideNoticeEvent()) }
    }

    class Status(val enabled: Set<String>, val disabled: Set<String>)
    class Purposes(val global: Status)
    class UserStatus(val purposes: Purposes)
    class Vendor(val enabled: Boolean)
    class CurrentUserStatus(val vendors: Map<String, Vendor>)

    val userStatus: UserStatus
        get() = when (agreed) {
            true -> UserStatus(Purposes(Status(PURPOSE_IDS, emptySet())))
            false -> UserStatus(Purposes(Status(emptySet(), PURPOSE_IDS)))
            null -> UserStatus(Purposes(Status(emptySet(), emptySet())))
        }

    val currentUserStatus: CurrentUserStatus
        get() = CurrentUserStatus(agreed?.let { choice -> VENDOR_IDS.associateWith { Vendor(choice) } } ?: emptyMap())

    /** A script that hands the user's choice to the consent code of a web page. */
    fun getJavaScriptForWebView(): String {
        val enabled = userStatus.purposes.global.enabled.joinToString(",") { "\"$it\"" }
        val disabled = userStatus.purposes.global.disabled.joinToString(",") { "\"$it\"" }
        return "javascript:window.didomiUserStatus={purposes:{enabled:[$enabled],disabled:[$disabled]}};"
    }

    companion object {
        private const val CHOICE = "agreed_to_all"
        private val PURPOSE_IDS = setOf(
            "cookies", "select_basic_ads", "create_ads_profile", "select_personalized_ads", "create_content_profile",
            "select_personalized_content", "measure_ad_performance", "measure_content_performance", "market_research",
            "improve_products", "geolocation_data", "device_characteristics", "use_limited_data_to_select_content",
        )
        private val VENDOR_IDS = setOf("google")
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
