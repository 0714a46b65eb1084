/*
 * Names two kinds of app event: mobile installs and custom app events.
 */
package unnamed;

public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS;

    AppEventType() {
    }
}
