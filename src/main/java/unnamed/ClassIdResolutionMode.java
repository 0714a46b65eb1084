/*
 * Lists three resolution modes, each with a fixed integer code from 0 to 2 that code() returns for
 * the ResolutionCode interface.
 */
package unnamed;

public enum ClassIdResolutionMode implements ResolutionCode {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int code;

    ClassIdResolutionMode(int code) {
        this.code = code;
    }

    @Override
    public final int code() {
        return this.code;
    }
}
