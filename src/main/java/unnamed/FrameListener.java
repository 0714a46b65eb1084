/*
 * Pointer-input node whose release and cancel both default to finish, with a no-op reset, a
 * default timestamp and never-expired defaults that implementers may override.
 */
package unnamed;

public interface FrameListener extends ReleasableNode  {
    void onFrame(PointerInputData input, InputPass pass, long time);

    void finish();

    default void onReset() {
    }

    @Override
    default void onRelease() {
        finish();
    }

    default long getTimestamp() {
        int b = TimestampDefaults.DEFAULT_INT;
        return TimestampDefaults.DEFAULT_VALUE;
    }

    default boolean isExpired() {
        return false;
    }

    default void onCancel() {
        finish();
    }



}
