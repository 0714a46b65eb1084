/*
 * Writes MetricName objects as JSON objects for Gson. Reading always throws
 * UnsupportedOperationException. writeMetricName opens an object and writes the name member. It
 * then chooses how to write the data member from its runtime type: a Map becomes a nested object
 * of string pairs, a String becomes a plain string value, and anything else goes to ErrorReporter
 * and nothing more is written. Member names and the error texts come from decryptString, which
 * runs a 16-round cipher over character pairs. Its round function is found by reflection and
 * cached in the shared DynamicLoader.methodCache.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.DynamicLoader;
import com.google.gson.TypeAdapter;
import com.text.cipher.PairCipherState;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorReporter;
import unnamed.JsonReader;
import unnamed.JsonWriter;

public final class MetricNameTypeAdapter extends TypeAdapter {
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Static key characters read by each cipher round. Each is XORed with a long constant and
     * narrowed to its low 16 bits before use.
     */
    private static char keyChar1 = 23381;
    private static int stateA = 1;
    private static int stateB;
    private static char keyChar2 = 11440;
    private static char keyChar3 = 28515;
    private static char keyChar4 = 57692;

    public MetricNameTypeAdapter() {
        super(0);
    }

    /**
     * The name member is always written first, then at most one data member, in one of two forms.
     */
    private static void writeMetricName(JsonWriter jsonWriter, MetricName metricname) {
        int counter = stateB + 89;
        stateA = counter % 128;
        Object obj;
        // The labelled block lets either opening path write the name and then break out to the
        // String handling below whenever the data is not a Map.
        mapData: {
            if (counter % 2 == 0) {
                jsonWriter.beginObject();
                int nameKey = 4 - (ViewConfiguration.getWindowTouchSlop() >> 23);
                Object[] decoded = new Object[1];
                // Here the second argument is the number of characters kept from the decoded
                // buffer, not a cipher key.
                decryptString("", nameKey, decoded);
                jsonWriter.name(((String) decoded[0]).intern()).value(metricname.getName());
                obj = metricname.getData();
                if (!(obj instanceof Map)) {
                    break mapData;
                }
            } else {
                jsonWriter.beginObject();
                int nameKey = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decryptString("", nameKey, decoded);
                jsonWriter.name(((String) decoded[0]).intern()).value(metricname.getName());
                obj = metricname.getData();
                if (!(obj instanceof Map)) {
                    break mapData;
                }
            }
            int dataKey = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] decoded = new Object[1];
            decryptString("", dataKey, decoded);
            jsonWriter.name(((String) decoded[0]).intern());
            jsonWriter.beginObject();
            // Each entry is written as a name/value pair inside a nested object. Keys and values
            // are cast to String, so any other type throws ClassCastException mid-write.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                jsonWriter.name((String) entry.getKey()).value((String) entry.getValue());
                stateA = (stateB + 43) % 128;
            }
            jsonWriter.endObject();
            // Two endObject calls close the nested data object and then the outer MetricName
            // object.
            jsonWriter.endObject();
            return;
        }
        // Data that is neither a Map nor a String is handed to ErrorReporter with a decoded
        // message, and the method returns.
        if (!(obj instanceof String)) {
            int errorKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38;
            Object[] decoded = new Object[1];
            decryptString("", errorKey, decoded);
            ErrorReporter.report(((String) decoded[0]).intern());
            return;
        }
        stateA = (stateB + 43) % 128;
        int dataKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
        Object[] decoded = new Object[1];
        decryptString("", dataKey, decoded);
        // For String data the value is written directly under the data member name, and the object
        // is closed.
        jsonWriter.name(((String) decoded[0]).intern()).value((String) metricname.getData());
        jsonWriter.endObject();
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decryptString(String encoded, int length, Object[] out) {
        try {
            Integer advanceKey = -16225776;
            Integer roundKey = 1935769113;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            PairCipherState state = new PairCipherState();
            char[] result = new char[chars.length];
            // Pair positions come from state.index. This loop never increments it, so moving to
            // the next pair depends on the reflected advance call.
            state.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // sum starts at 58224 and drops by 40503 per round: 17721 after round one, -22782
                // after round two, and so on for 16 rounds.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // key term). That mixed value is passed to the round helper together with
                        // left >>> 5.
                        int mixed = left + sum ^ (left << 4)
                                + (char) (int) (keyChar2 ^ 0x6a97ae5a00631441L);
                        int shifted = left >>> 5;
                        char roundChar = keyChar4;
                        Object[] args;
                        Map cache;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundChar;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = DynamicLoader.methodCache;
                            method = cache.get(roundKey);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The round helper is looked up with four int parameters. The boxed
                        // Integers in args must therefore stay ints.
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) DynamicLoader.loadClass(327
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        TextUtils.indexOf("", "", 0, 0) + 42,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 31341)))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, method);
                            }
                            // The helper combines the right char with the mixed value, the shifted
                            // value and the key char, and returns the new right char.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[1] = newRight;
                        char oldLeft = pair[0];
                        // Second half-round: the freshly updated right char is mixed with keyChar3
                        // and feeds the update of the left char, using the same cached helper.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyChar3 ^ 0x6a97ae5a00631441L);
                        int shiftedRight = newRight >>> 5;
                        char leftRoundChar = keyChar1;
                        char newLeft;
                        try {
                            Object[] leftArgs = new Object[4];
                            leftArgs[3] = (int) leftRoundChar;
                            leftArgs[2] = shiftedRight;
                            leftArgs[1] = mixedRight;
                            leftArgs[0] = (int) oldLeft;
                            Object leftMethod = cache.get(roundKey);
                            if (leftMethod == null) {
                                leftMethod = ((Class) DynamicLoader.loadClass(TextUtils.indexOf("",
                                        '0', 0, 0) + 328, KeyEvent.getDeadChar(0, 0) + 42,
                                        (char) (31340 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(roundKey, leftMethod);
                            }
                            newLeft = (Character) ((Method) leftMethod).invoke(null, leftArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                        round++;
                        cursorB = (cursorA + 35) % 128;
                        continue;
                    }
                    // After 16 rounds the transformed pair is stored at the same two positions it
                    // was read from.
                    int resultIndex = state.index;
                    result[resultIndex] = pair[0];
                    result[resultIndex + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = DynamicLoader.methodCache;
                        Object method = cache.get(advanceKey);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 276, ExpandableListView.getPackedPositionChild(0L) + 53,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15546)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    cursorA = (cursorB + 9) % 128;
                    continue pairs;
                }
                // Reflection wraps helper exceptions. The cause, when present, is rethrown in
                // place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output is cut to length characters, so a padded buffer can yield a shorter
            // string.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This method never returns normally. The MetricName return type only lets read use it in an
     * assignment.
     */
    private static MetricName throwUnsupported() {
        int messageKey = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decryptString("", messageKey, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        stateA = (stateB + 37) % 128;
        // Deserialising a MetricName always fails here with UnsupportedOperationException carrying
        // a decoded message.
        MetricName metricName = throwUnsupported();
        stateB = (stateA + 37) % 128;
        return metricName;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object metricname) {
        stateA = (stateB + 117) % 128;
        // The cast requires a MetricName. Other objects throw ClassCastException before any output
        // is written.
        writeMetricName(jsonWriter, (MetricName) metricname);
        stateB = (stateA + 125) % 128;
    }

    /**
     * Rethrows any Throwable without declaring it. Callers write throw sneakyThrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
