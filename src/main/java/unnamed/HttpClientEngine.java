/*
 * Lists the two HTTP client engine choices: Default (ordinal 0) and OkHttp (ordinal 1).
 */
package unnamed;

public enum HttpClientEngine {
    Default,
    OkHttp
}
