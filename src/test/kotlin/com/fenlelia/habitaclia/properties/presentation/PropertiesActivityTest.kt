/*
 * Exercises PropertiesActivity's Compose listing against the server's listing data, opened with an
 * API_URL extra the way the router opens it. Frames are paced by hand. signIn pauses the
 * Choreographer at 16 ms per frame, and open records each controller and the last activity. until
 * advances the looper in 20 ms steps while real time passes for answers from other threads.
 * finishScreens destroys every screen and drains the last frames before unpausing. Tests find
 * cards, toggles and texts through unmerged semantics nodes, then check the server's recorded
 * requests, the Intents started and the view model's state.
 */
package com.fenlelia.habitaclia.properties.presentation

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.daltatix.BuildConfig
import app.daltatix.WithStandInServer
import app.daltatix.click
import app.daltatix.clickUnmergedText
import app.daltatix.unmergedComposeNodes
import app.daltatix.unmergedComposeTexts
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import unnamed.NotesUpdate

/** The listing results as the container's router opens them: API_URL = "listados" + the listing page's path as .api. */
@RunWith(RobolectricTestRunner::class)
class PropertiesActivityTest : WithStandInServer() {
    /**
     * Page n of this listing is requested as the path with "-n" before ".api": -0 first, then -1
     * after scrolling.
     */
    private val barcelona = "listados/comprar-vivienda-en-barcelona.api"

    /**
     * The save-search bell and the loading indicator animate forever: with Robolectric's immediate vsync one idle would
     * never end, so frames come every 16 ms of the looper's clock, which [until] advances.
     */
    @Before
    fun signIn() {
        // Both Choreographer settings are made before awaitStart and before any activity is built,
        // so the first frame already follows them.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        awaitStart()
    }

    private fun open(apiUrl: String): PropertiesActivity {
        // The Intent is built on the application context, with its flag given as a raw int.
        val intent = Intent(RuntimeEnvironment.getApplication(), PropertiesActivity::class.java).putExtra("API_URL", apiUrl).addFlags(67108864)
        // The controller joins started before setup, so finishScreens ends it even if setup
        // throws. The activity field, set after get(), is what until's failure message reads.
        return Robolectric.buildActivity(PropertiesActivity::class.java, intent).also { started += it }.setup().get().also { activity = it }
    }

    private val started = mutableListOf<ActivityController<PropertiesActivity>>()

    /** The screens end and their last frame runs, so that no frame stays scheduled for the next test. */
    @After
    fun finishScreens() {
        // Each screen is taken through pause, stop and destroy in lifecycle order.
        started.forEach { it.pause().stop().destroy() }
        // 100 ms on the looper clock runs the last frames, about six at 16 ms each, while the
        // Choreographer is still paused. Only then is it unpaused and the looper drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user of the app's session (the HSession cookie the start got): "1007" of "1007-...". */
    private fun session(): String =
        CookieManager.getInstance().getCookie(BuildConfig.COOKIE_DOMAIN).substringAfter("HSession=").substringBefore("-")

    /**
     * A substring match over unmerged texts, so a label inside a longer text also counts.
     */
    private fun shows(activity: PropertiesActivity, text: String): Boolean = unmergedComposeTexts(activity).any { text in it }

    /**
     * Up to 200 turns, each moving the looper clock 20 ms and sleeping 25 ms of real time, so the
     * wait is about 5 s of real time. Sleeping lets answers from other threads arrive between
     * idles.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        // Reports the texts of the last activity opened and every request the server got.
        throw AssertionError("texts ${unmergedComposeTexts(activity!!)}; portal got ${portal.requests()}")
    }

    private var activity: PropertiesActivity? = null


    private fun awaitText(activity: PropertiesActivity, text: String) = until { shows(activity, text) }

    @Test
    fun showsThePathsPropertiesAndACardOpensTheDetail() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        // The first page is requested with the -0 suffix.
        assertTrue(portal.requests().any { it.startsWith("GET /listados/comprar-vivienda-en-barcelona-0.api") })

        clickUnmergedText(activity, "Carrer del Consell de Cent")
        // The card starts the detail for result, and the NotesUpdate it passes must carry the
        // listing's property id b1.
        val detail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PropertyDetailActivity::class.java.name, detail.component?.className)
        assertEquals("b1", detail.getParcelableExtra("property_arguments", NotesUpdate::class.java)?.propertyId)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        // The list is the node that can both scroll to an index and report a vertical range.
        // Below, indices are tried from the row count plus 5 downward. An index out of range
        // throws, runCatching turns that into a failure, and the first success is therefore the
        // last reachable row.
        val list = unmergedComposeNodes(activity).first {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }
        (activity.scrollState.size + 5 downTo 0).first { runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(it) }.isSuccess }
        // On a timeout the error is rethrown with the row count, both loading flags and the view
        // model's page, keeping the original error as its cause.
        try {
            until { portal.requests().any { it.startsWith("GET /listados/comprar-vivienda-en-barcelona-1.api") } }
        } catch (e: AssertionError) {
            throw AssertionError("rows ${activity.scrollState.size} loading ${activity.isLoading.value} ${activity.viewModel.isLoading} page ${activity.viewModel.currentPage}", e)
        }
        // the answer may be appended after a scroll: scroll to the end on each turn until the next page's row shows
        until {
            (activity.scrollState.size + 5 downTo 0).first { runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(it) }.isSuccess }
            // The wait ends only once a text from the second page shows.
            shows(activity, "Passeig Marítim")
        }
    }

    @Test
    fun markingAFavouriteReachesTheStandInForTheUser() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        // Index 1 among the toggleable nodes is taken as the favourite. The nodes are read again
        // on each call, so the state checked is the current one.
        fun favourite() = unmergedComposeNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[1]

        favourite().click()
        // Marking sends a POST for b1. The test waits for the toggle to report On, so the second
        // click acts on the marked state.
        until { portal.requests().any { it.startsWith("POST /v1/favorites/b1") } }
        until { favourite().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        favourite().click()
        // The second click must send a DELETE for the same id.
        until { portal.requests().any { it.startsWith("DELETE /v1/favorites/b1") } }
        assertEquals("", activity.query.value)
    }

    @Test
    fun savingTheSearchStoresItAtTheStandIn() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        clickUnmergedText(activity, "Save search")
        // The server's saved searches are polled until one has the slug "barcelona".
        until { portal.saved().any { it.get("slug")?.asString == "barcelona" } }
        // The saved search must belong to the user in the session cookie.
        assertEquals(session(), portal.saved().last().get("user").asString)
        // The screen's isSaved must then turn true.
        until { activity.isSaved.value == true }
    }

    @Test
    fun theMapOpensTheSearchsMapPageInTheContainer() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        clickUnmergedText(activity, "Map")
        // The map Intent is read from the application's record of started activities. START_URL
        // must be the listing path plus "/vistamapa.htm" on the web endpoint.
        val container = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, container.component?.className)
        assertEquals(BuildConfig.WEB_ENDPOINT + "comprar-vivienda-en-barcelona/vistamapa.htm", container.getStringExtra("START_URL"))
    }

    @Test
    fun aChosenOrderLoadsTheFirstPageAgainInThatOrder() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        // Keeps only the digits of the first text with a euro sign, so "1.250.000 €" reads as
        // 1250000.
        fun firstPrice() = unmergedComposeTexts(activity).first { "€" in it }.filter(Char::isDigit).toInt()
        val relevance = firstPrice()
        clickUnmergedText(activity, "Filter")
        clickUnmergedText(activity, "Lowest price")
        // The chosen order reloads page -0 with ordenar=precio_asc in the query.
        until { portal.requests().any { it.startsWith("GET /listados/comprar-vivienda-en-barcelona-0.api") && "ordenar=precio_asc" in it } }
        // The first price must drop below the one shown under the default order, and the chosen
        // label must be shown.
        until { firstPrice() < relevance && shows(activity, "Lowest price") }
    }

    @Test
    fun theLeaderAgencysNameHandsOnItsId() {
        val activity = open(barcelona)
        awaitText(activity, "Carrer del Consell de Cent")
        val list = unmergedComposeNodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Scrolling to index 4 first makes sure the agency's row is composed before its name is
        // clicked.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        clickUnmergedText(activity, "Finques Diagonal")
        // The click must hand the agency id a1 to the view model's input.
        assertEquals("a1", activity.viewModel.idInput.ids.value)
    }

    @Test
    fun aPathWithNoPropertiesShowsTheEmptyState() {
        val activity = open("listados/alquiler-oficina-en-girona.api")
        // This path has no properties. The title is awaited instead of a row, and then neither a
        // price nor the retry action may show.
        until { activity.title.value == "oficinas alquiler en Girona" }
        assertTrue(unmergedComposeTexts(activity).none { "€" in it || "Retry" in it })
    }

    @Test
    fun aFailedLoadShowsTheErrorAndNoUrlGoesHome() {
        // A .htm path is still requested from the server, and the failed load must show the error
        // text.
        val activity = open("listados/alquiler-oficina-en-girona.htm")
        until { portal.requests().any { it.contains("girona.htm") } }
        awaitText(activity, "The results could not be loaded")

        // An empty API_URL must start HomeActivity. This open also moves the activity field to the
        // new screen.
        open("")
        assertEquals("com.fenlelia.habitaclia.home.presentation.HomeActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
