/*
 * Checks that GetDeviceIdUseCase, wired by hand over a preferences file named "test" and a
 * DeviceIdGenerator, returns a 36-character id, the length of a canonical UUID string.
 */
package app.daltatix.common

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.daltatix.common.data.DeviceIdGenerator
import app.daltatix.common.data.datasource.local.SystemLocalDataSource
import app.daltatix.common.data.repository.SystemRepository
import app.daltatix.common.domain.GetDeviceIdUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIdTest {
    private fun useCase() = GetDeviceIdUseCase(
        SystemRepository(
            SystemLocalDataSource(
                RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
            ),
            DeviceIdGenerator()
        )
    )

    @Test
    fun deviceIdIsGeneratedOnceAndKeptInPreferences() {
        val first = useCase().getDeviceId()
        assertEquals(36, first.length)
        // Each useCase() call builds a whole new chain, so the ids can only agree through what
        // both chains share, which includes the same "test" preferences file.
        assertEquals(first, useCase().getDeviceId())
    }
}
