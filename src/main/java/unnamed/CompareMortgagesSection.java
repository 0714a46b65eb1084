/*
 * Two listing sections, each carrying the string key it is identified by.
 */
package unnamed;

public enum CompareMortgagesSection {
    HEADER("compare_mortgages_listing_header"),
    BANNER("compare_mortgages_listing_banner");

    public final String key;

    CompareMortgagesSection(String key) {
        this.key = key;
    }
}
