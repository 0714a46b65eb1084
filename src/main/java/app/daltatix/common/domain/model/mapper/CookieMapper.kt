/*
 * Builds a Cookie from a UserToken's fields.
 */
package app.daltatix.common.domain.model.mapper

import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.domain.model.Cookie

class CookieMapper {

    fun map(userToken: UserToken): Cookie {
        return with(userToken) {
            // Arguments are positional: the token's token becomes the cookie value, and the other
            // four fields keep their names.
            Cookie(name, token, expires, domain, path)
        }
    }


}
