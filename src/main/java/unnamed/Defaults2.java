package unnamed;

public abstract class Defaults2 {
    /**
     * Shared default built once from DEFAULT_CONTENT with the flag set to false.
     */
    public static final ComposableContent DEFAULT_CONFIG = new ComposableContent(ConfigSource.DEFAULT_CONTENT, false, -1759434350);
}
