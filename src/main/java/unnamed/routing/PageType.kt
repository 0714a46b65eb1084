package unnamed.routing

/**
 * The kind of portal page a URL is (NavigationHandler.getPageType). NavigationHandler.navigate
 * switches on the ordinal, so the order is fixed: 0 home, 1 listing, 2 login, 3 property detail,
 * 5 silent login, 7 logout, 8 account; 4, 6 and 9 open nothing.
 *
 * In a sub-package because `unnamed.PageType` is the analytics page type; NavigationHandler imports
 * this one.
 */
enum class PageType {
    HOME,
    LISTING,
    LOGIN,
    PROPERTY_DETAIL,
    AD_INSERTION,
    SILENT_LOGIN,
    PHONE_VALIDATION,
    LOGOUT,
    ACCOUNT,
    UNKWNOWN,
}
