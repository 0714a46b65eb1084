package unnamed

import app.daltatix.account.data.datasource.remote.UserAuthApiInterface
import app.daltatix.account.data.datasource.remote.model.GetUserRequest

/** The users/auth API as the WebView router calls it: [api] signs in with the credentials of a page. */
class NetworkService(@JvmField val api: Api) {
    /** login(email, pass) posts Auth/login. */
    class Api(private val auth: UserAuthApiInterface) {
        fun login(email: String, pass: String) = ReactiveSource(auth.login(GetUserRequest(email, pass)))
    }
}
