package app.daltatix.account.data.datasource.remote.model.mapper

import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import app.daltatix.account.domain.model.UserToken

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class UserTokenMapper(private val userMapper: UserMapper) {

    fun map(userTokenResponse: UserTokenResponse): UserToken {
        // The trailing Z is a quoted literal, so the time is read in UTC explicitly; a mismatch
        // throws ParseException.
        val inputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(userTokenResponse.expires)
        // Day and month names are in English and the zone is GMT.
        val expiresDateFormatted = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(inputDate)

        return with(userTokenResponse) {
            UserToken(name, token, expiresDateFormatted, domain, path, userMapper.map(user))
        }
    }
}
