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
        // Saved only once the returned registration completes, so the local copy reflects
        // what was registered.
        return userGuestRepository.registerDevice(device)
            .doOnComplete { systemRepository.saveDeviceData(device) }
    }
}
