/*
 * A shared singleton handle: b() does nothing, getParent() is always null and a(Throwable) always
 * returns false.
 */
package unnamed;

public final class NonDisposableHandle implements bj2, j41 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void b() {
    }

    @Override
    public final yl4 getParent() {
        return null;
    }

    @Override
    public final boolean a(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
