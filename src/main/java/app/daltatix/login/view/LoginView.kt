/*
 * Screen contract for social login driven by LoginPresenter; showLegal receives the provider and
 * the same token whose login failed.
 */
package app.daltatix.login.view

import app.daltatix.common.BasePresenter
import app.daltatix.login.domain.model.LoginProvider

interface LoginView : BasePresenter.View {
  fun showLoading()
  fun hideLoading()
  fun closeView()
  fun showErrorMessage()
  fun showFacebookError()
  fun showLegal(loginProvider: LoginProvider, token: String)
}
