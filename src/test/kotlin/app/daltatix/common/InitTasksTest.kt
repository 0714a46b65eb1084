package app.daltatix.common

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.daltatix.WithStandInServer
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import com.fenlelia.habitaclia.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import unnamed.AnalyticsConfig
import unnamed.CollectionStatus

/**
 * The start's init tasks as the manifest's application runs them: the consent notice over the first screen that
 * stays, the analytics vendors that start once the consent is known, and the launch's link tracked to the Segment
 * client, whose destination queues what it will upload (its disk queue).
 */
@RunWith(RobolectricTestRunner::class)
class InitTasksTest : WithStandInServer() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A start from a link with UTM values: the splash, then the container that it opens. */
    private fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS)
        val link = "https://m.listings.example/flat/123?utm_source=news&utm_medium=email&utm_campaign=spring"
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        await { true }
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        await { true }
    }

    /**
     * A start's Segment client lives as long as its process: this ends it (once built, where a choice was made), so that
     * the next test's start builds its own.
     */
    @After
    fun endSegmentClient() {
        val analytics = GlobalContext.get().get<AnalyticsConfig>()
        if (analytics.consent.getCollectionStatus() == CollectionStatus.Collected) await { analytics.vendors.isReady() }
        analytics.analyticsHolder.value?.analytics?.shutdown()
    }

    private fun notice() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun answer(button: Int) {
        notice()!!.getButton(button).performClick()
        await { true }
    }

    private fun segmentQueue() = app.getDir("segment-disk-queue", 0).listFiles()!!.joinToString { it.readText(Charsets.ISO_8859_1) }

    @Test
    fun noticeIsShownOnFirstStartAndNotAfterAChoice() {
        start()
        assertTrue(notice()!!.isShowing)
        answer(DialogInterface.BUTTON_POSITIVE)
        ShadowDialog.reset()
        start()
        assertNull(notice())
    }

    @Test
    fun withConsentTheLinksTrafficSourceReachesTheSegmentDestination() {
        start()
        answer(DialogInterface.BUTTON_POSITIVE)
        await { "traffic_source_stc" in segmentQueue() }
        assertTrue(segmentQueue().contains("\"traffic_source_stc\":\"email-news-spring\""))
    }

    @Test
    fun withoutConsentTheTrafficSourceIsNotSent() {
        start()
        answer(DialogInterface.BUTTON_NEGATIVE)
        await { GlobalContext.get().get<AnalyticsConfig>().vendors.isReady() }
        repeat(20) { await { true }; Thread.sleep(50) }
        assertFalse(segmentQueue().contains("traffic_source"))
    }
}
