/*
 * Path constants for one login URL and two logout URLs, plus a handler that returns a Boolean for
 * an Action.
 */
package app.daltatix.login.view

const val URL_LOGIN = "/m_loginusuario"
const val URL_LOGOUT_ASP = "/hab_cliente/logout.asp"
const val URL_LOGOUT_DOTNET = "/dotnet/login/logout"

interface UrlActionHandler {

  fun handleAction(action: Action): Boolean

}
