/*
 * Wraps a non-null StartupInitializer; a null argument throws NullPointerException in the
 * constructor.
 */
package unnamed;

public final class WrapperDelegate implements FilterStore
{
    public final StartupInitializer delegate;

    public WrapperDelegate(final StartupInitializer delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
