/*
 * Converts ConfigData objects to and from JSON objects for Gson. write passes the object to
 * writeFields, which emits four members in a fixed order: details through Gson's own ConfigDetails
 * adapter, then number, kind as its string form, and text. read calls readFields, which walks the
 * members and routes each recognised name to the matching field. Member names are not literals:
 * each is built at run time by decryptString from an integer key, and the write side and read side
 * compute the same key for the same field. The helpers decryptString calls are found by reflection
 * and cached in DynamicLoader.methodCache, a map that other classes share.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.DynamicLoader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.text.cipher.CharCipherState;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.JsonReader;
import unnamed.JsonWriter;

public final class ConfigTypeAdapter extends TypeAdapter {
    private static int cursorA;
    private static int cursorB = 1;
    private static int stateA = 1;
    private static int stateB;
    private static long keyMask = -2807520082957752800L;
    /**
     * Gson instance supplied by the caller; it is used only to fetch the nested ConfigDetails
     * adapter in both directions.
     */
    private Gson gson;

    public ConfigTypeAdapter(Gson gson) {
        super(0);
        this.gson = gson;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(String encoded, int key, Object[] out) {
        // Works in two passes over a shared CharCipherState seeded with key. The first pass turns
        // each input char into a long through a reflected decode method. The second pass narrows
        // each long back to a char. Neither loop increments state.index itself, so ending each
        // pass relies on the reflected advance method moving it. Any failure breaks out of the
        // loops and is rethrown unchecked.
        try {
            // Map keys for the two reflected helpers in DynamicLoader.methodCache. The Method is
            // looked up once per key and reused on later calls.
            Integer decodeKey = 1162135718;
            Integer advanceKey = 1781778114;
            cursorB = (cursorA + 85) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharCipherState state = new CharCipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    // The index is reset so the copy pass walks the decoded array from its start,
                    // in the same order as the first pass.
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if (resultIndex >= chars.length) {
                            // The caller reads its result from out[0]. A one-element array is how
                            // this void method hands the string back.
                            out[0] = new String(result);
                            return;
                        }
                        int counter = cursorA + 35;
                        cursorB = counter % 128;
                        if (counter % 2 == 0) {
                            result[resultIndex] = (char) (int) decoded[resultIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = DynamicLoader.methodCache;
                                Object method = cache.get(advanceKey);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(View.MeasureSpec.getMode(0)
                                            + 327, ExpandableListView.getPackedPositionType(0L) + 42,
                                            (char) (31341 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(advanceKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int trap = 76 / 0;
                            continue;
                        }
                        result[resultIndex] = (char) (int) decoded[resultIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = DynamicLoader.methodCache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 327, 42 - Color.red(0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 31342)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // First pass: the decode helper takes the char widened to int plus the state
                // twice, and its return value is unboxed as a Long.
                char c = chars[index];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    cache = DynamicLoader.methodCache;
                    Object method = cache.get(decodeKey);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass(TextUtils.getTrimmedLength(""),
                                View.combineMeasuredStates(0, 0) + 41,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(decodeKey, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The helper's value is XORed with a mask derived from the static keyMask.
                // Changing keyMask changes every name this class produces.
                decoded[index] = value ^ (keyMask ^ 0x5c05933f74efe3e0L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(advanceKey);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 326;
                        int classSize = TextUtils.indexOf("", "") + 42;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass(classId, classSize,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31340)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The index advanced successfully, so the next character is decoded. Reaching
                    // the break below means an exception was caught.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Throwing the cause surfaces the helper's own exception; anything else is rethrown as
            // it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The checked Throwable is converted to an unchecked throw, so this method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Members must stay in this order and use the same keys readFields uses, or readFields will
     * not match them.
     */
    private void writeFields(JsonWriter jsonWriter, ConfigData config) {
        stateB = (stateA + 85) % 128;
        jsonWriter.beginObject();
        // Color.alpha(0) is 0, so the key is 59497. readFields computes 59497 -
        // Color.argb(0,0,0,0) = 59497 for the name it maps to details.
        int detailsKey = Color.alpha(0) + 59497;
        Object[] detailsName = new Object[1];
        decryptString("", detailsKey, detailsName);
        // A decoded name is produced before each member is opened. Each name call must be followed
        // by exactly one value or nested write.
        jsonWriter.name(((String) detailsName[0]).intern());
        gson.getAdapter(ConfigDetails.class).write(jsonWriter, config.details);
        // Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so the key is -16769099 + 16777216 =
        // 8117. readFields reaches the same 8117 as 8116 - ImageFormat.getBitsPerPixel(0), because
        // format 0 is UNKNOWN and gives -1.
        int numberKey = -16769099 - Color.rgb(0, 0, 0);
        Object[] numberName = new Object[1];
        decryptString("", numberKey, numberName);
        jsonWriter.name(((String) numberName[0]).intern()).value(config.number);
        int kindKey = MotionEvent.axisFromString("") + 54648;
        Object[] kindName = new Object[1];
        decryptString("", kindKey, kindName);
        // kind is written as its toString text. A null kind throws NullPointerException here, with
        // the object already partly written.
        jsonWriter.name(((String) kindName[0]).intern()).value(config.kind.toString());
        int textKey = 8609 - TextUtils.indexOf("", "", 0);
        Object[] textName = new Object[1];
        decryptString("", textKey, textName);
        jsonWriter.name(((String) textName[0]).intern()).value(config.text);
        jsonWriter.endObject();
        int counter = stateA + 67;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private ConfigData readFields(JsonReader jsonReader) {
        // Members that are absent from the JSON leave the matching ConfigData field at its
        // default.
        ConfigData cap = new ConfigData();
        jsonReader.beginObject();
        stateB = (stateA + 43) % 128;
        String str = null;
        while (jsonReader.hasNext()) {
            // A peek result of 5 is handled as a member name. It is kept in str for the value that
            // follows, and str is not cleared afterwards.
            int token = jsonReader.peek();
            if (token == 5) {
                str = jsonReader.nextName();
                continue;
            }
            // Values with no preceding name, or whose peek result is 9, are consumed with
            // nextNull.
            if (str != null && token != 9) {
                int counter = stateB + 13;
                stateA = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                // The hash picks a candidate name cheaply. The equals check against the decoded
                // name then confirms it, so a different name with a colliding hash keeps field -1
                // and its value is skipped.
                int hashCode = str.hashCode();
                int field = -1;
                switch (hashCode) {
                    case 603197846: {
                        // AndroidCharacter.getMirror('0') returns '0' (48), since digits have no
                        // mirror. That gives 54647, the key writeFields uses for kind.
                        int key = 54695 - AndroidCharacter.getMirror('0');
                        Object[] decoded = new Object[1];
                        decryptString("", key, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            field = 2;
                        }
                        break;
                    }
                    case 1402633315: {
                        int key = 59497 - Color.argb(0, 0, 0, 0);
                        Object[] decoded = new Object[1];
                        decryptString("", key, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            field = 0;
                        }
                        break;
                    }
                    case 1536908355: {
                        int key = View.MeasureSpec.getMode(0) + 8609;
                        Object[] decoded = new Object[1];
                        decryptString("", key, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            field = 3;
                        }
                        break;
                    }
                    case 1829500859: {
                        int key = 8116 - ImageFormat.getBitsPerPixel(0);
                        Object[] decoded = new Object[1];
                        decryptString("", key, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int check = stateB + 37;
                            stateA = check % 128;
                            if (check % 2 == 0) {
                                field = 0;
                                break;
                            }
                            field = 1;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // field selects which ConfigData member receives the value. -1, for any
                // unrecognised name, falls to skipValue, so unknown members are ignored rather
                // than rejected.
                switch (field) {
                    case 0:
                        // Nested details are parsed by Gson's ConfigDetails adapter, which
                        // consumes the whole sub-object.
                        cap.details = (ConfigDetails) gson.getAdapter(ConfigDetails.class).read(jsonReader);
                        break;
                    case 1:
                        cap.number = jsonReader.nextLong();
                        break;
                    case 2:
                        // The stored string is converted back through
                        // WAFConfiguration.Kind.fromString, which mirrors the toString used by
                        // writeFields.
                        cap.kind = WAFConfiguration.Kind.fromString(jsonReader.nextString());
                        break;
                    case 3:
                        cap.text = jsonReader.nextString();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
                continue;
            }
            jsonReader.nextNull();
            stateA = (stateB + 65) % 128;
        }
        jsonReader.endObject();
        return cap;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        int counter = stateA + 73;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            readFields(jsonReader);
            throw null;
        }
        // readFields consumes one entire object, from beginObject through endObject.
        ConfigData config = readFields(jsonReader);
        int check = stateB + 79;
        stateA = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return config;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object type) {
        stateA = (stateB + 31) % 128;
        // The cast accepts only ConfigData. Any other object throws ClassCastException before
        // anything is written.
        writeFields(jsonWriter, (ConfigData) type);
        int counter = stateB + 75;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
