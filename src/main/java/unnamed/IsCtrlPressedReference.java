/*
 * Property reference for isCtrlPressed. It reads the flag from the native KeyEvent held inside a
 * WrappedKeyEvent.
 */
package unnamed;

public final class IsCtrlPressedReference extends PropertyReferenceBase
{
    public static final int KIND;

    public IsCtrlPressedReference() {
        super(KeyEventExtensions.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final Object get(final Object o) {
        // The argument must be a WrappedKeyEvent, or the cast throws.
        return ((WrappedKeyEvent)o).nativeKeyEvent.isCtrlPressed();
    }

    static {
        KIND = 0;
    }
}
