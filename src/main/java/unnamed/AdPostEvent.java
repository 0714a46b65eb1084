/*
 * Builds a fixed analytics event for the ad-posting phone verification steps. The constructor
 * picks both the event name and its property pairs from the same index, then passes them to the
 * parent constructor with the constant 1.
 */
package unnamed;

import kotlin.Pair;

public abstract class AdPostEvent extends AnalyticsEvent {
    public AdPostEvent(String label, int index) {
        super(eventName(index), eventPairs(label, index), 1);
    }

    /**
     * Indexes 1 and 2 each have their own name. Any other value, including 0 or a negative number,
     * falls through to the send-code name.
     */
    private static String eventName(int i) {
        switch (i) {
            case 1:
                return "Skip Phone Insertion Close Modal Clicked";
            case 2:
                return "Code Validation Button Clicked";
            default:
                return "Send Phone Code Clicked";
        }
    }

    /**
     * Every branch yields the same three pairs (channel "ad_post", page_type PTA and the caller's
     * label), only in a different order. Any index other than 1 or 2 reaches the final return.
     */
    private static Pair[] eventPairs(String string, int n) {
        EventChannel channel = EventChannel.AD_POST;
        switch (n) {
            case 1:
                return new Pair[]{new Pair<String, String>("channel", "ad_post"), new Pair<String, ListViewType>("page_type", ListViewType.PTA), new Pair<String, String>("label", string)};
            case 2:
                return new Pair[]{new Pair<String, String>("label", string), new Pair<String, String>("channel", "ad_post"), new Pair<String, ListViewType>("page_type", ListViewType.PTA)};
        }
        return new Pair[]{new Pair<String, String>("channel", "ad_post"), new Pair<String, String>("label", string), new Pair<String, ListViewType>("page_type", ListViewType.PTA)};
    }
}
