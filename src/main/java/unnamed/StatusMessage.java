/*
 * A final StatusBase that passes its status code and message unchanged to the parent.
 */
package unnamed;

public final class StatusMessage extends StatusBase {
    public StatusMessage(int status_code, String message) {
        super(status_code, message);
    }
}
