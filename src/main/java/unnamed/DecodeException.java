/*
 * Checked exception for decoding failures, with or without a message.
 */
package unnamed;

public final class DecodeException extends Exception {
    public DecodeException() {
    }

    public DecodeException(String str) {
        super(str);
    }
}
