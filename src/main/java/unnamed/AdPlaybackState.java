/*
 * Holds a list of ad groups and gives it value equality, a hash and a readable dump. NONE has no
 * groups, and EMPTY_GROUP is an AdGroup with count 0 and empty state, media, duration and id
 * arrays. The constructor stores the caller's array as is, so later writes to that array show
 * through adGroups, equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);
    public static final AdGroup EMPTY_GROUP;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // The template's arrays are empty, so each copy below has length max(0, 0) = 0 and each
        // fill covers an empty range; only the count changes, from -1 to 0.
        AdGroup template = new AdGroup(-1, new int[0], new MediaSettings[0], new long[0], new String[0]);
        int[] templateStates = template.states;
        int stateCount = templateStates.length;
        int newStateCount = Math.max(0, stateCount);
        int[] states = Arrays.copyOf(templateStates, newStateCount);
        Arrays.fill(states, stateCount, newStateCount, 0);
        long[] templateDurations = template.durationsUs;
        int durationCount = templateDurations.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] durations = Arrays.copyOf(templateDurations, newDurationCount);
        // -9223372036854775807L marks an unset duration
        Arrays.fill(durations, durationCount, newDurationCount, -9223372036854775807L);
        MediaSettings[] mediaItems = Arrays.copyOf(template.mediaItems, 0);
        String[] ids = Arrays.copyOf(template.ids, 0);
        EMPTY_GROUP = new AdGroup(0, states, mediaItems, durations, ids);
        BundleKeys.key(1);
        BundleKeys.key(2);
        BundleKeys.key(3);
        BundleKeys.key(4);
    }

    public AdPlaybackState(AdGroup[] adGroupArray) {
        // The count is fixed to the array's length at construction.
        this.adGroupCount = adGroupArray.length;
        this.adGroups = adGroupArray;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AdPlaybackState.class == object.getClass()) {
            AdPlaybackState other = (AdPlaybackState) object;
            // Arrays.equals compares groups element by element with AdGroup's own equals, so
            // states built from different arrays holding equal groups are equal.
            if (this.adGroupCount == other.adGroupCount && Arrays.equals(this.adGroups, other.adGroups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For NONE, a count of 0 gives (0 * 29791 + 1) * 961 = 961, and Arrays.hashCode of an
        // empty array is 1, so the hash is 962.
        int n2 = (this.adGroupCount * 29791 + 1) * 961;
        return Arrays.hashCode(this.adGroups) + n2;
    }

    @Override
    public final String toString() {
        // The adsId, adResumePositionUs and timeUs parts are fixed text and are not read from any
        // field.
        StringBuilder stringBuilder = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        int n2 = 0;
        while (true) {
            AdGroup[] groups = this.adGroups;
            if (n2 >= groups.length) {
                return stringBuilder.append("])").toString();
            }
            stringBuilder.append("adGroup(timeUs=0, ads=[");
            // A null group slot throws NullPointerException here.
            groups[n2].getClass();
            for (int n3 = 0; n3 < groups[n2].states.length; n3++) {
                stringBuilder.append("ad(state=");
                int n6 = groups[n2].states[n3];
                // States print as 0 '_', 1 'R', 2 'S', 3 'P', 4 '!' and anything else '?'. For
                // example, states {1} with durations {5000} print "ad(state=R, durationUs=5000)".
                if (n6 != 0) {
                    if (n6 != 1) {
                        if (n6 != 2) {
                            if (n6 != 3) {
                                if (n6 != 4) {
                                    stringBuilder.append('?');
                                } else {
                                    stringBuilder.append('!');
                                }
                            } else {
                                stringBuilder.append('P');
                            }
                        } else {
                            stringBuilder.append('S');
                        }
                    } else {
                        stringBuilder.append('R');
                    }
                } else {
                    stringBuilder.append('_');
                }
                stringBuilder.append(", durationUs=");
                // Durations are indexed by the state index, so each group's duration array must be
                // at least as long as its states array.
                stringBuilder.append(groups[n2].durationsUs[n3]);
                stringBuilder.append(')');
                if (n3 < groups[n2].states.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append("])");
            if (n2 < groups.length - 1) {
                stringBuilder.append(", ");
            }
            n2++;
        }
    }
}
