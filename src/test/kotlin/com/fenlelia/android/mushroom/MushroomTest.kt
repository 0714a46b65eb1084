/*
 * Drives the Mushroom event tracker end to end. Mushroom.start configures it, tracker() hands out
 * named trackers whose emit calls queue events, and after the throttler interval the queue is
 * posted to a CollectorServer whose URL reaches the tracker through the mushroom.local.endpoint
 * system property. Posts are read back as JSON, and the optional onPostEventsJson callback gets
 * the payload text of each flush. The Room queue lives in static state in
 * RoomEventQueueRepositoryHolder, so the teardown stops the tracker, closes and forgets the
 * database, then stops the collector. The last two tests construct Container and
 * PostCollectV1PayloadFactory directly.
 */
package com.fenlelia.android.mushroom

import com.fenlelia.android.mushroom.MushroomConfiguration.Environment.LOCAL
import com.fenlelia.android.mushroom.MushroomConfiguration.Mode
import com.fenlelia.android.mushroom.domain.error.BadConfigurationError
import com.fenlelia.android.mushroom.domain.service.EventRequest
import com.fenlelia.android.mushroom.domain.service.EventTrackerRequest
import com.fenlelia.android.mushroom.infrastructure.configuration.Container
import com.fenlelia.android.mushroom.infrastructure.http.PostCollectV1PayloadFactory
import com.fenlelia.android.mushroom.infrastructure.http.dto.EventData
import com.fenlelia.android.mushroom.infrastructure.http.dto.TrackerData
import com.fenlelia.android.mushroom.infrastructure.repository.RoomEventQueueRepository
import com.fenlelia.android.mushroom.infrastructure.repository.RoomEventQueueRepositoryHolder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.daltatix.WithStandInServer
import stubs.CollectorServer

/** The event tracker, started as its caller would under the manifest's application, posting to the collector stand-in. */
@RunWith(RobolectricTestRunner::class)
class MushroomTest : WithStandInServer() {
    /**
     * The property is set when the test instance is built, before any test calls Mushroom.start
     * with LOCAL.
     */
    private val collector = CollectorServer.start(0).also { System.setProperty("mushroom.local.endpoint", it.url()) }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds each JSON text passed to onPostEventsJson; a copy-on-write list lets await read it
     * without locking.
     */
    private val posted = CopyOnWriteArrayList<String>()

    /**
     * Mushroom is stopped before its database is closed, so the tracker is no longer running when
     * the database goes away.
     */
    @After
    fun stop() {
        Mushroom.stop()
        closeDatabase()
        collector.stop()
    }

    /** As a new process would: the next start opens the database file again. */
    private fun closeDatabase() {
        RoomEventQueueRepositoryHolder.database?.close()
        // Once the field is nulled, the holder keeps no closed instance for the next start to pick
        // up.
        RoomEventQueueRepositoryHolder.database = null
    }

    /**
     * The count is read on the IO dispatcher and blocked on, because Room by default rejects
     * queries on the main thread, which is the test thread under Robolectric.
     */
    private fun storedRows() = runBlocking(Dispatchers.IO) { RoomEventQueueRepository.get(app).eventDao().count() }

    /**
     * Unwraps a collector post: payload.trackers is an array of tracker objects, and each tracker
     * has its own events array whose items carry a name.
     */
    private fun JsonObject.trackers() = getAsJsonObject("payload").getAsJsonArray("trackers").map { it.asJsonObject }
    private fun JsonObject.events() = getAsJsonArray("events").map { it.asJsonObject["name"].asString }

    @Test
    fun eventsEmittedWithinTheIntervalArriveInOnePost() {
        // The map given to start becomes the payload context, and the one given to tracker()
        // becomes that tracker's context.
        Mushroom.start("shop", mapOf("user" to "u1"), LOCAL, onPostEventsJson = { posted += it }, context = app, throttlerInterval = 1)
        val search = Mushroom.tracker("search", mapOf("page" to "home"))!!
        search.emit("open")
        search.emit("filter", mapOf("rooms" to 2))
        // Nothing is posted right after emit; the events wait for the throttler interval.
        assertEquals(0, collector.posts().size)

        // The callback fires once per post, so posted.size counts flushes, and both events emitted
        // within one interval must share this single post.
        await { posted.size == 1 }
        val post = collector.posts().single()
        assertEquals("shop-app", post["referer"].asString)
        val payload = post.getAsJsonObject("payload")
        // The callback text equals what was posted under payload; both sides are compared as
        // parsed trees, so key order and whitespace do not matter.
        assertEquals(JsonParser.parseString(posted.single()), payload)
        assertEquals("shop", payload["application"].asString)
        assertEquals("u1", payload.getAsJsonObject("context")["user"].asString)
        assertEquals("pre", payload.getAsJsonObject("context")["environment"].asString)
        val tracker = post.trackers().single()
        assertEquals("home", tracker.getAsJsonObject("context")["page"].asString)
        // Compared as a set, so the order of events within a tracker is not part of the check.
        assertEquals(setOf("open", "filter"), tracker.events().toSet())

        // the flush was one-shot: a later event arms the next one
        search.emit("close")
        await { posted.size == 2 }
        assertEquals(listOf("close"), collector.posts()[1].trackers().single().events())
    }

    @Test
    fun eventsQueuedInTheDatabaseAreSentAfterARestart() {
        // A one-hour interval keeps this first run from flushing, so both events can only sit as
        // rows in the database.
        Mushroom.start("shop", environment = LOCAL, context = app, throttlerInterval = 1, throttlerIntervalUnit = TimeUnit.HOURS)
        Mushroom.tracker("search")!!.emit("open")
        Mushroom.tracker("detail")!!.emit("photo")
        // Waiting for both rows before stopping makes sure the restart finds them in the database
        // file.
        await { storedRows() == 2 }
        Mushroom.stop()
        closeDatabase()

        // The second run emits nothing, so anything it posts comes from the stored rows.
        Mushroom.start("shop", environment = LOCAL, context = app, throttlerInterval = 1)
        await { collector.posts().isNotEmpty() }
        val sent = collector.posts().single().trackers().map { it["name"].asString to it.events() }
        // Two trackers with one event each, compared as a set because their order in the post is
        // not checked; after the post, the row count drops to 0.
        assertEquals(setOf("search" to listOf("open"), "detail" to listOf("photo")), sent.toSet())
        assertEquals(0, storedRows())
    }

    @Test
    fun modeOffHandsTheJsonToTheCallbackAndPostsNothing() {
        // No context is passed; the Container test below shows that is only accepted with the
        // database queue off, hence useDatabase = false.
        Mushroom.start("shop", environment = LOCAL, mode = Mode.OFF, onPostEventsJson = { posted += it }, throttlerInterval = 1, useDatabase = false)
        Mushroom.tracker("search")!!.emit("open")
        await { posted.isNotEmpty() }
        // The callback text is the bare payload, so it is wrapped under a payload key to reuse the
        // trackers() helper.
        val payload = JsonObject().apply { add("payload", JsonParser.parseString(posted.single())) }
        assertEquals(listOf("open"), payload.trackers().single().events())
        assertEquals(0, collector.posts().size)
    }

    @Test
    fun theDatabaseQueueNeedsAContext() {
        assertThrows(BadConfigurationError::class.java) {
            // A null second argument (the context) combined with the final true flag is rejected
            // while the Container is being constructed.
            Container("shop", null, LOCAL, Mode.HTTP, null, null, 1, TimeUnit.SECONDS, true)
        }
    }

    @Test
    fun thePayloadGroupsEventsByTrackerInFirstSeenOrder() {
        // Both trackers are named search but have different ids and contexts, so grouping must go
        // by tracker rather than by name.
        val home = EventTrackerRequest("search", mapOf("page" to "home"), UUID.randomUUID())
        val other = EventTrackerRequest("search", id = UUID.randomUUID())
        // Trace: a and c belong to home and b to other; home is seen first, so it comes first with
        // [a, c], then other with [b].
        val events = listOf(EventRequest(home, "a"), EventRequest(other, "b"), EventRequest(home, "c"))
        assertEquals(
            listOf(
                TrackerData("search", mapOf("page" to "home"), mutableListOf(EventData("a", emptyMap()), EventData("c", emptyMap()))),
                TrackerData("search", emptyMap(), mutableListOf(EventData("b", emptyMap())))
            ),
            PostCollectV1PayloadFactory("shop", null).create(events).trackers
        )
    }
}
