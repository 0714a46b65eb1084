/*
 * Holds one shared RawTranslationsStringFormatter, created when the class loads.
 */
package unnamed;

public abstract class FormatterDefaults {
    public static final RawTranslationsStringFormatter DEFAULT_FORMAT = new RawTranslationsStringFormatter();
}
