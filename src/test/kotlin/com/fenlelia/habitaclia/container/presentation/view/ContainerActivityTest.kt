package com.fenlelia.habitaclia.container.presentation.view

import android.content.Intent
import app.daltatix.BuildConfig
import app.daltatix.container.HabitacliaWebViewClient
import app.daltatix.container.UserAgentSetup
import com.fenlelia.habitaclia.legacy.KoinTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ContainerRouter

@RunWith(RobolectricTestRunner::class)
@Config(application = KoinTestApplication::class)
class ContainerActivityTest {

    private fun start(url: String): ContainerActivity =
        Robolectric.buildActivity(
            ContainerActivity::class.java,
            Intent().putExtra(ContainerRouter.START_URL_KEY, url),
        ).setup().get()

    @Test
    fun setsUpTheWebViewAndLoadsTheStartUrl() {
        val activity = start(BuildConfig.WEB_ENDPOINT + "hab_usuarios/home.asp")
        val webView = shadowOf(activity.webView)

        assertTrue(activity.webView.settings.javaScriptEnabled)
        assertTrue(activity.webView.settings.domStorageEnabled)
        assertTrue(activity.webView.settings.userAgentString.endsWith(UserAgentSetup.userAgent))
        assertTrue(webView.webViewClient is HabitacliaWebViewClient)
        assertNotNull(webView.webChromeClient)
        assertEquals(BuildConfig.WEB_ENDPOINT + "hab_usuarios/home.asp", webView.lastLoadedUrl)
    }
}
