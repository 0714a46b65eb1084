package unnamed

import android.content.Context
import com.segment.analytics.Traits
import com.segment.analytics.internal.Utils
import java.util.Date

// The identify step's spellings (ComponentSupport.buildProperties, IdentifyCoroutine): the identify request, the Segment
// settings and context, the plugins and the traits under their lowered names, handing on to the Segment 4.x client.

typealias r84 = EventRequest2
typealias zd = IntegrationInfo
typealias zg = ValueMap
typealias fh = IdentifyPlugin
typealias zx = Dispatcher2
typealias fc9 = IdentifyTraits
typealias yl3 = UserGender

/** The identify step's owner, as IdentifyCoroutine and the Java frame name it. */
object CalendarItemStyle {
    private val support = ComponentSupport(13)

    suspend fun buildProperties(profile: r84, config: zd, contextInfo: zg, providers: List<fh>, contextHolder: zx): fc9 =
        support.buildProperties(profile, config, contextInfo, providers, contextHolder)
}

/** The context the identify step asks whether notifications are enabled. */
class Dispatcher2(@JvmField val a: Context, @JvmField val kind: Int)

/** A user's gender trait. */
enum class UserGender { MALE, FEMALE, OTHER }

val EventRequest2.b: String get() = userId
val EventRequest2.c: List<UserTrait> get() = events
val UserTrait.a: String get() = name
val UserTrait.b: Any? get() = value

val IntegrationInfo.b: String get() = site
val IntegrationInfo.c: Boolean get() = development
val IntegrationInfo.d: String get() = platform

fun IdentifyTraits.k(userId: String) = putValue("userId", userId)
fun IdentifyTraits.n(lastName: String) = putLastName(lastName)
fun IdentifyTraits.i(avatar: String) = putAvatar(avatar)
fun IdentifyTraits.m(gender: String?) = putGender(gender)
fun IdentifyTraits.l(firstName: String) = putFirstName(firstName)
fun IdentifyTraits.j(birthday: Date) = putBirthday(birthday)
fun IdentifyTraits.h(address: Traits.Address) = putAddress(address)

fun Traits.Address.g(city: String) = putCity(city)
fun Traits.Address.h(state: String) = putState(state)
val Traits.Address.a: Map<String, Any?> get() = this

/** Segment's ISO-8601 date format. */
object wj4 {
    fun b(date: Date): String = Utils.toISO8601String(date)
}
