/*
 * Turns ad-detail and favourite-note actions into analytics events and hands each one to the
 * EventBus given at construction. Every method builds its event from a fixed event name plus
 * key/value Pair properties, with page_type always set to AnalyticsCategory.DETAIL, then makes a
 * single call on the tracker. Three methods build a FavoriteAnalyticsEvent and call track, while
 * trackDetailViewed alone builds an AdEvent and calls trackAdEvent. No state is kept besides the
 * tracker, so the methods can be called in any order.
 */
package unnamed;

import kotlin.Pair;

public final class AdEventTracker {
    public final EventBus tracker;

    public AdEventTracker(EventBus tracker) {
        // getClass() serves only as a null check, so a null bus fails here at construction rather
        // than on the first tracking call.
        tracker.getClass();
        this.tracker = tracker;
    }

    /**
     * Unlike the ImageRef methods, data is not null-checked first, so a null data fails with a
     * NullPointerException when data.configuration is read. The form name and channel are fixed
     * strings, so only the configuration varies between calls.
     */
    public final void trackAddNoteFormSuccess(NoteFormData data) {
        // The trailing argument is 1 here and in trackRemoveNoteClicked, but 2 in
        // trackDetailLoaded.
        FavoriteAnalyticsEvent event = new FavoriteAnalyticsEvent(
            "Add Note Form Success",
            new Pair[]{
                new Pair("page_type", AnalyticsCategory.DETAIL),
                new Pair("configuration", data.configuration),
                new Pair("form_name", "favourite_note"),
                new Pair("channel", "ads")},
            1);
        tracker.track(event);
    }

    /**
     * Copies thirty properties: the fixed page_type and channel plus twenty-eight fields read
     * straight off imageRef, in the order written. Each key string is the property name the event
     * carries, so renaming one changes the reported data and not just this code.
     */
    public final void trackDetailLoaded(ImageRef imageRef) {
        imageRef.getClass();
        FavoriteAnalyticsEvent event = new FavoriteAnalyticsEvent(
            "Detail Loaded",
            new Pair[]{
                new Pair("page_type", AnalyticsCategory.DETAIL),
                new Pair("ad_publisher_type", imageRef.publisherType),
                new Pair("channel", "ads"),
                new Pair("transaction", imageRef.transaction),
                new Pair("sell_type", imageRef.sellType),
                new Pair("property", imageRef.property),
                new Pair("property_sub", imageRef.propertySub),
                new Pair("company", imageRef.company),
                new Pair("id", imageRef.id),
                new Pair("ad_title", imageRef.title),
                new Pair("rooms", imageRef.rooms),
                new Pair("mts2", imageRef.mts2),
                new Pair("price", imageRef.price),
                new Pair("city", imageRef.city),
                new Pair("city_id", imageRef.cityId),
                new Pair("county", imageRef.county),
                new Pair("country", imageRef.country),
                new Pair("district", imageRef.district),
                new Pair("district_id", imageRef.districtId),
                new Pair("locality", imageRef.locality),
                new Pair("locality_id", imageRef.localityId),
                new Pair("neighbourhood", imageRef.neighbourhood),
                new Pair("neighbourhood_id", imageRef.neighbourhoodId),
                new Pair("postal_code", imageRef.postalCode),
                new Pair("region_level1", imageRef.regionLevel1),
                new Pair("region_level2", imageRef.regionLevel2),
                new Pair("region_level2_id", imageRef.regionLevel2Id),
                new Pair("street", imageRef.street),
                new Pair("realestate_promotion_id", imageRef.promotionId),
                new Pair("realestateadid", imageRef.adId)},
            2);
        tracker.track(event);
    }

    public final void trackDetailViewed(ImageRef imageRef) {
        imageRef.getClass();
        // Carries nearly the same imageRef fields as trackDetailLoaded but adds ad_publisher_id
        // and has no channel Pair, because page and channel go to AdEvent as the PageType.DETAIL
        // and ChannelType.ADS arguments instead.
        AdEvent event = new AdEvent(
            "Detail Viewed",
            PageType.DETAIL,
            ChannelType.ADS,
            new Pair[]{
                new Pair("page_type", AnalyticsCategory.DETAIL),
                new Pair("ad_publisher_type", imageRef.publisherType),
                new Pair("ad_publisher_id", imageRef.publisherId),
                new Pair("ad_title", imageRef.title),
                new Pair("city", imageRef.city),
                new Pair("city_id", imageRef.cityId),
                new Pair("company", imageRef.company),
                new Pair("county", imageRef.county),
                new Pair("district", imageRef.district),
                new Pair("district_id", imageRef.districtId),
                new Pair("id", imageRef.id),
                new Pair("locality", imageRef.locality),
                new Pair("locality_id", imageRef.localityId),
                new Pair("mts2", imageRef.mts2),
                new Pair("neighbourhood", imageRef.neighbourhood),
                new Pair("neighbourhood_id", imageRef.neighbourhoodId),
                new Pair("postal_code", imageRef.postalCode),
                new Pair("price", imageRef.price),
                new Pair("property", imageRef.property),
                new Pair("property_sub", imageRef.propertySub),
                new Pair("region_level1", imageRef.regionLevel1),
                new Pair("region_level2", imageRef.regionLevel2),
                new Pair("region_level2_id", imageRef.regionLevel2Id),
                new Pair("rooms", imageRef.rooms),
                new Pair("sell_type", imageRef.sellType),
                new Pair("street", imageRef.street),
                new Pair("transaction", imageRef.transaction),
                new Pair("country", imageRef.country),
                new Pair("realestate_promotion_id", imageRef.promotionId),
                new Pair("realestateadid", imageRef.adId)});
        // An AdEvent goes through trackAdEvent, not through track, which the
        // FavoriteAnalyticsEvent methods use.
        tracker.trackAdEvent(event);
    }

    public final void trackRemoveNoteClicked() {
        // Takes no input, so every call produces an identical event with the fixed label
        // remove_favourite_note.
        FavoriteAnalyticsEvent event = new FavoriteAnalyticsEvent(
            "Remove Note Clicked",
            new Pair[]{
                new Pair("page_type", AnalyticsCategory.DETAIL),
                new Pair("label", "remove_favourite_note"),
                new Pair("channel", "ads")},
            1);
        tracker.track(event);
    }
}
