/*
 * Holds a single SettingsStore in a final field so that it can be passed around as one value.
 */
package unnamed;

public final class WrappedSource {

    public final SettingsStore source;

    public WrappedSource(SettingsStore source) {
       this.source = source;
    }
}
