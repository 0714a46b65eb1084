/*
 * Screen contract driven by LoginCredentialsPresenter: show and remove calls for email and
 * password errors, a loading indicator, messages for failed or pending logins, and navigation to
 * the after-login, register and password-recovery containers.
 */
package app.daltatix.login.view

import app.daltatix.common.BasePresenter

interface LoginCredentialsView : BasePresenter.View {
  fun showEmptyEmailError()
  fun showInvalidEmailError()
  fun removeEmailError()
  fun showEmptyPasswordError()
  fun showInvalidPasswordError()
  fun removePasswordError()
  fun showLoading()
  fun hideLoading()
  fun closeView()
  fun goToContainerAfterLogin()
  fun goToContainerRegisterAccount()
  fun goToContainerRecoveryPassword()
  fun showLoginErrorMessage()
  fun showPendingUserMessage()
}
