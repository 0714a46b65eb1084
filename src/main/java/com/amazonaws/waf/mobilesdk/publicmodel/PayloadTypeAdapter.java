/*
 * Converts Payload objects to and from a streamed form, with the key strings for its three fields
 * produced at run time by decryptString instead of being held as literals. read and write hand off
 * to readPayload and writePayload, which call decryptString with an offset computed from a
 * platform call and then compare or emit the decoded, interned result. decryptString gets its
 * helper methods through ClassResolver, resolving each one on first use and caching it in the
 * shared ClassResolver.methodCache under a fixed Integer id, so later calls skip resolution.
 * Static counters kept modulo 128 are updated as these methods run, and the parity of a sum
 * chooses between code paths.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.reflection.ClassResolver;
import com.google.gson.TypeAdapter;
import com.support.decoder.DecryptState;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.uo4;
import unnamed.xp4;

// Type adapter that reads and writes Payload objects.
public final class PayloadTypeAdapter extends TypeAdapter {
    /**
     * These counters are static, so all instances share them, and the % 128 updates keep them in
     * 0..127. decryptString reads one and writes the other, and the parity of the sum picks a
     * branch.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    /**
     * Same scheme as the decode counters, but used only by readPayload, writePayload, read and
     * write.
     */
    private static int adapterFlowSeed = 1;
    private static int adapterFlowState;
    /**
     * Indexed by each input value once it is combined with the offset. decryptString first maps
     * every entry through a cached method into a new array and looks things up only in that copy.
     */
    private static char[] decodeTable = {};
    /**
     * Not used directly: decryptString first passes it through the method cached under keyMethodId
     * and uses the returned int.
     */
    private static int decodeKey = -2139868654;
    /**
     * Together with decodeBytes this picks the input source: if decodeBytes is set, byteText is
     * used; otherwise, if decodeChars is set, text is used; otherwise codes is used.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;

    public PayloadTypeAdapter() {
        super(0);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int offset, String text, int[] codes, String byteText, Object[] result) {
        try {
            // Fixed keys into ClassResolver.methodCache. Each one names a single helper, so
            // reflective resolution happens only on a cache miss.
            Integer keyMethodId = -379717997;
            Integer tableMethodId = -1589305300;
            Integer advanceMethodId = -444246724;
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            DecryptState decryptState = new DecryptState();
            char[] table = decodeTable;
            Class<Integer> intType = int.class;
            // The mapped table goes into a new array and decodeTable is left unchanged, so every
            // call repeats this per-entry mapping.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (index < length) {
                    int flow = decodeFlowSeed + 117;
                    decodeFlowState = flow % 128;
                    if (flow % 2 != 0) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(tableMethodId);
                            // On a cache miss, the class is resolved from three numbers built from
                            // platform calls. Its method with one int parameter is then fetched
                            // and stored for later calls.
                            if (method == null) {
                                int first = 171 - KeyEvent.keyCodeFromString("");
                                float maxVolume = AudioTrack.getMaxVolume();
                                int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolveClass(first, 49 - volumeSign,
                                        (char) (41766 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))))
                                        .getMethod("", parameterTypes);
                                map.put(tableMethodId, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decodedTable[index] = decodedEntry;
                    } else {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(tableMethodId);
                            if (method == null) {
                                int first = TextUtils.lastIndexOf("", '0', 0) + 172;
                                int second = Color.red(0) + 48;
                                char third = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41766);
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                method = ((Class) ClassResolver.resolveClass(first, second, third))
                                        .getMethod("", parameterTypes);
                                map.put(tableMethodId, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decodedTable[index] = decodedEntry;
                        index++;
                    }
                }
                // From here on, table means the mapped copy, and every lookup below indexes it.
                table = decodedTable;
            }
            // The key is transformed once per call through its cached method. In the subtracting
            // paths, the int that comes back is taken off each table entry.
            int key = decodeKey;
            int intValue;
            try {
                Object[] args = {key};
                Map map = ClassResolver.methodCache;
                Object method = map.get(keyMethodId);
                if (method == null) {
                    int first = 369 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char third = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
                    Class[] parameterTypes = new Class[1];
                    parameterTypes[0] = intType;
                    method = ((Class) ClassResolver.resolveClass(first, second, third)).getMethod("", parameterTypes);
                    map.put(keyMethodId, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (!decodeBytes) {
                if (decodeChars) {
                    // The output has the same length as the input. decryptState holds the loop's
                    // index and length so that the cached helper can read and change them.
                    char[] decoded = new char[decryptState.length = textChars.length];
                    decryptState.index = 0;
                    while (true) {
                        int position = decryptState.index;
                        int remaining = decryptState.length;
                        if (position >= remaining) {
                            result[0] = new String(decoded);
                            return;
                        }
                        remaining--;
                        // Reads the input back to front: with length 3, position 0 takes
                        // textChars[2] and position 1 takes textChars[1]. That char minus offset
                        // indexes the table, and the key is subtracted from the entry.
                        decoded[position] = (char) (table[textChars[remaining - position] - offset] - intValue);
                        try {
                            // Nothing in this loop changes decryptState.index itself. The loop
                            // ends only if the helper, which gets the state object as both
                            // arguments, moves the index forward.
                            Object[] args = {decryptState, decryptState};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(advanceMethodId);
                            if (method == null) {
                                int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 171;
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int second = 47 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                                char third = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41766);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[0] = Object.class;
                                parameterTypes[1] = Object.class;
                                method = ((Class) ClassResolver.resolveClass(first, second, third))
                                        .getMethod("", parameterTypes);
                                map.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                }
                // Same back-to-front mapping, but over the int codes, and here the loop moves
                // decryptState.index forward itself instead of calling the helper.
                char[] decoded = new char[decryptState.length = codes.length];
                decryptState.index = 0;
                while (true) {
                    int position = decryptState.index;
                    int remaining = decryptState.length;
                    if (position >= remaining) {
                        break;
                    }
                    decodeFlowSeed = (decodeFlowState + 17) % 128;
                    remaining--;
                    decoded[position] = (char) (table[codes[remaining - position] - offset] - intValue);
                    position++;
                    decryptState.index = position;
                }
                result[0] = new String(decoded);
                return;
            }
            // Byte path: the parity of the flow counter selects one of two formulas for each
            // output char. In both branches the loop depends on the helper to move the index
            // forward.
            char[] decoded = new char[decryptState.length = bytes.length];
            decryptState.index = 0;
            while (true) {
                int position = decryptState.index;
                int remaining = decryptState.length;
                if (position >= remaining) {
                    result[0] = new String(decoded);
                    return;
                }
                int flow = decodeFlowSeed + 15;
                decodeFlowState = flow % 128;
                if (flow % 2 != 0) {
                    remaining++;
                    decoded[position] = (char) (table[bytes[remaining >>> position] % offset] % intValue);
                    try {
                        Object[] args = {decryptState, decryptState};
                        Map map = ClassResolver.methodCache;
                        Object method = map.get(advanceMethodId);
                        if (method == null) {
                            int first = 171 - KeyEvent.keyCodeFromString("");
                            int second = Drawable.resolveOpacity(0, 0) + 48;
                            char third = (char) (TextUtils.getCapsMode("", 0, 0) + 41766);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[0] = Object.class;
                            parameterTypes[1] = Object.class;
                            method = ((Class) ClassResolver.resolveClass(first, second, third))
                                    .getMethod("", parameterTypes);
                            map.put(advanceMethodId, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    remaining--;
                    decoded[position] = (char) (table[bytes[remaining - position] + offset] - intValue);
                    try {
                        Object[] args = {decryptState, decryptState};
                        Map map = ClassResolver.methodCache;
                        Object method = map.get(advanceMethodId);
                        if (method == null) {
                            int first = 171 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int second = 48 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char third = (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 41767);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[0] = Object.class;
                            parameterTypes[1] = Object.class;
                            method = ((Class) ClassResolver.resolveClass(first, second, third))
                                    .getMethod("", parameterTypes);
                            map.put(advanceMethodId, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow, so the method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Reads a payload object, matching each field name against its decoded key.
    private static Payload readPayload(uo4 reader) {
        // Fields missing from the input keep the default values of the new Payload.
        Payload payload = new Payload();
        reader.i();
        String name = null;
        // name carries over between iterations and changes only when R0 reports token 5, whose
        // value is read with L0. A value that arrives while name is still null, or a token 9, goes
        // to N0 instead.
        while (reader.Q()) {
            adapterFlowState = (adapterFlowSeed + 69) % 128;
            int token = reader.R0();
            if (token == 5) {
                int flow = adapterFlowSeed + 91;
                adapterFlowState = flow % 128;
                if (flow % 2 != 0) {
                    name = reader.L0();
                    int ignored = 63 / 0;
                    continue;
                }
                name = reader.L0();
                continue;
            }
            // The hash check narrows name to at most one candidate key, so decryptString runs only
            // on a hash match. equals then confirms the name, which guards against hash
            // collisions.
            if (name != null && token != 9) {
                int hashCode = name.hashCode();
                if (hashCode != 3373707) {
                    if (hashCode != 3594628) {
                        if (hashCode == 111972721) {
                            int packedPositionGroup = 127 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] decodedKey = new Object[1];
                            decryptString(packedPositionGroup, null, null, "", decodedKey);
                            // intern has no effect on equals here, because the comparison is by
                            // content.
                            if (name.equals(((String) decodedKey[0]).intern())) {
                                payload.timestamp = reader.k0();
                                continue;
                            }
                        }
                    } else {
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 127;
                        Object[] decodedKey = new Object[1];
                        decryptString(combineMeasuredStates, null, null, "", decodedKey);
                        if (name.equals(((String) decodedKey[0]).intern())) {
                            adapterFlowState = (adapterFlowSeed + 25) % 128;
                            // A matching name sets hmac from the P0 string through
                            // HmacValue.fromString.
                            payload.hmac = WAFConfiguration.HmacValue.fromString(reader.P0());
                            continue;
                        }
                    }
                } else {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int fractionKey = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] decodedKey = new Object[1];
                    decryptString(fractionKey, null, null, "", decodedKey);
                    if (name.equals(((String) decodedKey[0]).intern())) {
                        adapterFlowState = (adapterFlowSeed + 121) % 128;
                        // A matching name sets input from the P0 string through
                        // InputValue.valueOf.
                        payload.input = WAFConfiguration.InputValue.valueOf(reader.P0());
                        continue;
                    }
                }
                // Reached when the hash matches none of the three constants or the decoded key
                // differs. Y0 is called and nothing is stored in the Payload.
                reader.Y0();
                continue;
            }
            reader.N0();
        }
        // x is called once Q returns false, and then the filled Payload is returned.
        reader.x();
        return payload;
    }

    private static void writePayload(xp4 writer, Payload payload) {
        adapterFlowSeed = (adapterFlowState + 15) % 128;
        // Writes three entries in a fixed order, input, then timestamp, then hmac, between the m
        // and x calls. Each key is decoded with its own offset.
        writer.m();
        int bitsPerPixel = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] decodedKey = new Object[1];
        decryptString(bitsPerPixel, null, null, "", decodedKey);
        // payload.input and payload.hmac must not be null, because toString is called on them
        // directly and a null throws NullPointerException.
        writer.B(((String) decodedKey[0]).intern()).L0(payload.input.toString());
        int maximumDrawingCacheSize = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] decodedKey2 = new Object[1];
        decryptString(maximumDrawingCacheSize, null, null, "", decodedKey2);
        // timestamp goes to j0 as it is, while the other two fields go through toString to L0.
        writer.B(((String) decodedKey2[0]).intern()).j0(payload.timestamp);
        int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 128;
        Object[] decodedKey3 = new Object[1];
        decryptString(modifierMetaStateMask, null, null, "", decodedKey3);
        writer.B(((String) decodedKey3[0]).intern()).L0(payload.hmac.toString());
        writer.x();
        int flow = adapterFlowState + 47;
        adapterFlowSeed = flow % 128;
        if (flow % 2 == 0) {
            int ignored = 88 / 0;
        }
    }

    @Override
    public final Object read(uo4 reader) {
        // The returned Payload comes from readPayload. Before that, adapterFlowSeed is updated
        // from adapterFlowState.
        int flow = adapterFlowState + 91;
        adapterFlowSeed = flow % 128;
        if (flow % 2 == 0) {
            readPayload(reader);
            throw null;
        }
        return readPayload(reader);
    }

    @Override
    public final void write(xp4 writer, Object value) {
        // value must be a Payload, or the cast throws ClassCastException before anything is
        // written.
        adapterFlowState = (adapterFlowSeed + 33) % 128;
        writePayload(writer, (Payload) value);
        int flow = adapterFlowSeed + 19;
        adapterFlowState = flow % 128;
        if (flow % 2 != 0) {
            int ignored = 95 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time, so the throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
