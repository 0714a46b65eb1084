/*
 * Registers the login use cases and presenters with Koin so they can be injected by constructor.
 * The presenters are built from the use cases declared here, and those use cases are built from
 * repositories and a device use case, all resolved by type through get().
 */
package app.daltatix.login.di

import app.daltatix.login.domain.usecase.FacebookLoginUseCase
import app.daltatix.login.domain.usecase.GoogleLoginUseCase
import app.daltatix.login.domain.usecase.UserLoginMigrationUseCase
import app.daltatix.login.domain.usecase.UserLoginUseCase
import app.daltatix.login.view.presenter.LoginCredentialsPresenter
import app.daltatix.login.view.presenter.LoginPresenter
import org.koin.dsl.module

/**
 * Each factory builds a new instance on every request, so presenters never share use-case state.
 */
val loginModule = module {

    factory {
        UserLoginUseCase(
            userRepository = get(),
            sessionRepository = get(),
            getDeviceUseCase = get()
        )
    }

    factory {
        UserLoginMigrationUseCase(
            userRepository = get(),
            sessionRepository = get()
        )
    }

    // Declaration order does not matter, because Koin resolves get() only when an instance is
    // created.
    factory {
        LoginPresenter(
            googleLoginUseCase = get(),
            facebookLoginUseCase = get()
        )
    }

    // Credential login goes through the UserLoginUseCase factory declared above.
    factory {
        LoginCredentialsPresenter(
            userLoginUseCase = get()
        )
    }

    factory {
        GoogleLoginUseCase(
            userRepository = get(),
            sessionRepository = get(),
            getDeviceUseCase = get()
        )
    }

    factory {
        FacebookLoginUseCase(
            userRepository = get(),
            sessionRepository = get(),
            getDeviceUseCase = get()
        )
    }
}
