/*
 * Names the two actions, login and logout, that a UrlActionHandler is asked to handle.
 */
package app.daltatix.login.view

enum class Action {
  LOGIN, LOGOUT
}
