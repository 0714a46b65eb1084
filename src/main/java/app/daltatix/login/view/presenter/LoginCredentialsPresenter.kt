/*
 * Checks the email and password typed on the credentials screen and, when both pass, logs the user
 * in through UserLoginUseCase. Each check shows its own error on the view or clears it, so the
 * text-change handlers call the checks only for that feedback. Every view call goes through view?,
 * so nothing is shown while no view is attached. The login runs on the IO scheduler and delivers
 * its result on the main thread. On success it clears session storage and navigates; on failure it
 * picks the pending-user message or the generic one.
 */
package app.daltatix.login.view.presenter

import androidx.core.util.PatternsCompat
import app.daltatix.account.data.datasource.exceptions.UserHasPendingStateException
import app.daltatix.common.BasePresenter
import app.daltatix.login.domain.usecase.UserLoginUseCase
import app.daltatix.login.view.LoginCredentialsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A password shorter than this gets the invalid-password error: "abc" (length 3) fails and "abcd"
 * passes.
 */
const val MIN_PASSWORD_LENGTH = 4

class LoginCredentialsPresenter(private val userLoginUseCase: UserLoginUseCase) : BasePresenter<LoginCredentialsView>() {

  fun onUserClickSignInButton(email: String, password: String) {
    // Email is checked first and && short-circuits, so an invalid email leaves the password's
    // error state as it was.
    if (isValidEmail(email) && isValidPassword(password)) {
      loginUser(email, password)
    }
  }

  fun onEmailTextChanged(email: String) {
    isValidEmail(email)
  }

  fun onPasswordTextChanged(password: String) {
    isValidPassword(password)
  }

  private fun isValidEmail(email: String): Boolean {
    return when {
      email.isEmpty() -> {
        view?.showEmptyEmailError()
        false
      }
      !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> {
        view?.showInvalidEmailError()
        false
      }
      else -> {
        view?.removeEmailError()
        true
      }
    }
  }

  private fun isValidPassword(password: String): Boolean {
    return when {
      password.isEmpty() -> {
        view?.showEmptyPasswordError()
        false
      }
      password.length < MIN_PASSWORD_LENGTH -> {
        view?.showInvalidPasswordError()
        false
      }
      else -> {
        view?.removePasswordError()
        true
      }
    }
  }

  private fun loginUser(email: String, password: String) {
    userLoginUseCase.loginUser(email, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          view?.showLoading()
        }
        .doOnTerminate {
          view?.hideLoading()
        }
        .subscribe({
          userLoginUseCase.clearSessionStorage()
          view?.closeView()
          view?.goToContainerAfterLogin()
        }, { e ->
          if (e is UserHasPendingStateException) {
            view?.showPendingUserMessage()
          } else {
            view?.showLoginErrorMessage()
          }
          Timber.e(e.localizedMessage)
        })
  }

  fun onRecoveryPasswordClicked() {
    view?.goToContainerRecoveryPassword()
  }

  fun onRegisterAccountClicked() {
    view?.goToContainerRegisterAccount()
  }
}
