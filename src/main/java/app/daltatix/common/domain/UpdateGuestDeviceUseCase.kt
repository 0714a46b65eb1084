package app.daltatix.common.domain

import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.common.data.repository.SystemRepository
import app.daltatix.common.domain.model.Device
import io.reactivex.Completable

class UpdateGuestDeviceUseCase(
    private val systemRepository: SystemRepository,
    private val userGuestRepository: UserGuestRepository
) {

    fun updateDevice(device: Device): Completable {
        // Saved immediately, before the returned registration runs, so the local copy does not
        // depend on it.
        systemRepository.saveDeviceData(device)

        return userGuestRepository.registerDevice(device)
    }
}
