/*
 * Finishes Google and Facebook sign-in by passing a provider token and an optional
 * legal-acceptance flag to the matching use case. Both handlers follow one pattern. The work runs
 * on the IO scheduler and results arrive on the main thread. Loading is shown from subscription
 * until termination. On success, session storage is cleared and the view is closed. A
 * UserMustAcceptLegalException sends the view to the legal screen with the provider and the token
 * that failed. Facebook also maps UserSocialWithoutEmailException to its own error.
 */
package app.daltatix.login.view.presenter

import app.daltatix.account.domain.exceptions.UserMustAcceptLegalException
import app.daltatix.account.domain.exceptions.UserSocialWithoutEmailException
import app.daltatix.common.BasePresenter
import app.daltatix.login.domain.model.LoginProvider
import app.daltatix.login.domain.usecase.FacebookLoginUseCase
import app.daltatix.login.domain.usecase.GoogleLoginUseCase
import app.daltatix.login.view.LoginView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LoginPresenter(private val googleLoginUseCase: GoogleLoginUseCase, private val facebookLoginUseCase: FacebookLoginUseCase) : BasePresenter<LoginView>() {

  /**
   * userHasAcceptedLegal defaults to null and is passed to the use case unchanged.
   */
  fun onGoogleTokenRetrieved(idToken: String, userHasAcceptedLegal: Boolean? = null) {

    googleLoginUseCase.login(idToken, userHasAcceptedLegal)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          view?.showLoading()
        }
        .doOnTerminate {
          view?.hideLoading()
        }
        .subscribe({
          googleLoginUseCase.clearSessionStorage()
          view?.closeView()
        }, { e ->
          Timber.e("Error retrieving google token: " + e.localizedMessage + "}")
          if (e is UserMustAcceptLegalException) {
            view?.showLegal(LoginProvider.GOOGLE, idToken)
          } else {
            view?.showErrorMessage()
          }
        })
  }

  fun onFacebookTokenRetrieved(idToken: String, userHasAcceptedLegal: Boolean? = null) {

    facebookLoginUseCase.login(idToken, userHasAcceptedLegal)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          view?.showLoading()
        }
        .doOnTerminate {
          view?.hideLoading()
        }
        .subscribe({
          facebookLoginUseCase.clearSessionStorage()
          view?.closeView()
        }, { e ->
          Timber.e("Error retrieving facebook token: " + e.localizedMessage + "}")

          // Types are matched in order, and any other throwable falls through to the generic error
          // message.
          when (e) {
            is UserMustAcceptLegalException -> {
              view?.showLegal(LoginProvider.FACEBOOK, idToken)
            }
            is UserSocialWithoutEmailException -> {
              view?.showFacebookError()
            }
            else -> {
              view?.showErrorMessage()
            }
          }
        })
  }

}
