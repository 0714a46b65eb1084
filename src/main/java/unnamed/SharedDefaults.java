package unnamed;

/**
 * Holds one shared default mode, read through defaultMode.
 */
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final ComposeLocalsProvider defaultMode = ComposeLocalsProvider.DEFAULT;
}
