package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.concurrent.atomic.AtomicInteger
import unnamed.lowered.StyledText

/** The code's channel under the activity's spelling. */
typealias ContactMethod = VerificationChannel

enum class PhoneType { Mobile, Landline }

/** A country's phone numbers: the prefix and the formats ('#' a digit) of landline and mobile numbers. */
class PhoneDetails(@JvmField val prefix: String, @JvmField val landlineFormat: String, @JvmField val mobileFormat: String) {
    companion object {
        @JvmField
        val SPAIN = PhoneDetails("+34", "### ## ## ##", "### ### ###")
    }
}

/** The phone that the screen validates: the number, the countries it may be from, its country and type. */
data class ContactData(
    @JvmField val phone: String?,
    @JvmField val countries: List<PhoneDetails>,
    @JvmField val phoneDetails: PhoneDetails,
    @JvmField val phoneType: PhoneType,
) {
    /** The lowered call: [defaults] has a bit set for each argument left to its default (bit 0 the phone, 2 the country). */
    @Suppress("UNCHECKED_CAST")
    constructor(phone: String?, countries: List<*>, phoneDetails: PhoneDetails?, defaults: Int) : this(
        if (defaults and 1 != 0) null else phone,
        countries as List<PhoneDetails>,
        if (defaults and 4 != 0 || phoneDetails == null) PhoneDetails.SPAIN else phoneDetails,
        PhoneType.Mobile,
    )
}

class FormattedPhone(@JvmField val text: StyledText)

/** Lays digits into a format such as "### ### ###": the format's other characters go between them. */
class PhoneFormatTransformation(val format: String) : VisualTransformation {

    fun filter(text: StyledText): FormattedPhone = FormattedPhone(StyledText(format(text.text)))

    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = format(text.text)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset == 0) 0 else slot(offset - 1) + 1

            override fun transformedToOriginal(offset: Int): Int = format.take(offset).count { it == '#' }.coerceAtMost(text.length)

            private fun slot(index: Int): Int {
                var seen = -1
                format.forEachIndexed { i, c -> if (c == '#' && ++seen == index) return i }
                return formatted.length - 1
            }
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }

    private fun format(digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (c in format) {
            if (next == digits.length) break
            out.append(if (c == '#') digits[next++] else c)
        }
        return out.append(digits.substring(next)).toString()
    }
}

/** The phone-number rules of the presenter, and an owner's lifecycleScope (the activity's spelling). */
object Coroutines {
    @JvmStatic
    fun lifecycleScope(owner: androidx.lifecycle.LifecycleOwner) = owner.lifecycleScope

    /** launch with the defaulted arguments named by a mask (1 = context, 2 = start), as CoroutineBuilders.launch. */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int,
    ) = scope.launch(
        if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else start!!,
        block,
    )


    /** runBlocking over a lowered suspend block (a Function2 of scope and continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** A number needs as many digits as its format has places. */
    @JvmStatic
    fun minPhoneLength(details: PhoneDetails, type: PhoneType): Int =
        (if (type == PhoneType.Landline) details.landlineFormat else details.mobileFormat).count { it == '#' }
}

/** A code request: the phone, the number as the user typed it formatted, and the channel. */
class ValidationRequest(val contact: ContactData, val phone: String, val channel: VerificationChannel)

class RequestAction(val request: ValidationRequest)

/** What the phone validation screen draws: the phone entry, or the code entry once a code was sent. */
sealed class PhoneValidationState

class PhoneInputState(val contact: ContactData) : PhoneValidationState()

class CodeInputState(val contact: ContactData, val channel: VerificationChannel) : PhoneValidationState()

/** The state the presenter starts from. */
class ContactDataState(val contact: ContactData)

class PhoneValidationIntent(val state: ContactDataState)

/** Numbers the code requests. */
class IdProvider {
    @JvmField
    val counter = RequestCounter()
}

class RequestCounter {
    private val last = AtomicInteger()

    fun next(): Int = last.incrementAndGet()

    fun current(): Int = last.get()
}

/** The presenter's dependencies: its analytics tracker. */
open class ContactDependencies

class AnalyticsDependencies(@JvmField val tracker: AnalyticsTracker) : ContactDependencies()

/** The presenter's coroutine scope holder; the presenter reads no member of it. */
class ContactScope

/** The portal brand whose client the contact API builds. */
enum class ClientBrand { HABITACLIA }

typealias ClientType = ClientBrand

/** The result of a repository call: the value, or the error it failed with. */
sealed class ApiResult<out T>

class ApiSuccess<out T>(val value: T) : ApiResult<T>()

class ApiFailure(val error: Throwable) : ApiResult<Nothing>()
