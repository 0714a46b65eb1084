package unnamed;

public final class WrappedSource {

    public final PreferencesStore source;

    /**
     * Keeps the given store as it is; this constructor does not reject null.
     */
    public WrappedSource(PreferencesStore source) {
       this.source = source;
    }
}
