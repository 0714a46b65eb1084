/*
 * Parses a JSON property object into a keyframe list through KeyframeParser. Only the k member is
 * read, and all other members are skipped. Depending on its leading token, k yields a single
 * keyframe or one keyframe per array element. linkKeyframes then chains the parsed keyframes
 * together.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeListParser {

    public static final NameOptions K_KEY = NameOptions.of("k");

    public static ArrayList parseKeyframes(JsonTokenReader reader, StateValue stateValue, float scale, KeyframeValueParser valueParser, boolean multiDimensional) {
        final ArrayList arrayList = new ArrayList<>();
        // With leading token type 6, a warning is added to the state and an empty list is returned
        // without consuming the value.
        if (reader.peek() == 6) {
            stateValue.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(K_KEY) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                if (reader.peek() == 7) {
                    arrayList.add(KeyframeParser.parse(reader, stateValue, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        arrayList.add(KeyframeParser.parse(reader, stateValue, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                arrayList.add(KeyframeParser.parse(reader, stateValue, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Gives each keyframe the next one's start frame as its end frame, and fills a missing end
     * value from the next start value, asking derived keyframes to recompute. E.g. start frames 0,
     * 10 and 20 give the first two keyframes end frames 10 and 20. The last keyframe is removed
     * when it lacks a start or end value, unless it is the only one.
     */
    public static void linkKeyframes(final ArrayList keyframes) {
        final int size = keyframes.size()-1;
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i = i + 1) {
            final AnimationKeyframe current = (AnimationKeyframe) keyframes.get(i);
            final AnimationKeyframe next = (AnimationKeyframe) keyframes.get(i + 1);
            current.endFrame = next.startFrame;
            if (current.endValue == null && next.startValue != null) {
                current.endValue = next.startValue;
                if (current instanceof DerivedKeyframe) {
                    ((DerivedKeyframe)current).recompute();
                }
            }
        }
        final AnimationKeyframe last = (AnimationKeyframe) keyframes.get(size);
        if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }
    }
}
