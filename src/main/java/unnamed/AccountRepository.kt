package unnamed

import app.daltatix.R
import app.daltatix.account.domain.IsUserLoggedUseCase

/** A page of the portal's site that a link of the account screen opens, by its path. */
enum class RouteDestination(val path: String) {
    AD_INSERTION("publica-tu-anuncio"),
}

/** A link of the account page and the destination it leads to. */
class AccountLink(val target: Any)

/** An entry of the account menu: its title and the portal page it opens (a path on the site). */
class AccountMenuItem(val title: Int, val path: String)

/** The signed-in user as the users API gives it. */
class AccountUser(val name: String, val email: String, val isVerified: Boolean)

/** What the account page shows; [user] is null for a guest. */
class AccountData(
    val user: AccountUser?,
    val menuItems: List<AccountMenuItem>,
    val bottomItems: List<AccountMenuItem>,
    val publishLink: AccountLink?,
)

/**
 * The account page's data: the signed-in user from the users API (`GET /v1/users/user`), none for a
 * guest, with the portal's account pages as menu and bottom items and the link to publish an ad.
 */
class AccountRepository(val userRemoteSource: UserRemoteSource, val isUserLogged: IsUserLoggedUseCase) {

    suspend fun getAccountData(): AccountData {
        val user = if (isUserLogged.isUserLogged()) {
            // The users API's token is refreshed from the session's Koin property (HSession), as the phone validation registers it.
            KoinHolder.application?.let(::registerSessionSettings)
            userRemoteSource.fetchUser().let { AccountUser(it.name.orEmpty(), it.email.orEmpty(), it.isVerified) }
        } else {
            null
        }
        return AccountData(user, MENU, BOTTOM, AccountLink(RouteDestination.AD_INSERTION))
    }

    companion object {
        val MENU = listOf(
            AccountMenuItem(R.string.account_menu_my_ads, "hab_usuarios/views/inmueble/inmuebleContent.asp"),
            AccountMenuItem(R.string.account_menu_favorites, "favorite"),
            AccountMenuItem(R.string.account_menu_searches, "hab_usuarios/views/busquedas/busquedasContent.asp"),
            AccountMenuItem(R.string.account_menu_contacted, "hab_usuarios/views/usuario/solicitudes/usuarioSolicitudesContent.asp"),
            AccountMenuItem(R.string.account_menu_notifications, "hab_usuarios/m_alertslist.asp"),
            AccountMenuItem(R.string.account_menu_discarded, "discarded"),
        )
        val BOTTOM = listOf(
            AccountMenuItem(R.string.account_menu_home_valuation, "tasacion-online/"),
            AccountMenuItem(R.string.account_menu_sell_with_agency, "vende-con-agencia/"),
        )
    }
}
