/*
 * Reads and writes session values as WebView cookies for BuildConfig.COOKIE_DOMAIN. Getters parse
 * the raw cookie string with getCookieMap, setters format a Set-Cookie line in setCookie, and
 * missing values fall back to the sentinel constants.
 */
package app.daltatix.common.data.datasource.local

import android.webkit.CookieManager
import android.webkit.WebStorage

import app.daltatix.BuildConfig

import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.data.datasource.local.model.CookieDataModel
import app.daltatix.common.data.datasource.local.model.mapper.CookieDataMapper
import app.daltatix.login.domain.model.LoginProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SessionLocalDataSource(
    private val cookieDataMapper: CookieDataMapper
) {

    fun getSessionTokenId(): Int {
        val sessionTokenId: Int
        val siteName = BuildConfig.COOKIE_DOMAIN
        val cookieMap = getCookieMap(siteName)
        sessionTokenId = if (cookieMap.containsKey(SESSION_KEY_NAME)) {
            getUserIdFromToken(cookieMap[SESSION_KEY_NAME])
        } else {
            USER_ID_NOT_FOUND
        }
        return sessionTokenId
    }

    fun getDeviceId(): String {
        val siteName = BuildConfig.COOKIE_DOMAIN
        val cookieMap = getCookieMap(siteName)
        var deviceId = DEVICE_ID_NOT_FOUND
        // If the cookie is absent, the empty-string sentinel DEVICE_ID_NOT_FOUND is returned.
        if (cookieMap.containsKey(DEVICE_ID_KEY_NAME)) {
            deviceId = cookieMap[DEVICE_ID_KEY_NAME].toString()
        }
        return deviceId
    }

    fun setDeviceId(deviceId: String) {
        val siteDomain = BuildConfig.COOKIE_DOMAIN
        // The device id cookie lasts one year from now and sits on the root path, so every page of
        // the domain receives it.
        val expireDate = getExpireDate(365)
        val cookieData = CookieDataModel(DEVICE_ID_KEY_NAME, deviceId, expireDate,
            siteDomain, DEVICE_ID_PATH)
        setCookie(cookieData)
    }

    fun setUserToken(userToken: UserToken) {
        val cookieData = cookieDataMapper.map(userToken)
        setCookie(cookieData)
    }

    fun setLoginProvider(userToken: UserToken, loginProvider: LoginProvider) {
        // Reuses the token cookie's domain, expiry and path and replaces only the name and value,
        // so the login type cookie carries the same expiry string as the session cookie.
        val cookieData = cookieDataMapper.map(userToken).copy(
            name = "logintype",
            value = loginProvider.value
        )

        setCookie(cookieData)
    }

    fun clearSessionStorage() {
        // Clears all WebView web storage data. Cookies are not touched by this call.
        WebStorage.getInstance().deleteAllData()
    }

    /***********************************************************************************************
     * Internal
     **********************************************************************************************/

    private fun setCookie(cookieDataModel: CookieDataModel) {
        val domain = cookieDataModel.domain
        // Builds a Set-Cookie style string, e.g. "DeviceId=x; domain=.listings.example;
        // expires=...; path=/".
        val cookie = "${cookieDataModel.name}=${cookieDataModel.value}; domain=${cookieDataModel.domain}; " +
                "expires=${cookieDataModel.expires}; path=${cookieDataModel.path}"
        CookieManager.getInstance().setCookie(domain, cookie)
    }

    private fun getUserIdFromToken(sessionToken: String?): Int {
        var userId = USER_ID_NOT_FOUND
        // A null token maps to STRING_NOT_FOUND. A token with no dash, or one starting with a
        // dash, fails pos > 0 and yields USER_ID_NOT_FOUND.
        val pos = sessionToken?.indexOf("-") ?: STRING_NOT_FOUND
        if (pos > 0) {
            sessionToken?.let {
                // "123-abc" has its dash at index 3, so substring(0, 3) is "123" and the result is
                // 123. A prefix that is not digits makes toInt throw NumberFormatException.
                userId = it.substring(0, pos).toInt()
            }
        }
        return userId
    }

    private fun getCookieMap(siteName: String): Map<String, String> {
        val cookieManager = CookieManager.getInstance()
        val cookieMap = mutableMapOf<String, String>()

        cookieManager.getCookie(siteName)?.let { cookies ->
            val cookieData = cookies.split(Regex(";")).dropLastWhile { it.isEmpty() }
            for (item in cookieData) {
                // dropLastWhile removes trailing empty parts, so "k=" becomes ["k"] and takes the
                // one-element branch. For "k=a=b" only "a" is kept.
                val cookieSplit = item.split(Regex("=")).dropLastWhile { it.isEmpty() }
                if (cookieSplit.size >= 2) {
                    val cookieName = cookieSplit[0].trim()
                    val cookieValue = cookieSplit[1]
                    cookieMap[cookieName] = cookieValue
                } else if (cookieSplit.size == 1) {
                    val cookieName = cookieSplit[0].trim()
                    val cookieValue = ""
                    cookieMap[cookieName] = cookieValue
                }
            }
        }

        return cookieMap
    }

    private fun getExpireDate(numDaysToExpire: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, numDaysToExpire)
        // Formats the expiry in GMT with the US locale, so day and month names are English
        // whatever the device language is.
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat.format(calendar.time)
    }
}

// Cookie
const val SESSION_KEY_NAME = "HSession"
const val DEVICE_ID_KEY_NAME = "DeviceId"
const val DEVICE_ID_PATH = "/"
/**
 * Sentinels that the getters return when nothing is found. STRING_NOT_FOUND matches indexOf's
 * no-match value.
 */
const val DEVICE_ID_NOT_FOUND = ""
const val USER_ID_NOT_FOUND = -1
const val STRING_NOT_FOUND = -1
