package unnamed

/** The signed-in user as the account page shows it. */
class UserData(val userName: String, val userEmail: String, val isVerified: Boolean)

/** The login-or-register prompt that a guest sees. */
typealias LoginPrompt = AccountLoginOrRegisterPresentationModel

/** The account page's content: a signed-in user's or a guest's, with the menu and bottom items. */
sealed class AccountContent(val leftPart: List<AccountMenuEntry>, val bottomPart: List<AccountMenuEntry>)

class LoggedAccount(val userData: UserData, leftPart: List<AccountMenuEntry>, bottomPart: List<AccountMenuEntry>) :
    AccountContent(leftPart, bottomPart)

class GuestAccount(val userData: LoginPrompt, leftPart: List<AccountMenuEntry>, bottomPart: List<AccountMenuEntry>) :
    AccountContent(leftPart, bottomPart)

/** The account page as drawn: its content plus the languages and the current one's name. */
sealed class AccountPageState(
    val leftPart: List<AccountMenuEntry>,
    val bottomPart: List<AccountMenuEntry>,
    val languages: List<String>,
    val currentLanguage: String,
) : ScreenState

class LoggedAccountState(
    val userData: UserData,
    leftPart: List<AccountMenuEntry>,
    bottomPart: List<AccountMenuEntry>,
    languages: List<String>,
    currentLanguage: String,
) : AccountPageState(leftPart, bottomPart, languages, currentLanguage)

class GuestAccountState(
    val loginPrompt: LoginPrompt,
    leftPart: List<AccountMenuEntry>,
    bottomPart: List<AccountMenuEntry>,
    languages: List<String>,
    currentLanguage: String,
) : AccountPageState(leftPart, bottomPart, languages, currentLanguage)

/** The app's languages: the saved language code and the name the account page shows. */
enum class Language(val code: String, val displayName: String) {
    SPANISH("es", "Español"),
    CATALAN("ca", "Català"),
    ENGLISH("en", "English"),
}
