/*
 * Copies a UserToken into a CookieDataModel field by field, with the token string becoming the
 * cookie value.
 */
package app.daltatix.common.data.datasource.local.model.mapper

import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.data.datasource.local.model.CookieDataModel

class CookieDataMapper {
    /**
     * No field is changed or checked on the way.
     */
    fun map(userToken: UserToken): CookieDataModel {
        return CookieDataModel(
            name = userToken.name,
            value = userToken.token,
            expires = userToken.expires,
            domain = userToken.domain,
            path = userToken.path)
    }
}
