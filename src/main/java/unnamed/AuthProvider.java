/*
 * Enumerates sign-in providers, each paired with a fixed lowercase string value.
 */
package unnamed;

public enum AuthProvider {
    HABITACLIA("credentials"),
    GOOGLE("google"),
    FACEBOOK("facebook");

    public final String value;

    AuthProvider(String str) {
        this.value = str;
    }
}
