package unnamed;

public abstract class DefaultSettings2 {

    public static final ComposableContent RENDERER_SETTINGS_DEFAULT;

    static {
        RendererSettings settings = RendererSettings.Default;
        // Built once when the class loads, from RendererSettings.Default with the flag false.
        RENDERER_SETTINGS_DEFAULT = new ComposableContent(settings, false, -1131826196);
    }
}
