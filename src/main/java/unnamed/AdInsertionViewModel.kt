package unnamed

import app.daltatix.account.domain.IsUserLoggedUseCase
import com.fenlelia.habitaclia.adinsertion.router.AdInsertionResultCallback

/** The ad insertion screen's step: the simple screen for a guest, the extended one for a signed-in user. */
interface AdInsertionState : ScreenState

class SimpleAdInsertionState private constructor() : AdInsertionState {
    companion object {
        @JvmField val INSTANCE = SimpleAdInsertionState()
    }
}

class ExtendedAdInsertionState private constructor() : AdInsertionState {
    companion object {
        @JvmField val INSTANCE = ExtendedAdInsertionState()
    }
}

/** The screen's start. */
object InitializeEvent

/** What the screen's bars ask for. */
enum class AdInsertionEvent { CloseRequested, NavigateBack }

/** What the screen's user does: close it, publish an ad, see their ads, validate their phone. */
enum class AdInsertionAction { Close, Publish, MyAds, ValidatePhone }

enum class AdInsertionNavigation { Back }

/** Decides the screen's step and hands the user's choices to the router as events. */
class AdInsertionViewModel(val isUserLogged: IsUserLoggedUseCase) : BaseStateViewModel() {

    fun sendEvent(event: InitializeEvent) {
        setState(if (isUserLogged.isUserLogged()) ExtendedAdInsertionState.INSTANCE else SimpleAdInsertionState.INSTANCE)
    }

    fun onAction(action: AdInsertionAction) = post(action)

    fun onNavigation(navigation: AdInsertionNavigation) = post(navigation)

    /** The step is decided again when a screen that the router opened has closed. */
    fun onResultCallback(result: AdInsertionResultCallback) = sendEvent(InitializeEvent)
}
