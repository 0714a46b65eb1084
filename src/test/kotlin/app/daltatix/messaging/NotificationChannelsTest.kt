/*
 * Checks that NotificationChannels.createAllChannels registers exactly these four channels with
 * the system NotificationManager, each with its id, name and description. The plain Application
 * from @Config keeps the manifest's application from running first.
 */
package app.daltatix.messaging

import android.app.Application
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationChannelsTest {
    @Test
    fun allChannelsAreCreatedWithTheirNamesAndDescriptions() {
        val app = RuntimeEnvironment.getApplication()
        NotificationChannels.createAllChannels(app)

        // Each channel is reduced to "name / description" under its id, so one map comparison
        // checks ids, texts and that there is no extra channel; map equality ignores creation
        // order.
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
            .associate { it.id to "${it.name} / ${it.description}" }
        assertEquals(
            mapOf(
                "alertas_listado" to "Search alerts / New properties for your saved searches",
                "alertas_inmueble" to "Property alerts / Changes to the properties you follow",
                "remarketing" to "News / News and suggestions",
                "default_channel" to "Notifications / Other notifications",
            ),
            channels
        )
    }
}
