/*
 * Builds the account screen's state from repository data and sends analytics events for taps on
 * its menu. requestPageData loads account data and picks a logged-in or guest shape depending on
 * whether a user is present. In both shapes an optional publish link is placed before the mapped
 * menu items. It saves a logged-in user's details, adds the language names and the current one,
 * and hands the finished state to setState. trackMenuClick stands apart and turns a tapped label
 * into at most one tracking event.
 */
package unnamed

import app.daltatix.R

class AccountViewModel(
    val accountRepository: AccountRepository,
    val menuBuilder: RedisProtocol2,
    val sessionManager: SessionManager,
    val loginManager: LoginManager,
    val analytics: InventoryAnalytics,
    val navigator: AppNavigator,
    val preferencesReader: PreferencesReader,
    val preferencesWriter: PreferencesWriter,
    val userSessionStore: UserSessionStore,
    val languageSettings: LanguageSettings,
    val languageUpdater: LanguageUpdater,
    val languagesProvider: LanguagesProvider,
    val urlProvider: UrlProvider,
    val reminderListViewModel: ReminderListViewModel
) : BaseStateViewModel() {

    /**
     * Suspends on the repository call, so it must run in a coroutine; if that call throws, the
     * method stops before setState and the previous state stays in place.
     */
    suspend fun requestPageData() {
        val accountData = accountRepository.getAccountData()
        val strings = menuBuilder.strings
        val linkUrlProvider = menuBuilder.urlProvider
        val user = accountData.user
        val bottomItems = accountData.bottomItems
        val menuItems = accountData.menuItems
        val publishLink = accountData.publishLink

        // Both branches build the same header, menu and bottom lists; they differ only in the
        // first part, which is user details for a signed-in user and a login prompt for a guest.
        val content: AccountContent = if (user != null) {
            val userData = UserData(user.name, user.email, user.isVerified)
            // When a publish link exists, its target is cast to RouteDestination (any other target
            // type throws ClassCastException) and resolved to a URL, giving a one-item list placed
            // before the menu. For example, a link plus three menu items yields four entries with
            // the link first; with no link the header is empty.
            val header = publishLink?.let { listOf(LinkMenuItem(linkUrlProvider.getUrl(it.target as RouteDestination))) } ?: emptyList()
            val rigthMenu = header + menuBuilder.mapMenuItems(menuItems)
            val bottom = menuBuilder.mapBottomItems(bottomItems)
            LoggedAccount(userData, rigthMenu, bottom)
        } else {
            // Guest texts come from string resources, looked up through the strings object held by
            // menuBuilder.
            val loginTxt = IhTargetSDK.getString(strings, R.string.account_loginregister_title)
            val loginSubTxt = IhTargetSDK.getString(strings, R.string.account_loginregister_button)
            val loginPrompt = LoginPrompt(loginTxt, loginSubTxt)
            val header = publishLink?.let { listOf(LinkMenuItem(linkUrlProvider.getUrl(it.target as RouteDestination))) } ?: emptyList()
            val rigthMenu = header + menuBuilder.mapMenuItems(menuItems)
            val bottom = menuBuilder.mapBottomItems(bottomItems)
            GuestAccount(loginPrompt, rigthMenu, bottom)
        }

        // Only a logged-in result writes to the session store; a guest result leaves any stored
        // user as it was.
        if (content is LoggedAccount) {
            val userData = content.userData
            userSessionStore.saveUser(userData.userName, userData.userEmail, userData.isVerified)
        }

        // If no Language entry carries the stored code, the current name falls back to "Español";
        // the names list always holds every Language entry, in declaration order.
        val languageCode = languageSettings.getLanguageCode()

        // Buscamos el nombre del idioma actual basado en su código
        val currentLanguageName = Language.entries.find { it.code == languageCode }?.displayName ?: "Español"

        // Creamos la lista de nombres de idiomas
        val languages = Language.entries.map { it.displayName }

        // This when compiles without an else branch, so LoggedAccount and GuestAccount cover every
        // AccountContent; leftPart carries the header-plus-menu list built above.
        val pageState = when (content) {
            is LoggedAccount -> LoggedAccountState(
                content.userData,
                content.leftPart,
                content.bottomPart,
                languages,
                currentLanguageName
            )
            is GuestAccount -> GuestAccountState(
                content.userData,
                content.leftPart,
                content.bottomPart,
                languages,
                currentLanguageName
            )
        }

        // State is published once, after every part is built, so observers never see a partly
        // filled page.
        setState(pageState)
    }

    /**
     * Checks the label against each route in turn and tracks only the first match; a label that no
     * route matches sends nothing. Every event carries channel my_account, page type MY_ACCOUNT
     * and the trailing value 1, and only the event name and label differ.
     */
    fun trackMenuClick(label: String) {
        when {
            UrlRoute.Home.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "New Search Button Clicked",
                    arrayOf(
                        "label" to "new_search_clicked",
                        "channel" to "my_account",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.MyAdManage.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Ads Button Clicked",
                    arrayOf(
                        "label" to "my_ads_clicked",
                        "channel" to "my_account",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.MyFavorites.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Favourites Button Clicked",
                    arrayOf(
                        "label" to "my_favourites_clicked",
                        "channel" to "my_account",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.MyNotifications.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Notifications Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "label" to "my_notifications_clicked",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.Contacted.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Contacted Ads Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "label" to "my_contactedads_clicked",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.MySearches.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Alerts Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "label" to "my_alerts_clicked",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.MyDiscarded.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "My Discarded Ads Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "label" to "my_discarded_clicked",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.Help.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "Help Button Clicked",
                    arrayOf(
                        "label" to "help_button_clicked",
                        "page_type" to PageType.MY_ACCOUNT,
                        "channel" to "my_account",
                    ),
                    1
                )
            )

            // Both ad insertion routes report the same PTA event, so the two cannot be told apart
            // in the tracked data.
            UrlRoute.AdInsertion.matches(label) || UrlRoute.AdInsertionNew.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "PTA Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "label" to "pta_button",
                        "page_type" to PageType.MY_ACCOUNT,
                    ),
                    1
                )
            )

            UrlRoute.HomeValuation.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "Property Valuation Landing Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "page_type" to PageType.MY_ACCOUNT,
                        "label" to "property_valuation",
                    ),
                    1
                )
            )

            UrlRoute.SellWithAgency.matches(label) -> analytics.tracker.track(
                AdEvent(
                    "Sell With Agency Button Clicked",
                    arrayOf(
                        "channel" to "my_account",
                        "page_type" to PageType.MY_ACCOUNT,
                        "label" to "sell_with_agency",
                    ),
                    1
                )
            )
        }
    }
}
