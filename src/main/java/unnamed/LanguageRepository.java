/*
 * Reads the saved app language from shared preferences under the SAVED_LANGUAGE key. It returns an
 * empty string when nothing is stored.
 */
package unnamed;

public final class LanguageRepository extends ListFinder {
    public final FilterStore preferences;

    public LanguageRepository(FilterStore filterStore) {
        filterStore.getClass();
        this.preferences = filterStore;
    }

    public final String getSavedLanguage() {
        // The cast means the injected FilterStore must be a WrapperDelegate, or a
        // ClassCastException is thrown.
        String string = ((WrapperDelegate) this.preferences).delegate.storage.sharedPreferences.getString("SAVED_LANGUAGE", "");
        return string == null ? "" : string;
    }
}
