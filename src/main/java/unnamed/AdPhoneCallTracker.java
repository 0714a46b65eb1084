/*
 * Builds one analytics event for a phone call placed from an ad and hands it to the injected event
 * bus. The constructor keeps the bus. Each trackAdPhoneCall reads the ad's fields, fills in
 * defaults for missing values and calls track exactly once.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class AdPhoneCallTracker {
    public final EventBus tracker;

    public AdPhoneCallTracker(EventBus eventBus) {
        eventBus.getClass();
        this.tracker = eventBus;
    }

    public final void trackAdPhoneCall(ListViewType listViewType, ImageRef adInfo, String userEmail) {
        listViewType.getClass();
        userEmail.getClass();
        adInfo.getClass();
        // Kotlin's toIntOrNull yields null for text that is not an integer, so "12" becomes 12
        // while null or "abc" is later sent as province_id 0.
        Integer provinceId = adInfo.provinceId != null ? StringsKt.toIntOrNull(adInfo.provinceId) : null;
        // Each null product field becomes an empty string before the ProductDetail is built, so
        // the products map never carries nulls even when the top-level pairs do.
        AdEvent adEvent = new AdEvent("Ad Phone Called", new Pair[]{new Pair("page_type", listViewType), new Pair("channel", "ads"), new Pair("ad_publisher_type", adInfo.publisherType), new Pair("id", adInfo.id), new Pair("property", adInfo.property), new Pair("property_sub", adInfo.propertySub), new Pair("sell_type", adInfo.sellType), new Pair("transaction", adInfo.transaction), new Pair("price", adInfo.price), new Pair("province", adInfo.province), new Pair("province_id", Integer.valueOf(provinceId != null ? provinceId.intValue() : 0)), new Pair("user_email", userEmail), new Pair("city", adInfo.city), new Pair("products", CollectionsUtil.arrayOf(EventListFactory.toMap(new ProductDetail(adInfo.name == null ? "" : adInfo.name, adInfo.category == null ? "" : adInfo.category, adInfo.brand == null ? "" : adInfo.brand, adInfo.id == null ? "" : adInfo.id, adInfo.variant == null ? "" : adInfo.variant, adInfo.imageUrl == null ? "" : adInfo.imageUrl))))}, 3);
        this.tracker.track(adEvent);
    }
}
