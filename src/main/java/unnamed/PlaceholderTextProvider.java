/*
 * Chooses the localized placeholder text for an area selector from the area type. The type's
 * ordinal goes through a switch map; the province, region and town cases pick a string in a second
 * switch. The district case returns its string directly, and null or any other type falls back to
 * the generic select text.
 */
package unnamed;

import app.daltatix.R;

public final class PlaceholderTextProvider {
    public final SessionInfo resources;

    public PlaceholderTextProvider(SessionInfo resources) {
        resources.getClass();
        this.resources = resources;
    }

    public final String getPlaceholder(AreaType placeholder) {
        int target;
        resolve: {
            target = -1;
            // A null type skips the lookup and ends with target 0, the generic text.
            if (placeholder != null) {
                switch (y35.$SwitchMap$unnamed$s95[placeholder.ordinal()]) {
                    case 1:
                        target = 1;
                        break resolve;
                    case 2:
                        target = 2;
                        break resolve;
                    case 3:
                        target = 3;
                        break resolve;
                    case 4:
                        // District is the only case that returns from inside the first switch.
                        return SessionInfo.getString(this.resources, R.string.selecciona_a_district);
                    default:
                        break;
                }
            }

            // Reached for null and for every unmatched type.
            target = 0;
        }

        switch (target) {
            case 0:
                return SessionInfo.getString(this.resources, R.string.select);
            case 1:
                return SessionInfo.getString(this.resources, R.string.select_a_province);
            case 2:
                return SessionInfo.getString(this.resources, R.string.select_a_region);
            case 3:
                return SessionInfo.getString(this.resources, R.string.select_a_town);
            default:
                // Only values 0 to 3 are ever assigned to target, so this branch is never taken.
                ErrorReporter2.unreachable();
                return null;
        }

    }
}
