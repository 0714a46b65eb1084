package unnamed

/** The account view model's other dependencies; it reads no member of these. */
class SessionManager

typealias LoginManager = com.facebook.login.LoginManager

class AppNavigator

class PreferencesReader

class PreferencesWriter

class LanguageUpdater

class LanguagesProvider

class ReminderListViewModel

/** The account view model's analytics: its tracker. */
typealias InventoryAnalytics = HomeAnalytics

/** The saved language (SAVED_LANGUAGE) under the account view model's spelling. */
typealias LanguageSettings = LanguageRepository

fun LanguageRepository.getLanguageCode(): String = getSavedLanguage()

/** Keeps the signed-in user's name, email and verification on the device (USER_NAME, USER_EMAIL, USER_VERIFIED). */
class UserSessionStore(val session: UserSession) {
    fun saveUser(name: String, email: String, isVerified: Boolean) {
        session.store.preferences.edit()
            .putString("USER_NAME", name)
            .putString("USER_EMAIL", email)
            .putBoolean("USER_VERIFIED", isVerified)
            .apply()
    }
}
