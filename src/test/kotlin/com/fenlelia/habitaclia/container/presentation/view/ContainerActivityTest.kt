/*
 * Exercises ContainerActivity, the WebView host, against the server from WithStandInServer. It
 * covers how the activity configures the WebView and loads its start URL, and how the Compose tab
 * bar follows the current page and loads a section on tap. It also covers how its WebViewClient
 * and WebChromeClient handle login, logout, sharing, other apps' schemes, geolocation and file
 * picking. Activities are built through ActivityController with the start URL extra, and the
 * clients are reached through Robolectric's WebView shadow so their callbacks can be called
 * directly. Rx is switched with runRxOnCallingThread before each test, and cookies and Rx are
 * reset after it.
 */
package com.fenlelia.habitaclia.container.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.daltatix.BuildConfig
import app.daltatix.container.HabitacliaWebViewClient
import app.daltatix.container.UserAgentSetup
import com.facebook.AccessToken
import app.daltatix.WithStandInServer
import app.daltatix.composeNodes
import app.daltatix.texts
import com.fenlelia.habitaclia.legacy.resetRx
import com.fenlelia.habitaclia.legacy.runRxOnCallingThread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber
import unnamed.ContainerRouter

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest : WithStandInServer() {

    /**
     * The default start page; several tests compare loaded URLs against it or its query variants.
     */
    private val home = BuildConfig.WEB_ENDPOINT + "hab_usuarios/home.asp"

    /**
     * Builds the activity without creating it, so a test can set it up with or without a saved
     * state, or keep the controller for newIntent and saveInstanceState.
     */
    private fun controller(url: String = home): ActivityController<ContainerActivity> =
        Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra(ContainerRouter.START_URL_KEY, url))

    @Before
    fun awaitTheStart() {
        awaitStart()
        runRxOnCallingThread()
    }

    @After
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        resetRx()
    }

    private fun start(url: String = home): ContainerActivity = controller(url).setup().get()

    /**
     * Returns the client the activity installed, read back from the shadow.
     */
    private fun client(activity: ContainerActivity) = shadowOf(activity.webView).webViewClient

    private fun chrome(activity: ContainerActivity) = shadowOf(activity.webView).webChromeClient

    /** The tab items of the Compose tab bar, by label. */
    private fun tabs(root: View): Map<String, SemanticsNode> {
        // Keys are the joined texts of a node and all its descendants, so a label works as the key
        // even when the text sits on a child node.
        val out = mutableMapOf<String, SemanticsNode>()
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        fun walk(n: SemanticsNode) {
            // Any node that declares Selected counts as a tab, whether it is selected or not.
            if (n.config.getOrNull(SemanticsProperties.Selected) != null) out[texts(n).joinToString()] = n
            n.children.forEach(::walk)
        }
        fun visit(v: View) {
            // Compose content sits under a ViewRootForTest somewhere in the view tree; the
            // unmerged tree is walked so texts on child nodes are kept separate and reachable.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return out
    }

    private fun selectedTab(activity: Activity): String? {
        // Idling the main looper first applies pending recomposition after a page change; single
        // fails unless exactly one tab is selected.
        shadowOf(Looper.getMainLooper()).idle()
        return tabs(activity.window.decorView).entries.single { it.value.config[SemanticsProperties.Selected] }.key
    }

    private fun tap(activity: Activity, label: String) {
        // Invokes the tab's click action directly rather than simulating a touch, then idles so
        // the effects of the click run before the caller asserts.
        tabs(activity.window.decorView).getValue(label).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun setsUpTheWebViewAndLoadsTheStartUrl() {
        // The number before the dash in HSession ends up as USER_ID: 77 here, 42 in the logout
        // test.
        CookieManager.getInstance().setCookie(BuildConfig.WEB_ENDPOINT, "HSession=77-session; domain=${BuildConfig.COOKIE_DOMAIN}")
        val controller = controller().setup()
        val activity = controller.get()
        val prefs = activity.getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE)
        assertEquals(77, prefs.getInt("USER_ID", -1))
        val settings = activity.webView.settings

        assertTrue(settings.javaScriptEnabled)
        assertTrue(settings.domStorageEnabled)
        // The program's user agent is appended to the WebView default, so only the ending is
        // checked.
        assertTrue(settings.userAgentString.endsWith(UserAgentSetup.userAgent))
        assertTrue(client(activity) is HabitacliaWebViewClient)
        assertNotNull(chrome(activity))
        assertEquals(home, shadowOf(activity.webView).lastLoadedUrl)

        // Trace: the endpoint with its https scheme swapped for habitaclia, plus favorite, arrives
        // as a new intent and loads the https endpoint plus favorite.
        val link = BuildConfig.WEB_ENDPOINT.replace("https:", "habitaclia:") + "favorite"
        controller.newIntent(Intent().setData(Uri.parse(link)))
        assertEquals(BuildConfig.WEB_ENDPOINT + "favorite", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun tabBarFollowsThePageAndTapsLoadTheirSection() {
        val activity = start()
        val reported = mutableListOf<String>()
        // A tree collects every Timber message so the test can see which actions log.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { reported += message }
        })

        assertEquals("Search", selectedTab(activity))
        // Calling onPageStarted with a push/alerts URL is enough to move the selection, and
        // selectMenuNavigation with the home URL selects My area.
        client(activity).onPageStarted(activity.webView, BuildConfig.WEB_ENDPOINT + "push/alerts", null)
        assertEquals("Alerts", selectedTab(activity))
        activity.selectMenuNavigation(home)
        assertEquals("My area", selectedTab(activity))

        tap(activity, "Favorites")
        assertEquals(BuildConfig.WEB_ENDPOINT + "favorite", shadowOf(activity.webView).lastLoadedUrl)
        // Search loads the bare web endpoint.
        tap(activity, "Search")
        assertEquals(BuildConfig.WEB_ENDPOINT, shadowOf(activity.webView).lastLoadedUrl)
        // Of the page changes and the two taps, only the Search tap logs a message.
        assertEquals(listOf("Tab selected: Search"), reported)
        Timber.uprootAll()
    }

    @Test
    fun tabBarDrawsEachTabWithItsIconAndMarksTheSelectedOne() {
        val activity = start()
        shadowOf(Looper.getMainLooper()).idle()

        // Tab items are the nodes carrying Selected; their content descriptions list all five tabs
        // in drawing order, and on a fresh start only Search is selected.
        val items = composeNodes(activity).filter { SemanticsProperties.Selected in it.config }
        assertEquals(listOf("Search", "Favorites", "Alerts", "Contacted", "My area"), items.map { it.config[SemanticsProperties.ContentDescription].single() })
        assertEquals(listOf("Search"), items.filter { it.config[SemanticsProperties.Selected] }.map { it.texts().single() })
        // A URL ending in interacted maps to the Contacted tab.
        activity.selectMenuNavigation(BuildConfig.WEB_ENDPOINT + "interacted")
        assertEquals("Contacted", selectedTab(activity))
    }

    @Test
    fun loginUrlOpensLoginAndTheReturnReloads() {
        val activity = start()

        // Returning true keeps the WebView from loading the login URL itself; LoginActivity is
        // started for a result instead.
        assertTrue(client(activity).shouldOverrideUrlLoading(activity.webView, BuildConfig.WEB_ENDPOINT + "m_loginusuario"))
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.fenlelia.habitaclia.legacy.login.view.LoginActivity", login.intent.component?.className)
        assertEquals(1005, login.requestCode)

        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        // Even a cancelled login reloads the page exactly once.
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
    }

    @Test
    fun logoutDropsTheUserAndSignsInAsGuest() {
        try {
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES_USER", Context.MODE_PRIVATE)
            CookieManager.getInstance().setCookie(BuildConfig.WEB_ENDPOINT, "HSession=42-session; domain=${BuildConfig.COOKIE_DOMAIN}")
            // A current access token is set so the test can see logout clear it.
            AccessToken.setCurrentAccessToken(AccessToken("fb-token", "1000000000", "fb-user", null, null, null, null, null, null, null))
            val errors = mutableListOf<String>()
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (priority == Log.ERROR) errors += message }
            })
            val activity = start()
            assertEquals(42, prefs.getInt("USER_ID", -1))
            // Requests are counted before logout, so only those made by the logout are searched.
            val before = server.requests().size

            // Returning false lets the WebView still load the logout page. Meanwhile USER_ID is
            // removed, a guest sign-in is requested from the server, the token is cleared, and
            // nothing is logged at error level.
            assertFalse(client(activity).shouldOverrideUrlLoading(activity.webView, BuildConfig.WEB_ENDPOINT + "hab_cliente/logout.asp"))
            assertFalse(prefs.contains("USER_ID"))
            assertTrue(server.requests().drop(before).any { it.contains("Auth/userguest") })
            assertNull(AccessToken.getCurrentAccessToken())
            assertEquals(emptyList<String>(), errors)
        } finally {
            Timber.uprootAll()
        }
    }

    @Test
    fun geolocationIsGrantedOnlyWithPermissionsAndGps() {
        val activity = start()
        val answers = mutableListOf<Boolean>()
        val locationManager = activity.getSystemService(LocationManager::class.java)
        val both = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // The prompt first requests location permissions with code 1251, and every later result
        // for that code answers this same callback.
        chrome(activity).onGeolocationPermissionsShowPrompt("https://origin") { _, allow, _ -> answers += allow }
        assertEquals(1251, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // 0 is PERMISSION_GRANTED: both are granted, but with GPS off the answer is false and the
        // allow-location dialog is shown.
        activity.onRequestPermissionsResult(1251, both, intArrayOf(0, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialogAllowLocationPermissions"))
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS on, a denied coarse permission (-1) still answers false; both granted then
        // answers true, giving false, false, true.
        activity.onRequestPermissionsResult(1251, both, intArrayOf(0, -1))
        activity.onRequestPermissionsResult(1251, both, intArrayOf(0, 0))
        assertEquals(listOf(false, false, true), answers)
    }

    @Test
    fun fileFieldAsksPermissionsThenOpensTheGallery() {
        val activity = start()
        val answers = mutableListOf<Array<Uri>?>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        val callback = ValueCallback<Array<Uri>> { answers += it }

        // True tells the WebView the chooser is handled; without permissions, code 1250 requests
        // them first.
        assertTrue(chrome(activity).onShowFileChooser(activity.webView, callback, params))
        assertEquals(1250, shadowOf(activity).lastRequestedPermission.requestCode)
        // All denied, with an empty permission array; the allow-photo dialog follows, and the
        // first callback answer checked below is null.
        activity.onRequestPermissionsResult(1250, arrayOf(), intArrayOf(-1, -1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("dialogAllowPhotoPermissions"))

        shadowOf(activity.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        // With camera and storage granted, the same call goes straight to a chooser started with
        // request code 1100.
        chrome(activity).onShowFileChooser(activity.webView, callback, params)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1100, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picked = Uri.parse("content://media/1")
        // RESULT_OK with a data URI answers the callback with that single URI.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(2, answers.size)
        assertNull(answers[0])
        assertArrayEquals(arrayOf(picked), answers[1])
        chrome(activity).onShowFileChooser(activity.webView, callback, params)
        // RESULT_OK with an intent that carries no data answers null.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertNull(answers[2])
    }

    @Test
    fun sharesAndHandsSchemesToOtherApps() {
        val activity = start()
        val client = client(activity)

        // A compartirApp=1 parameter turns the URL into a share: the chooser wraps an intent whose
        // text is the URL with that parameter removed and id=7 kept.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, home + "?id=7&compartirApp=1"))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(home + "?id=7", share.getStringExtra(Intent.EXTRA_TEXT))
        // mailto maps to SENDTO, tel to DIAL and market to VIEW, and each is reported as handled.
        for ((url, action) in listOf("mailto:a@b.example" to Intent.ACTION_SENDTO, "tel:600" to Intent.ACTION_DIAL, "market://details?id=x" to Intent.ACTION_VIEW)) {
            assertTrue(client.shouldOverrideUrlLoading(activity.webView, url))
            assertEquals(action, shadowOf(activity).nextStartedActivity.action)
        }
        // For whatsapp, handleScheme returns false and starts no activity.
        assertFalse(activity.handleScheme("whatsapp://send?text=x"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun schemeWithNoAppToTakeItDoesNotCrash() {
        val activity = start()
        // checkActivities(true) makes Robolectric throw when no app resolves a started intent;
        // handleScheme still returns true instead of crashing.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(activity.handleScheme("tel:600"))
    }

    @Test
    fun backWalksHistoryStateIsKeptAndInsetsPad() {
        val controller = controller().setup()
        val activity = controller.get()
        // Two history entries give the WebView a page to go back to.
        shadowOf(activity.webView).pushEntryToHistory(home)
        shadowOf(activity.webView).pushEntryToHistory(BuildConfig.WEB_ENDPOINT + "favorite")

        val state = Bundle()
        controller.saveInstanceState(state)
        // The WebView state is saved under webViewState, and a new activity set up from that
        // bundle can go back, so history survives recreation.
        assertNotNull(state.getBundle("webViewState"))
        assertTrue(controller(home).setup(state).get().webView.canGoBack())

        // With history present, back calls goBack once and leaves the activity open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(activity.webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        val root = activity.findViewById<View>(android.R.id.content)
        // A 63-pixel status bar inset dispatched to the content view becomes its top padding.
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 63, 0, 0)).build()
        ViewCompat.dispatchApplyWindowInsets(root, insets)
        assertEquals(63, root.paddingTop)
    }
}
