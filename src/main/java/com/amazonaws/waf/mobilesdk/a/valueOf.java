/*
 * Converts one model object (the findFromException type of this package) to and from JSON as a
 * Gson TypeAdapter. Reading walks a JSON object and compares each property name with a name that
 * decodeString builds at runtime. Matching values are stored as strings, as one nested model or as
 * two lists, and any other value is skipped. Writing passes through write, dispatch and writeImpl
 * to writeBody, which emits every property under a name built the same way and hands nested values
 * and list items to adapters from the shared Gson instance. decodeString resolves its helper
 * methods by reflection and caches them in a static map, and several static counters are changed
 * modulo 128 on most calls, so all instances and threads share that state.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.toString;
import com.b.a.getApplicationIntegrationURLObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.JsonReader;
import unnamed.JsonWriter;

/**
 * The adapter is declared with the raw TypeAdapter type, so read returns Object and write accepts
 * Object; writeImpl casts the written value to findFromException, and any other type fails with
 * ClassCastException.
 */
public final class valueOf extends TypeAdapter {
    /**
     * prevState, nextState, stateConfig and stateToken are static counters, each reassigned as
     * (another counter + constant) % 128; they start non-negative, so they stay within 0..127.
     */
    private static int prevState;
    private static int nextState = 1;
    /**
     * keyA, keyB and cacheKey are passed to decodeString's reflective helpers, and keyA and keyB
     * are also XORed with the long constant to adjust table indexes and lengths; changing any of
     * them changes every name the adapter reads or writes.
     */
    private static int keyA = 746756235;
    private static int stateConfig;
    private static int stateToken = 1;
    private static int cacheKey = -1826861454;
    private static short[] shortTable;
    private static int keyB = -501925912;
    /**
     * Source bytes for decodeString, read by index and XORed with the long constant with only the
     * low byte kept; a name is read backwards from a start index that is derived from the offset
     * argument.
     */
    private static byte[] byteTable = {-56, -53, 91, -53, -94, -91, -53, -89, 11, -110, 13, 11, -31, 21, 20, 4, 114, 116,
            116, 62, 63, 119, 31, 102, 113, 114, 102, 7, 2, -74, -72, 13, -113, -69, -77, -113, -80, -72, 113, -58, -60,
            -57, 109, -64, -63, 125, -51, 121, 118, -55, 111, 50, -44, -47, -56, -39, -54, -92, -92, -92, -92, -92, -92,
            -92, -92};
    /**
     * Source of the adapters for the nested model and for list items; it is looked up on every
     * read and write, so it must be non-null before either is used.
     */
    private Gson gson;

    /**
     * Stores only the Gson instance; all other state used by the adapter is static.
     */
    public valueOf(Gson gson) {
        super(0);
        this.gson = gson;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int offset, int lengthKey, short delta, int seed, byte mask, Object[] out) {
        // Keys into the shared method map, one per reflective helper (r, s and u), so each helper
        // is resolved once and then reused by every call in the process.
        Integer appendMethodKey = 1691736438;
        Integer byteMethodKey = -379449878;
        Integer intMethodKey = 292620499;
        // Carries the decoding cursor between steps: getValue is the table read position, valueOf
        // is the loop index, SDKError is the newest character and values is the previous character
        // that the next one is built on.
        getApplicationIntegrationURLObject state = new getApplicationIntegrationURLObject();
        StringBuilder builder = new StringBuilder();
        int lengthSeed = keyB;
        Class<Integer> intClass = int.class;
        int length;
        try {
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = lengthSeed;
            lengthArgs[0] = lengthKey;
            // The helper r(lengthKey, keyB) is looked up in the cache first; on a miss its class
            // is resolved from three platform-derived arguments and the Method is cached under
            // intMethodKey for later calls.
            Map methods = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL;
            Object method = methods.get(intMethodKey);
            if (method == null) {
                method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(274
                        - TextUtils.indexOf("", '0', 0, 0),
                        52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (15546 - KeyEvent.keyCodeFromString("")))).getMethod("r", intClass, intClass);
                methods.put(intMethodKey, method);
            }
            // The helper's result is the character count, or -1, which sends control to the branch
            // that reads the count from the byte table instead.
            length = (Integer) ((Method) method).invoke(null, lengthArgs);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception, so it is unwrapped and rethrown
            // unchanged rather than surfacing as an InvocationTargetException.
            throw rethrowCause(e);
        }
        int fromTable;
        // fromTable records which source supplied the length; it also adds one to the start
        // position computed further down.
        if (length == -1) {
            prevState = (nextState + 63) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            nextState = (prevState + 33) % 128;
            // Each table byte is passed through helper s; the mapped copy only decides whether the
            // following table-length branch is taken, since the length byte itself is read from
            // byteTable.
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] mapped = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    prevState = (nextState + 115) % 128;
                    byte raw = table[index];
                    byte converted;
                    try {
                        Object[] byteArgs = {(int) raw};
                        Map methods = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL;
                        Object method = methods.get(byteMethodKey);
                        if (method == null) {
                            int classKey = 368 - MotionEvent.axisFromString("");
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(classKey, classLength,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("s", intClass);
                            methods.put(byteMethodKey, method);
                        }
                        converted = (Byte) ((Method) method).invoke(null, byteArgs);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    mapped[index] = converted;
                }
                table = mapped;
            }
            if (table != null) {
                byte[] source = byteTable;
                // The table index for the length comes from r(offset, keyA), the same helper that
                // gave the length above but with different arguments.
                int key = keyA;
                int tableIndex;
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = key;
                    indexArgs[0] = offset;
                    Map methods = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL;
                    Object method = methods.get(intMethodKey);
                    if (method == null) {
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(274
                                - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15546)))
                                .getMethod("r", intClass, intClass);
                        methods.put(intMethodKey, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // The stored byte is XORed with the long constant and narrowed to a byte, then a
                // keyB-derived value is added and the sum is narrowed again, so the length is
                // always within -128..127 here.
                length = (byte) ((byte) (int) (source[tableIndex] ^ 0xd9bf8dd5e21537a4L)
                        + (int) (keyB ^ 0xd9bf8dd5e21537a4L));
            } else {
                length = (short) ((short) (int) (shortTable[offset + (int) (keyA ^ 0xd9bf8dd5e21537a4L)]
                        ^ 0xd9bf8dd5e21537a4L) + (int) (keyB ^ 0xd9bf8dd5e21537a4L));
            }
        }
        // A zero or negative length skips all decoding, and out[0] then receives the empty
        // builder's text.
        if (length > 0) {
            // Start position is offset + length - 2 plus the keyA adjustment plus fromTable; the
            // position moves down one slot per character, so the name is consumed from a higher
            // index toward a lower one.
            state.getValue = offset + length - 2 + (int) (keyA ^ 0xd9bf8dd5e21537a4L) + fromTable;
            // Helper u receives the cursor, seed, cacheKey and builder; the object it returns is
            // used as a StringBuilder and gets state.SDKError appended as the first character.
            int appendKey = cacheKey;
            Object appended;
            try {
                Object[] appendArgs = new Object[4];
                appendArgs[3] = builder;
                appendArgs[2] = appendKey;
                appendArgs[1] = seed;
                appendArgs[0] = state;
                Map methods = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL;
                Object method = methods.get(appendMethodKey);
                if (method == null) {
                    method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(275
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            100 - AndroidCharacter.getMirror('0'),
                            (char) (15546 - (android.os.Process.myPid() >> 22))))
                            .getMethod("u", Object.class, intClass, intClass, Object.class);
                    methods.put(appendMethodKey, method);
                }
                appended = ((Method) method).invoke(null, appendArgs);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            ((StringBuilder) appended).append(state.SDKError);
            // The first character becomes the base for the next one, because each later character
            // is stored relative to its predecessor.
            state.values = state.SDKError;
            // A decoded copy of the table is built here, but only its non-null check is used: it
            // selects the byte source over the short source for the loop below.
            byte[] table = byteTable;
            if (table != null) {
                prevState = (nextState + 29) % 128;
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xd9bf8dd5e21537a4L);
                }
                prevState = (nextState + 61) % 128;
                table = decoded;
            }
            int position;
            int useBytes;
            if (table != null) {
                nextState = (prevState + 41) % 128;
                position = 1;
                useBytes = 1;
            } else {
                position = 1;
                useBytes = 0;
            }
            // Positions 1 through length - 1 each add one character to builder; for a length of 4,
            // three characters are added, each derived from the one before, so the steps cannot be
            // reordered.
            while (true) {
                state.valueOf = position;
                if (state.valueOf >= length) {
                    break;
                }
                int counter = nextState + 95;
                prevState = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                // The current read position is taken before it is decremented, so the first loop
                // character comes from the start index computed above.
                int current = state.getValue;
                char next;
                if (useBytes != 0) {
                    byte[] source = byteTable;
                    state.getValue = current - 1;
                    byte value = (byte) (int) (source[current] ^ 0xd9bf8dd5e21537a4L);
                    // New character = previous character + ((byte)(value + delta) ^ mask); for
                    // example, with a previous char of 100, a value of 5, a delta of 3 and a mask
                    // of 1, (byte) 8 ^ 1 = 9, giving 109.
                    next = (char) (state.values + ((byte) (value + delta) ^ mask));
                    state.SDKError = next;
                } else {
                    short[] source = shortTable;
                    state.getValue = current - 1;
                    short value = (short) (int) (source[current] ^ 0xd9bf8dd5e21537a4L);
                    next = (char) (state.values + ((short) (value + delta) ^ mask));
                    state.SDKError = next;
                }
                // The same character is appended and kept as the base for the next step, which
                // links the characters into a chain.
                builder.append(next);
                state.values = state.SDKError;
                position = state.valueOf + 1;
            }
        }
        // out[0] receives a String on every path that completes, and is empty when no characters
        // were produced.
        out[0] = builder.toString();
    }

    /**
     * Writes the list as a JSON array through one adapter looked up once for itemClass; an empty
     * list writes [], and the list must be non-null because it is iterated directly.
     */
    private <T> void writeList(JsonWriter writer, List<T> list, Class<T> itemClass) {
        stateConfig = (stateToken + 77) % 128;
        writer.beginArray();
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(itemClass));
        for (T item : list) {
            adapter.write(writer, item);
            stateToken = (stateConfig + 19) % 128;
        }
        writer.endArray();
        stateConfig = (stateToken + 57) % 128;
    }

    /**
     * Unpacks the array built by write: index 0 is the adapter, 1 the writer and 2 the value,
     * which is cast to findFromException before writeBody runs.
     */
    private static Object writeImpl(Object[] args) {
        valueOf adapter = (valueOf) args[0];
        JsonWriter writer = (JsonWriter) args[1];
        Object value = args[2];
        int counter = stateToken + 103;
        stateConfig = counter % 128;
        int parity = counter % 2;
        adapter.writeBody(writer, (findFromException) value);
        if (parity != 0) {
            throw null;
        }
        stateToken = (stateConfig + 79) % 128;
        return null;
    }

    private findFromException readBody(JsonReader reader) {
        // Starts from a fresh model, so any property that is absent from the JSON keeps the
        // default value of that model field.
        findFromException result = new findFromException();
        reader.beginObject();
        // name keeps the most recent property name, so the value token that follows is matched
        // against it.
        String name = null;
        while (reader.hasNext()) {
            int token = reader.peek();
            // token 5: property name
            if (token == 5) {
                name = reader.nextName();
                continue;
            }
            // token 9: JSON null
            if (name != null && token != 9) {
                // Only a value that follows a name and is not null reaches the switch; a null
                // value falls to nextNull below, and the field keeps its default.
                stateToken = (stateConfig + 61) % 128;
                // The hash only narrows the choice; each case then decodes the expected name and
                // confirms it with equals, so a different name with the same hash breaks out to
                // skipValue.
                switch (name.hashCode()) {
                    case -1357712437:
                        {
                            // Every case builds decodeString's five arguments from platform calls
                            // on fixed inputs, and uses the same offset base as the matching
                            // property in writeBody, so a written name is read back into the same
                            // field.
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 828920038;
                            int lengthKey = -70 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            short delta = (short) (Color.green(0) - 71);
                            int seed = TextUtils.lastIndexOf("", '0', 0) - 1896446322;
                            byte mask = (byte) (113 - android.os.Process.getGidForName(""));
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                // A repeated property overwrites the value read earlier, since
                                // each match assigns the field again.
                                result.getValue = reader.nextString();
                                continue;
                            }
                            break;
                        }
                    case -1326197564:
                        {
                            int offset = 828920044 - View.resolveSizeAndState(0, 0, 0);
                            int lengthKey = (ViewConfiguration.getFadingEdgeLength() >> 16) - 70;
                            short delta = (short) (ExpandableListView.getPackedPositionGroup(0L) + 34);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int seed = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 1896446322;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte mask = (byte) (-63 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                result.findFromException = reader.nextString();
                                continue;
                            }
                            break;
                        }
                    case 166968901:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 828920054;
                            int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 62;
                            short delta = (short) (98 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int seed = -1896446321 - (android.os.Process.myTid() >> 22);
                            byte mask = (byte) (TextUtils.getCapsMode("", 0, 0) + 62);
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                result.getMetricName = reader.nextString();
                                continue;
                            }
                            break;
                        }
                    case 955826371:
                        {
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 828920068;
                            int lengthKey = -69 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            short delta = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 122);
                            int seed = -1896446313 - View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 11);
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                // The array is read until hasNext is false, and every element goes
                                // through the Gson adapter for toString; a new list replaces any
                                // list from an earlier occurrence of the name.
                                reader.beginArray();
                                result.WAFConfiguration = new ArrayList<>();
                                while (reader.hasNext()) {
                                    int counter = stateConfig + 7;
                                    stateToken = counter % 128;
                                    int parity = counter % 2;
                                    if (parity == 0) {
                                        toString item = (toString) gson.getAdapter(toString.class).read(reader);
                                        result.WAFConfiguration.add(item);
                                        int crash = 90 / 0;
                                        continue;
                                    }
                                    toString item = (toString) gson.getAdapter(toString.class).read(reader);
                                    result.WAFConfiguration.add(item);
                                }
                                reader.endArray();
                                continue;
                            }
                            break;
                        }
                    case 1402633315:
                        {
                            int offset = 828920017 - TextUtils.getTrimmedLength("");
                            int lengthKey = Color.green(0) - 67;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            short delta = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    - 58);
                            int seed = -1896446323 - KeyEvent.normalizeMetaState(0);
                            byte mask = (byte) (-52 - View.MeasureSpec.getSize(0));
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                stateConfig = (stateToken + 111) % 128;
                                // The nested object is read in full by its own Gson adapter, which
                                // leaves the reader placed after that value.
                                result.SDKError = (com.amazonaws.waf.mobilesdk.publicmodel.valueOf) gson
                                        .getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.valueOf.class).read(reader);
                                continue;
                            }
                            break;
                        }
                    case 1491946873:
                        {
                            int offset = KeyEvent.normalizeMetaState(0) + 828920025;
                            int lengthKey = -68 - TextUtils.indexOf("", "");
                            short delta = (short) (KeyEvent.getDeadChar(0, 0) + 10);
                            int seed = TextUtils.getOffsetBefore("", 0) - 1896446307;
                            byte mask = (byte) (70 - KeyEvent.keyCodeFromString(""));
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                result.valueOf = reader.nextString();
                                continue;
                            }
                            break;
                        }
                    case 1536908355:
                        {
                            int offset = 828920032 - TextUtils.getOffsetAfter("", 0);
                            int lengthKey = View.resolveSize(0, 0) - 68;
                            float maxVolume = AudioTrack.getMaxVolume();
                            short delta = (short) (-56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1896446323;
                            byte mask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 97);
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                result.values = reader.nextString();
                                continue;
                            }
                            break;
                        }
                    case 2088265419:
                        {
                            int offset = 828920049 - TextUtils.getOffsetAfter("", 0);
                            int lengthKey = -69 - Color.red(0);
                            short delta = (short) (-29 - View.getDefaultSize(0, 0));
                            int seed = View.resolveSize(0, 0) - 1896446307;
                            byte mask = (byte) (KeyEvent.keyCodeFromString("") + 9);
                            Object[] out = new Object[1];
                            decodeString(offset, lengthKey, delta, seed, mask, out);
                            if (name.equals(((String) out[0]).intern())) {
                                reader.beginArray();
                                // A fresh list is created even for an empty array, so a present
                                // but empty property gives an empty list instead of a missing one.
                                result.toString = new ArrayList<>();
                                while (reader.hasNext()) {
                                    stateToken = (stateConfig + 77) % 128;
                                    getMetricName item = (getMetricName) gson.getAdapter(getMetricName.class).read(reader);
                                    result.toString.add(item);
                                }
                                reader.endArray();
                                continue;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Unknown names, and names that share a hash with a known one but differ from it,
                // have their whole value consumed, including nested objects or arrays, so the
                // reader stays aligned.
                reader.skipValue();
                continue;
            }
            // Consumes a JSON null so that the loop moves on to the next property.
            reader.nextNull();
        }
        // endObject expects every member to have been consumed by the loop above.
        reader.endObject();
        return result;
    }

    /**
     * Returns the model built by readBody, typed as Object because of the raw superclass.
     */
    @Override
    public final Object read(JsonReader reader) {
        stateToken = (stateConfig + 63) % 128;
        findFromException result = readBody(reader);
        int counter = stateToken + 7;
        stateConfig = counter % 128;
        if (counter % 2 != 0) {
            int crash = 29 / 0;
        }
        return result;
    }

    /**
     * The arguments are packed into an array for dispatch, which reads only that array.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        dispatch(new Object[]{this, writer, value}, 1898424042, -1898424042, System.identityHashCode(this));
    }

    /**
     * The three int parameters are ignored and control always goes to writeImpl, which returns
     * null.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return writeImpl(args);
    }

    /**
     * Writes the properties in a fixed order: the nested model, four string fields, the
     * getMetricName list, the getMetricName string and last the toString list; readers that match
     * by name do not depend on that order.
     */
    private void writeBody(JsonWriter writer, findFromException model) {
        stateConfig = (stateToken + 107) % 128;
        writer.beginObject();
        // The 828920017 base is the offset that readBody uses for the case filling SDKError, so
        // this name matches the one read back.
        int errorOffset = 828920017 - Color.green(0);
        int errorLength = ImageFormat.getBitsPerPixel(0) - 66;
        short errorDelta = (short) (TextUtils.indexOf("", '0') - 57);
        int errorSeed = ImageFormat.getBitsPerPixel(0) - 1896446322;
        byte errorMask = (byte) (-53 - TextUtils.lastIndexOf("", '0'));
        Object[] errorName = new Object[1];
        decodeString(errorOffset, errorLength, errorDelta, errorSeed, errorMask, errorName);
        writer.name(((String) errorName[0]).intern());
        // The nested model is written by its own Gson adapter and not inline, so that adapter
        // controls its JSON form.
        gson.getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.valueOf.class).write(writer, model.SDKError);
        int valueOfOffset = (android.os.Process.myPid() >> 22) + 828920025;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int valueOfLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 69;
        short valueOfDelta = (short) (MotionEvent.axisFromString("") + 11);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int valueOfSeed = -1896446306 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte valueOfMask = (byte) (70 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] valueOfName = new Object[1];
        decodeString(valueOfOffset, valueOfLength, valueOfDelta, valueOfSeed, valueOfMask, valueOfName);
        writer.name(((String) valueOfName[0]).intern()).value(model.valueOf);
        int valuesOffset = 828920032 - Color.blue(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int valuesLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 69;
        short valuesDelta = (short) (KeyEvent.getDeadChar(0, 0) - 57);
        int valuesSeed = -1896446324 - TextUtils.indexOf("", '0');
        byte valuesMask = (byte) (TextUtils.indexOf("", '0', 0) - 96);
        Object[] valuesName = new Object[1];
        decodeString(valuesOffset, valuesLength, valuesDelta, valuesSeed, valuesMask, valuesName);
        writer.name(((String) valuesName[0]).intern()).value(model.values);
        int getValueOffset = View.resolveSize(0, 0) + 828920039;
        int getValueLength = View.resolveSize(0, 0) - 70;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short getValueDelta = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 72);
        int getValueSeed = -1896446324 - (byte) KeyEvent.getModifierMetaStateMask();
        byte getValueMask = (byte) (114 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] getValueName = new Object[1];
        decodeString(getValueOffset, getValueLength, getValueDelta, getValueSeed, getValueMask, getValueName);
        // The offset and key expressions follow the pattern of the earlier names: each pairs with
        // the readBody case that fills the same field.
        writer.name(((String) getValueName[0]).intern()).value(model.getValue);
        int findOffset = 828920044 - (ViewConfiguration.getTouchSlop() >> 8);
        int findLength = View.getDefaultSize(0, 0) - 70;
        short findDelta = (short) (KeyEvent.getDeadChar(0, 0) + 34);
        int findSeed = -1896446322 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte findMask = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 64);
        Object[] findName = new Object[1];
        decodeString(findOffset, findLength, findDelta, findSeed, findMask, findName);
        writer.name(((String) findName[0]).intern()).value(model.findFromException);
        int toStringOffset = 828920049 - TextUtils.getOffsetAfter("", 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int toStringLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 70;
        long uptimeMillis = SystemClock.uptimeMillis();
        short toStringDelta = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 30);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int toStringSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1896446308;
        byte toStringMask = (byte) (KeyEvent.normalizeMetaState(0) + 9);
        Object[] toStringName = new Object[1];
        decodeString(toStringOffset, toStringLength, toStringDelta, toStringSeed, toStringMask, toStringName);
        writer.name(((String) toStringName[0]).intern());
        // model.toString must be non-null, since writeList iterates it to write each getMetricName
        // element.
        writeList(writer, model.toString, getMetricName.class);
        long metricUptimeMillis = SystemClock.uptimeMillis();
        int metricOffset = (metricUptimeMillis < 0L ? -1 : metricUptimeMillis == 0L ? 0 : 1) + 828920054;
        int metricLength = (ViewConfiguration.getTouchSlop() >> 8) - 62;
        short metricDelta = (short) (98 - TextUtils.getOffsetAfter("", 0));
        int metricSeed = KeyEvent.keyCodeFromString("") - 1896446321;
        byte metricMask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 62);
        Object[] metricName = new Object[1];
        decodeString(metricOffset, metricLength, metricDelta, metricSeed, metricMask, metricName);
        writer.name(((String) metricName[0]).intern()).value(model.getMetricName);
        int configOffset = Drawable.resolveOpacity(0, 0) + 828920068;
        long configZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int configLength = -68 - (configZoomTimeout < 0L ? -1 : configZoomTimeout == 0L ? 0 : 1);
        short configDelta = (short) (-122 - TextUtils.getOffsetBefore("", 0));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int configSeed = -1896446313 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte configMask = (byte) (11 - android.os.Process.getGidForName(""));
        Object[] configName = new Object[1];
        decodeString(configOffset, configLength, configDelta, configSeed, configMask, configName);
        writer.name(((String) configName[0]).intern());
        // model.WAFConfiguration must be non-null for the same reason; its elements are written by
        // the adapter for toString.
        writeList(writer, model.WAFConfiguration, toString.class);
        writer.endObject();
        stateConfig = (stateToken + 115) % 128;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // When the reflective call wrapped the helper's failure, the cause is thrown so that
        // callers see the original exception type.
        Throwable cause = thrown.getCause();
        if (cause != null) {
            return sneakyThrow(cause);
        }
        return sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
