/*
 * Decides whether an event may be sent to a named destination from a settings map, and exposes one
 * shared default filter whose process method handles each payload.
 */
package unnamed;

public abstract class AnalyticsDestinationFilter {
    public static final DefaultDestinationFilter instance = new DefaultDestinationFilter();

    public abstract void process(String str, EventPayload payload, EventHandler handler);

    // Segment.io and destinations without an explicit setting are treated as enabled.
    public static boolean isEnabled(SettingsMap settings, String str) {
        if (StringUtils.isNullOrEmpty(settings) || "Segment.io".equals(str)) {
            return true;
        }
        if (settings.entries.containsKey(str)) {
            return settings.getFlag(str);
        }
        // A destination's own entry is checked before "All", so All=false with the name set to
        // true still yields true.
        if (settings.entries.containsKey("All")) {
            return settings.getFlag("All");
        }
        return true;
    }
}
