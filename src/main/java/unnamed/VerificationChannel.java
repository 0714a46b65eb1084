/*
 * Two verification channels, SMS and CALL, with no fields or behavior.
 */
package unnamed;

public enum VerificationChannel {
    SMS,
    CALL;

    VerificationChannel() {
    }
}
