/*
 * Holds a LanguageRepository; a null one fails at construction with NullPointerException from
 * getClass.
 */
package unnamed;

public final class DelegatingHolder {
    public final LanguageRepository delegate;

    public DelegatingHolder(LanguageRepository languageRepository) {
        languageRepository.getClass();
        this.delegate = languageRepository;
    }
}
