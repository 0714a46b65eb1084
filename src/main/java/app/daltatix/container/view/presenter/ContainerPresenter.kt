/*
 * Turns a NavigatorViewModel into the URL the attached ContainerView loads, adding the
 * notification id to push URLs. It also handles logout by signing the user back in as a guest. It
 * does nothing when the model is null or no view is attached.
 */
package app.daltatix.container.view.presenter

import app.daltatix.R
import app.daltatix.account.domain.UserLogOutUseCase
import app.daltatix.common.BasePresenter
import app.daltatix.common.domain.GetDeviceIdUseCase
import app.daltatix.common.domain.GetNotificationIdUseCase
import app.daltatix.common.view.StringProvider
import app.daltatix.container.view.ContainerView
import app.daltatix.container.view.model.NavigatorViewModel
import app.daltatix.login.domain.usecase.UserGuestLoginFromLocalUseCase
import app.daltatix.login.domain.usecase.UserGuestLoginUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ContainerPresenter(
    private val getNotificationIdUseCase: GetNotificationIdUseCase,
    private val userLogOutUseCase: UserLogOutUseCase,
    private val userGuestLoginFromLocalUseCase: UserGuestLoginFromLocalUseCase,
    private val userGuestLoginUseCase: UserGuestLoginUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val stringProvider: StringProvider
) : BasePresenter<ContainerView>() {

    /**
     * The else branch covers only a null argument, because all three subclasses are matched. In
     * that case nothing is loaded, though the null URL is still logged.
     */
    fun navigateTo(navigatorViewModel: NavigatorViewModel?) {
        val url = when (navigatorViewModel) {
            is NavigatorViewModel.FromHome -> {
                navigatorViewModel.url
            }
            is NavigatorViewModel.FromPush -> {
                // The notification id is read only for push launches and appended through a format
                // string to the URL the mapper already built.
                getNotificationIdUseCase.getNotificationId().let { notificationId ->
                    navigatorViewModel.url + stringProvider.provideString(
                        R.string.alert_list_notificationId_url,
                        notificationId
                    )
                }
            }
            is NavigatorViewModel.FromDeeplink -> {
                navigatorViewModel.url
            }
            else -> null
        }
        Timber.d("NavigateTo: $url")
        url?.let {
            // The safe call skips loading when the presenter has no attached view.
            view?.loadUrl(it)
        }
    }

    /**
     * Clears the signed-in user, then starts a guest login for this device.
     */
    fun onUserLogOut() {
        userLogOutUseCase.logOut()
        val deviceId = getDeviceIdUseCase.getDeviceId()
        // doOnSubscribe runs the local guest login as soon as subscribe is called, before the
        // backend request on the io thread. Both callbacks only log, so a backend failure leaves
        // the local guest login in place.
        userGuestLoginUseCase.login(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { userGuestLoginFromLocalUseCase.login() }
            .subscribe(
                {
                    Timber.d("Userguest last login update in backend")
                },
                {
                    Timber.e("Error in login userguest after user logout : ${it.localizedMessage}}")
                }
            )
    }
}
