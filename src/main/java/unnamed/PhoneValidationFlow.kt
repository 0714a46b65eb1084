package unnamed

import android.webkit.CookieManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.viewModelScope
import app.daltatix.BuildConfig
import app.daltatix.container.UserAgentSetup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The presenter under the names that the activity and its start-up task use. */
typealias ContactPresenter = PhoneValidationPresenter
typealias PhoneValidationViewModel = PhoneValidationPresenter

/** The presenter's statuses and screen states (loading, errors, the step to draw) and its one-shot events. */
val PhoneValidationPresenter.loadingState get() = state
val PhoneValidationPresenter.uiEvents get() = eventFlow

/** The phone validation screen starts from the phone entry of the given contact data. */
fun PhoneValidationPresenter.dispatch(intent: PhoneValidationIntent) = dispatchThird(PhoneInputState(intent.state.contact))

/** The phone validation screen's one-shot events. */
object PhoneValidated

/** The session of the signed-in user: the HSession cookie of the portal's site. */
class AuthRepository {
    fun fetchSession(): ApiResult<String> {
        val cookies = CookieManager.getInstance().getCookie(BuildConfig.COOKIE_DOMAIN).orEmpty()
        val session = cookies.split(";").map { it.trim() }.firstOrNull { it.startsWith("HSession=") }?.substringAfter("=")
        return if (session.isNullOrEmpty()) ApiFailure(IllegalStateException("no HSession cookie")) else ApiSuccess(session)
    }
}

/** The app's user agent as the portal's APIs get it. */
class UserAgentProvider {
    fun userAgent(): String = System.getProperty("http.agent").orEmpty() + UserAgentSetup.userAgent
}

private object PresenterKoin : KoinComponent

val PhoneValidationPresenter.authRepository: AuthRepository get() = PresenterKoin.get()
val PhoneValidationPresenter.userAgentProvider: UserAgentProvider get() = PresenterKoin.get()

/** The Koin that the start-up task registers the session's settings in. */
object KoinContextHolder {
    val context: KoinComponent = PresenterKoin
}

/** Registers a value as a Koin property under a name. */
fun Koin.register(value: Any, name: String) = setProperty(name, value)

/** A suspend block on a subject, picked by kind: 8 the session from the auth repository. */
class BlockTask(val subject: Any?, completion: Any?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = when (kind) {
        8 -> (subject as AuthRepository).fetchSession()
        else -> error("no block of kind $kind")
    }
}

/** Asks for a code for a phone; only the newest request's answer is shown. A Function2 of (scope, continuation) as the presenter's launchTask takes it from Java. */
class SendValidationCodeTask(
    val presenter: PhoneValidationPresenter, val requestId: Int, val phone: String, val channel: VerificationChannel,
    val contact: ContactData, completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        val failure = try {
            presenter.repository.requestCode(phone, channel)
            null
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            error
        }
        if (requestId != presenter.idProvider.counter.current()) return
        if (failure != null) presenter.onValidationError(failure) else presenter.requestCodeValidation(contact, channel)
    }
}

/** Checks the typed code for the contact's phone: validated, or the error that the API gives. */
fun PhoneValidationPresenter.checkCode(contact: ContactData, code: String) {
    dispatchSecond(ValidationStatus.LOADING)
    launchTask {
        try {
            repository.checkCode(contact.phoneDetails.prefix + contact.phone.orEmpty(), code)
            dispatchFirst(PhoneValidated)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            onValidationError(error)
        }
    }
}

/** The resend countdown: the seconds left until a new code may be asked for. */
class CountdownTimer(val presenter: PhoneValidationPresenter) {
    val remaining = mutableIntStateOf(0)
    private var job: Job? = null

    fun start() {
        job?.cancel()
        job = presenter.viewModelScope.launch {
            for (left in RESEND_SECONDS downTo 0) {
                remaining.intValue = left
                if (left > 0) delay(1000)
            }
        }
    }

    companion object {
        const val RESEND_SECONDS = 60
    }
}
