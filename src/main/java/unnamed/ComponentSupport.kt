/*
 * Builds an fc9 of profile properties from an r84 profile, a zd config, zg context info, fh
 * providers and a zx holder. Attributes with a non-null value are read one by one: known keys go
 * to dedicated fc9 calls, city and state are gathered into a separate fc9, and the rest are stored
 * under their own key. After that come fixed platform, site, environment, version, locale and
 * notification entries, and then each provider's map is merged in last.
 */
package unnamed

import android.content.Context
import android.graphics.Rect

import androidx.core.app.NotificationManagerCompat

import java.util.Date

/**
 * Shared instance type whose behaviour in [b] and [n] is selected by [kind].
 */
class ComponentSupport(val kind: Int) {

    constructor(name: String) : this(13)


    suspend fun buildProperties(
        profile: r84,
        config: zd,
        contextInfo: zg,
        providers: List<fh>,
        contextHolder: zx
    ): fc9 {
        val properties = fc9(profile.c.size)
        val address = fc9.a()
        val externalId = profile.b
        if (externalId != null) {
            properties.k(externalId)
        }
        // Null-valued attributes are dropped here, so the `as String`, `as Date` and `as yl3`
        // casts below never see null.
        val arrayList = profile.c.filter { it.b != null }

        for (attribute in arrayList) {
            val key = attribute.a
            var value: Any? = attribute.b
            when (key) {
                "lastName" -> properties.n(value as String)
                "avatar" -> properties.i(value as String)
                "gender" -> {
                    // The yl3 ordinal picks the value: 0 gives "MALE", 1 gives "FEMALE", and 2
                    // passes null to m.
                    properties.m(
                        when ((value as yl3).ordinal) {
                            0 -> "MALE"
                            1 -> "FEMALE"
                            2 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }

                "city" -> address.g(value as String)
                "state" -> address.h(value as String)
                "firstName" -> properties.l(value as String)
                "birthday" -> properties.j(value as Date)
                else -> {
                    // Other values are normalised before storing: a Date goes through wj4.b, and a
                    // list is joined with ";", so ["a","b"] becomes "a;b".
                    if (value is Date) {
                        value = wj4.b(value)
                    } else if (value is List<*>) {
                        value = value.joinToString(";")
                    }
                    properties.put(key, value)
                }
            }
        }
        // The address fc9 is attached only if its map got at least one entry, so a profile without
        // city or state adds no address.
        if (!address.a.isEmpty()) {
            properties.h(address)
        }
        properties.put("platform", config.d)
        properties.put("site", config.b)
        // config.c chooses the label: true gives "Development" and false gives "Production".
        properties.put("environment", if (config.c) "Development" else "Production")
        properties.put("context_app_version", contextInfo.d("app").a.get("version"))
        properties.put("context_os_version", contextInfo.d("os").a.get("version"))
        properties.put("context_locale", contextInfo.a.get("locale"))
        properties.put(
            "os_push_notifications_enabled",
            NotificationManagerCompat.from(contextHolder.a).areNotificationsEnabled()
        )

        // Provider maps are merged after all the built-in keys have been put.
        for (provider in providers) {
            @Suppress("UNCHECKED_CAST")
            properties.putAll(provider.g() as Map<String, Any?>)
        }
        return properties
    }


}
