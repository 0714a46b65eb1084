/*
 * Declares one constant analytics event for a map button click on a list page, with two fixed
 * properties and flags set to 1.
 */
package unnamed;

import kotlin.Pair;

public final class MapButtonClickedEvent extends StatefulRecord {
    public static final MapButtonClickedEvent MAP_BUTTON_CLICKED = new MapButtonClickedEvent("Map Button Clicked", new Pair[]{new Pair<>("page_type", AnalyticsCategory.LIST), new Pair<>("label", "list_map_clicked")}, 1);

    public MapButtonClickedEvent(String name, Pair[] properties, int flags) {
        super(name, properties, flags);
    }
}
