/*
 * Builds, once on first use, the suffix " (habitacliaMobileApp[6.6.0;60600])".
 */
package app.daltatix.container

object UserAgentSetup {
  val userAgent: String by lazy {

    (" (" + "habitacliaMobileApp" + "[${"6.6.0"};${60600}])")
  }
}
