/*
 * Restores a guest session from a guest token kept locally and pushes back its expiry to 365 days
 * from now before handing it to the session. Nothing is fetched remotely, and the work is
 * synchronous.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.common.OpenClassOnDebug
import app.daltatix.common.data.repository.SessionRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@OpenClassOnDebug
class UserGuestLoginFromLocalUseCase constructor(private val userGuestRepository: UserGuestRepository, private val sessionRepository: SessionRepository) {

    fun login() {
        // With no stored guest token this does nothing, and the session is left unchanged.
        userGuestRepository.getUserGuestToken()?.let {
            val expirationDate = getExpireDate()
            // The copy keeps every other field of the stored token and replaces only expires with
            // the formatted string.
            sessionRepository.setUserToken(it.copy( expires = expirationDate))
        }
    }
    /**
     * Returns a date 365 days from now, formatted as day name, day, month, year, time and zone in
     * English, in GMT.
     */
    private fun getExpireDate() = Calendar.getInstance()
            .apply { add(Calendar.DATE, EXPIRE_NUM_DAYS) }
            .time
            .let { SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(it) }
}

private const val EXPIRE_NUM_DAYS = 365
