/*
 * Builds analytics events about listing ads. Each constructor supplies an event name, an array of
 * key/value properties taken from the ad and page type, and an integer flag to the AnalyticsEvent
 * base. The int-coded constructor routes its event type through eventName, eventPairs and
 * eventFlag, which switch on the same codes. The email constructor builds a contact-reply event,
 * and the last constructor passes prebuilt values straight through.
 */
package unnamed;

import java.util.Objects;

import kotlin.Pair;

public final class ListEventAlt extends AnalyticsEvent {
    public ListEventAlt(ImageRef ad, ListViewType pageType, int eventType) {
        // The three helpers all recognise codes 24, 26, 27, 28 and 29. Any other code falls back
        // to the discarded-ad name, properties and flag in each helper.
        super(eventName(eventType), eventPairs(ad, pageType, eventType), eventFlag(eventType));
    }
    
    // Each event type reports its own set of ad properties
    private static Pair[] eventPairs(ImageRef ad, ListViewType pageType, int eventType) {
        switch(eventType) {
            case 24:
                return new Pair[]{new Pair("page_type", pageType), 
                        new Pair("transaction", ad.transaction),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("id", ad.id)};
            case 26:
                return new Pair[]{new Pair("page_type", pageType),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("id", ad.id),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("transaction", ad.transaction),
                        new Pair("sell_type", ad.sellType)};
            case 27:
                // Case 27 attaches a single product entry. Null title, category, id or variant
                // become empty strings before the DTO is built.
                AnalyticsProductDto product = new AnalyticsProductDto(ad.title == null ? "" : ad.title, 
                        ad.category == null ? "" : ad.category,
                        ad.id == null ? "" : ad.id,
                        ad.variant == null ? "" : ad.variant);
                // Unlike the other cases, this one reports ad_publisher_id and has no top-level
                // id; the ad id travels only inside the product entry.
                return new Pair[]{new Pair("page_type", pageType),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("transaction", ad.transaction),
                        new Pair("sell_type", ad.sellType),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("ad_publisher_id", ad.publisherId),
                        new Pair("products", AnalyticsMaps.toMapArray(Lists.listOf(product)))};
            case 28:
                ChannelType channel = ChannelType.AD_POST;
                // The same fields as the discarded event are sent, plus a channel property with
                // the literal value "ads".
                return new Pair[]{new Pair("page_type", pageType),
                        new Pair("transaction", ad.transaction),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("id", ad.id),
                        new Pair("channel", "ads")};
            case 29:
                return new Pair[]{new Pair("page_type", pageType),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("id", ad.id),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("transaction", ad.transaction),
                        new Pair("sell_type", ad.sellType)};
            // Unrecognised codes, such as 25, send exactly the same properties as case 24.
            default:
                return new Pair[]{new Pair("page_type", pageType),
                        new Pair("transaction", ad.transaction),
                        new Pair("ad_publisher_type", ad.publisherType),
                        new Pair("property", ad.property),
                        new Pair("property_sub", ad.propertySub),
                        new Pair("id", ad.id)};
        }
    }
    
    /**
     * Codes 26, 27 and 29 use flag 3, as does the email reply event; every other code uses 1.
     */
    private static int eventFlag(int i) {
        if(i == 26 || 
                i == 27 || 
        i == 29) {
            return 3;
        }
        return 1;
    }
    
    private static String eventName(int i) {
        switch(i) {
            case 24:
                return "Ad Discarded Success";
            case 26:
                return "Favourite Added";
            case 27:
                return "Favourite Added Success";
            case 28:
                return "Ad Recovered";
            case 29:
                return "Favourite Removed";
            default:
                return "Ad Discarded";
        }
    }
    
    /**
     * A null email throws NullPointerException inside replyPairs while the super arguments are
     * being evaluated, before any event exists.
     */
    public ListEventAlt(ListViewType pageType, ImageRef ad, String email) {
        super("Ad Replied Email", replyPairs(pageType, ad, email), 3);
    }
    
    public ListEventAlt(String name, Pair[] pairs, int flag) {
        super(name, pairs, flag);
    }
    
    private static Pair[] replyPairs(ListViewType pageType, ImageRef ad, String email) {
        Objects.requireNonNull(email);
        // Top-level ad fields go in as they are and may be null. The six text fields of the
        // contact product default to empty strings.
        return new Pair[]{new Pair("page_type", pageType), 
                new Pair("form_name", "contact_form"), 
                new Pair("ad_publisher_type", ad.publisherType),
                new Pair("id", ad.id),
                new Pair("property", ad.property),
                new Pair("property_sub", ad.propertySub),
                new Pair("sell_type", ad.sellType),
                new Pair("transaction", ad.transaction), 
                new Pair("user_email", email),
                new Pair("products", AnalyticsMaps.toMapArray(Lists.listOf(new ContactProductDto(ad.title == null ? "" : ad.title, 
                    ad.category == null ? "" : ad.category, 
                    ad.publisherId == null ? "" : ad.publisherId, 
                    ad.id == null ? "" : ad.id, 
                    ad.brand == null ? "" : ad.brand, 
                    ad.variant == null ? "" : ad.variant))))};
    }
}
