/*
 * Exposes one process-wide focus flag through the ViewStateCallback methods on a shared instance.
 */
package unnamed;

public final class CanFocusState implements ViewStateCallback {
    /**
     * Static, so every instance shares one value; it stays null until setEnabled first runs.
     */
    public static Boolean canFocusValue;
    public static final CanFocusState INSTANCE = new CanFocusState();

    @Override
    public final boolean isEnabled() {
        Boolean bool = canFocusValue;
        // A read before any write finds null and throws instead of guessing a default.
        if (bool != null) {
            return bool.booleanValue();
        }
        throw DefinitionHelpers.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setEnabled(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }
}
