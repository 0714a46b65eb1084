/*
 * Splash presenter that receives a consents delegate and an EU consents v2 cookie use case, and
 * builds its own scope once at construction.
 */
package app.daltatix.splash.view

import app.daltatix.common.BasePresenter
import consent.ConsentsPresenterDelegate
import cookie.SetEuConsentsV2CookieUseCase
import ro.k0_2
import wo.f_2

class SplashPresenter(
    private val consentsPresenterDelegate: ConsentsPresenterDelegate,
    private val setEuConsentsV2CookieUseCase: SetEuConsentsV2CookieUseCase,
) : BasePresenter<Any>() {

    private val coroutineScope: f_2 = k0_2.b()
}
