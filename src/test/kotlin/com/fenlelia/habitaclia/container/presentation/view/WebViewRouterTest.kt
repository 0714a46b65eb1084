/*
 * Checks how ContainerActivity's WebViewClient splits the links on a page between the WebView and
 * the native screens. Each test builds the container on a start page given under
 * ContainerRouter.START_URL_KEY. It then calls the client's shouldOverrideUrlLoading with one
 * link: true means the link is kept from the WebView, and the Intent the activity started shows
 * which screen and extras the router chose. The login link is judged by the request that reaches
 * the server instead, and a link no route takes must return false and start nothing.
 */
package com.fenlelia.habitaclia.container.presentation.view

import android.content.Intent
import app.daltatix.BuildConfig
import app.daltatix.WithStandInServer
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.home.presentation.HomeActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.google.gson.JsonParser
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContainerRouter
import unnamed.NotesUpdate

/** The container's WebViewClient hands the portal's pages that its router takes to the native screens. */
@RunWith(RobolectricTestRunner::class)
class WebViewRouterTest : WithStandInServer() {
    /**
     * The web endpoint from BuildConfig. Every page and link in these tests is this value plus a
     * path, and it is the default start page of follow and opened.
     */
    private val portal = BuildConfig.WEB_ENDPOINT

    /** The container on [page]; answers whether a link to [link] on that page is kept from the WebView. */
    private fun follow(link: String, page: String = portal): Pair<ContainerActivity, Boolean> {
        // Every test reaches this line through follow or opened, so the base class's awaitStart
        // always runs before a container is built.
        awaitStart()
        // setup() takes the activity through creation and resume, so its WebView and client exist
        // before the next line reads them.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent().putExtra(ContainerRouter.START_URL_KEY, page)).setup().get()
        // The client is taken from the WebView's shadow and called directly with a String URL, in
        // place of a real click. The Boolean it returns is the second half of the pair.
        return activity to shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView, link)
    }

    /** The screen that a link to [link] on [page] starts; the WebView must not load the link. */
    private fun opened(link: String, page: String = portal): Intent {
        val (activity, handled) = follow(link, page)
        // A link that opens a native screen must be consumed. With false, the WebView would also
        // load it.
        assertTrue(handled)
        // Returns the Intent of an activity that was started and removes it from Robolectric's
        // record, or null when nothing was started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun listingPageOpensTheResultsOnItsApiUrl() {
        // Worked case: for the page "alquiler-pisos-barcelona.htm?orden=precio", API_URL must be
        // "listados/" plus the path with .htm turned into .api, and the query is dropped.
        val next = opened(portal + "alquiler-pisos-barcelona.htm?orden=precio")
        assertEquals(PropertiesActivity::class.java.name, next.component?.className)
        assertEquals("listados/alquiler-pisos-barcelona.api", next.getStringExtra("API_URL"))
    }

    @Test
    fun homePageOpensHomeInANewTask() {
        // Here the page is the users' home.asp and the link is the bare endpoint. The router must
        // answer with HomeActivity, flagged to start a new task with any existing task cleared.
        val next = opened(portal, page = portal + "hab_usuarios/home.asp")
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun silentLoginSignsInWithTheEmailAndPasswordOfThePage() {
        // The email and pass come only from the current page's query. The login link itself
        // carries neither.
        val (_, handled) = follow(portal + "ajax/action/Login", page = portal + "m_loginusuario.asp?email=ana@mail.example&pass=secret1")
        assertTrue(handled)
        // The sign-in request is sent asynchronously, so the test polls the server's recorded
        // requests until one names Auth/login.
        await { server.requests().any { it.contains("Auth/login") } }
        // A recorded request reads as method, path and body separated by spaces, so cutting two
        // prefixes leaves the JSON body. single also fails if more than one login was sent.
        assertEquals("""{"email":"ana@mail.example","password":"secret1"}""", server.requests().single { it.contains("Auth/login") }.substringAfter(' ').substringAfter(' '))
    }

    @Test
    fun silentLoginDecodesEachValueOfThePageOnItsOwn() {
        // Both values are percent-encoded, and the password holds an encoded '&'. Decoding the
        // whole query before splitting it would cut the password at that '&', so each value must
        // be decoded after the split.
        follow(portal + "ajax/action/Login", page = portal + "m_loginusuario.asp?email=eva%40mail.example&pass=p%26ss1")
        await { server.requests().any { it.contains("eva@mail.example") } }
        // The body is parsed as JSON, so only the password field is compared, whatever the field
        // order.
        val body = JsonParser.parseString(server.requests().single { it.contains("eva@mail.example") }.substringAfter(' ').substringAfter(' '))
        assertEquals("p&ss1", body.asJsonObject["password"].asString)
    }

    @Test
    fun detailAndAccountPagesGoToTheirScreensThroughTheContainersRouter() {
        // A path of "i" and digits is a property page. The digits must reach
        // PropertyDetailActivity as the id of a NotesUpdate, with false and 0 as its other two
        // values.
        val detail = opened(portal + "i1234567")
        assertEquals(PropertyDetailActivity::class.java.name, detail.component?.className)
        assertEquals(NotesUpdate("1234567", false, 0), detail.getParcelableExtra("property_arguments", NotesUpdate::class.java))
        // The same link, the users' home.asp, leads to different screens depending on the page it
        // is followed from: the bare endpoint gives AccountActivity and "publicar-anuncio" gives
        // AdInsertionActivity.
        for ((page, screen) in listOf(portal to AccountActivity::class.java, portal + "publicar-anuncio" to AdInsertionActivity::class.java)) {
            assertEquals(screen.name, opened(portal + "hab_usuarios/home.asp", page).component?.className)
        }
    }

    @Test
    fun pageNoRouteTakesLoadsInTheWebView() {
        // This page path matches no route, so the client must return false and no activity may be
        // recorded.
        val (activity, handled) = follow(portal + "hab_inmobiliarias/contacto.htm")
        assertFalse(handled)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
