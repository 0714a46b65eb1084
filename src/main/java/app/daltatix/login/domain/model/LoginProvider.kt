/*
 * Lists the login providers, each paired with the string value sent for it.
 */
package app.daltatix.login.domain.model

enum class LoginProvider(val value: String){
    HABITACLIA("credentials"), GOOGLE("google"), FACEBOOK("facebook")
}
