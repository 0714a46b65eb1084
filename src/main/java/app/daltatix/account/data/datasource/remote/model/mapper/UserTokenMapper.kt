package app.daltatix.account.data.datasource.remote.model.mapper

import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import app.daltatix.account.domain.model.UserToken

import java.text.SimpleDateFormat
import java.util.Locale

class UserTokenMapper(private val userMapper: UserMapper) {

    fun map(userTokenResponse: UserTokenResponse): UserToken {
        // The trailing Z is a quoted literal, so the time is read in the default zone; a mismatch
        // throws ParseException.
        val inputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(userTokenResponse.expires)
        // Day and month names follow the default locale.
        val expiresDateFormatted = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault()).format(inputDate)

        return with(userTokenResponse) {
            UserToken(name, token, expiresDateFormatted, domain, path, userMapper.map(user))
        }
    }
}
