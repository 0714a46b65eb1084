/*
 * Builds the Koin module for the container screen: bottom-bar navigation, the container presenter
 * with its notification, logout and guest-login use cases, and the container and WebView routers.
 * Every definition here is a factory, so each resolution creates a new instance. Dependencies
 * requested with get() but not declared here, such as stringProvider, the repositories and
 * getDeviceIdUseCase, must come from other loaded modules, or resolution fails at runtime.
 * BottomBar and ContainerRouter take values supplied by the caller through parametersOf.
 */
package app.daltatix.container.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.daltatix.account.data.datasource.remote.UserAuthApiInterface
import app.daltatix.account.domain.UserLogOutUseCase
import app.daltatix.common.Retrofit
import app.daltatix.common.domain.GetNotificationIdUseCase
import app.daltatix.container.view.BottomBar
import app.daltatix.container.view.BottomBarNavigator
import app.daltatix.container.view.model.mapper.NavigatorViewModelMapper
import app.daltatix.container.view.presenter.ContainerPresenter
import app.daltatix.login.domain.usecase.UserGuestLoginFromLocalUseCase
import app.daltatix.login.domain.usecase.UserGuestLoginUseCase
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ContainerRouter
import unnamed.DefinitionDispatcher
import unnamed.DiScope
import unnamed.NetworkService
import unnamed.WebViewRouter

val containerModule = module {

    factory {
        BottomBarNavigator()
    }

    factory {
        NavigatorViewModelMapper(
            stringProvider = get()
        )
    }

    factory {
        GetNotificationIdUseCase(
            systemRepository = get()
        )
    }

    // Four of the six dependencies are use-case factories from this module, so each presenter gets
    // its own new use-case objects.
    factory {
        ContainerPresenter(
            getNotificationIdUseCase = get(),
            userLogOutUseCase = get(),
            userGuestLoginFromLocalUseCase = get(),
            userGuestLoginUseCase = get(),
            getDeviceIdUseCase = get(),
            stringProvider = get()
        )
    }

    // The caller must pass an AppCompatActivity as the first parameter, or Koin cannot build this
    // definition.
    factory { (bottomBarForwarder: AppCompatActivity) ->
        BottomBar(
            activity = bottomBarForwarder,
            bottomBarNavigator = get()
        )
    }

    factory {
        UserLogOutUseCase(
            userRepository = get()
        )
    }

    factory {
        UserGuestLoginUseCase(
            userGuestRepository = get(),
            sessionRepository = get()
        )
    }

    factory {
        UserGuestLoginFromLocalUseCase(
            userGuestRepository = get(),
            sessionRepository = get()
        )
    }

    // Parameters are matched by position: the Activity first, then the result callback.
    factory { (activity: Activity, onResult: (ContainerWebViewResultCallback) -> Unit) ->
        ContainerRouter(activity, onResult)
    }

    // The WebView router: DefinitionDispatcher kind 17 builds NavigationHandler from the container
    // router (the first parameter) and the NetworkService.
    factory<WebViewRouter> { parameters -> DefinitionDispatcher(17)(DiScope(this), parameters) as WebViewRouter }

    // Takes the Retrofit registered under the "API_AUTH" qualifier and builds the
    // UserAuthApiInterface service from it. If no Retrofit is bound under that name, resolution
    // fails.
    factory { NetworkService(NetworkService.Api(get<Retrofit>(named("API_AUTH")).build(UserAuthApiInterface::class.java))) }
}
