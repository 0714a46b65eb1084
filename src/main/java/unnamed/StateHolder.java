/*
 * Keeps a non-null AuthSource delegate on top of the StateBase state.
 */
package unnamed;

public final class StateHolder extends StateBase {
    public final AuthSource delegate;

    public StateHolder(AuthSource authSource) {
        super();
        // getClass() throws NullPointerException for a null source before the field is set.
        authSource.getClass();
        this.delegate = authSource;
    }
}
