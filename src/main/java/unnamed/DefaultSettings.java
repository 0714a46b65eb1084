/*
 * Holds one shared ld1 instance built from ConfigSource.content, false and a fixed number.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ld1 defaultOptions = new ld1(ConfigSource.content, false, 641200809);
}
