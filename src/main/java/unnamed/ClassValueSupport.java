/*
 * Records once, when the class loads, whether java.lang.ClassValue can be loaded; any Throwable
 * from the lookup leaves HAS_CLASS_VALUE false.
 */
package unnamed;

public abstract class ClassValueSupport {

    public static final boolean HAS_CLASS_VALUE;

    static {
        boolean hasClassValue = false;
        try {
            Class.forName("java.lang.ClassValue");
            hasClassValue = true;
        } catch (Throwable ignored) {
            // ClassValue is not available
        }
        HAS_CLASS_VALUE = hasClassValue;
    }

}
