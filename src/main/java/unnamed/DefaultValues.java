/*
 * Holds shared defaults created once at class load: a singleton, a zero-valued MotionSpec and a
 * DefaultHandler.
 */
package unnamed;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
    public static final MotionSpec DEFAULT_SPEC = SpecFactory.createDefault(0.0f, 0.0f, null, 7);
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
}
