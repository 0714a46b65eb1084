/*
 * Converts a SearchMode with two fields to and from a token stream, using property names that are
 * not stored as literals but rebuilt at run time by decodeString. writeSearchMode decodes each
 * name, passes it to the writer's B and follows it with the matching field through L0.
 * readSearchMode walks the reader's tokens, remembers the latest name and compares it with the
 * decoded names to fill firstValue or secondValue, handing anything else to Y0 or N0. decodeString
 * reaches its helper methods through reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed Integer key, so only the first call per key loads a
 * class. The static counters are shared by every instance and thread and only choose branches;
 * read and write both update them, so which branch runs depends on the order of earlier calls.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;
import com.google.gson.TypeAdapter;
import com.text.decode.DecoderState;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.uo4;
import unnamed.xp4;

/**
 * Reads with a uo4 and writes with an xp4; a read always returns a new SearchMode built from the
 * stream rather than one passed in.
 */
public final class SearchModeTypeAdapter extends TypeAdapter {

    // Counters that only drive opaque branches.
    private static int flowCounter;
    /**
     * Starts at 1 and is rewritten only as a sum modulo 128, so it stays between 0 and 127.
     */
    private static int flowSeed = 1;
    /**
     * Alternative character source for decodeString, used when the byte path is not chosen; it is
     * indexed by offset plus a key and walked toward lower indices.
     */
    private static short[] shortTable;
    private static int mixSeed = 1;
    /**
     * Mixed into the start index and the table index in decodeString, always through the same XOR
     * with the 64-bit constant.
     */
    private static int offsetKey = -1855444344;
    private static int mixState;
    /**
     * Passed to the first reflective call and added, after the same XOR, to any length read from a
     * table.
     */
    private static int baseKey = -501926014;
    /**
     * Handed to the reflective helper that produces the first character of every decoded string.
     */
    private static int decodeKey = 1262752548;
    /**
     * Stored entries are not used as they are: each is XORed with the 64-bit constant or mapped
     * through a reflective helper before it feeds a length or a character.
     */
    private static byte[] byteTable = {123, 116, -114, -113, -114, 122, 73, -13, 76};

    public SearchModeTypeAdapter() {
        super(0);
    }

    // Decodes an obfuscated string into result[0]; the helper methods are looked up by reflection and cached.
    private static void decodeString(int offset, int lengthSeed, short addKey, int seed, byte xorKey, Object[] result) {
        try {
            // Fixed keys into the shared method cache; indexMethodKey is used for two lookups, so
            // the second one finds the Method stored by the first and skips loading the class
            // again.
            Integer appendMethodKey = 1691736438;
            Integer byteMethodKey = -379449878;
            Integer indexMethodKey = 292620499;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = baseKey;
            Throwable error;
            // Any throwable raised inside this labelled block is stored in error and leaves the
            // block with break, so the code after it can unwrap the error instead of returning a
            // result.
            decode: {
                Object[] lengthArgs;
                Map cache;
                Object indexMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = lengthSeed;
                    cache = ReflectionCache.methodCache;
                    indexMethod = cache.get(indexMethodKey);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    // The Method is looked up and stored only on a cache miss; later calls with
                    // the same key reuse it.
                    if (indexMethod == null) {
                        indexMethod = ((Class) ReflectionCache.loadClass((android.os.Process.myTid()
                                >> 22) + 275, 52 - Color.argb(0, 0, 0, 0), (char) (15546 - View.MeasureSpec.getMode(0))))
                                .getMethod("r", intType, intType);
                        cache.put(indexMethodKey, indexMethod);
                    }
                    length = (Integer) ((Method) indexMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int fromTable;
                // A result of -1 means the length is taken from a table entry instead; for
                // example, with flowSeed at 1, flowCounter becomes 4 here and 26 just below.
                if (length == -1) {
                    flowCounter = (flowSeed + 3) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    flowCounter = (flowSeed + 25) % 128;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Every byte is passed one at a time to the helper s, and the helper's
                        // byte result is stored in the same slot of a new array.
                        for (int j = 0; j < tableLength; j++) {
                            byte raw = table[j];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map byteCache = ReflectionCache.methodCache;
                                Object byteMethod = byteCache.get(byteMethodKey);
                                if (byteMethod == null) {
                                    byteMethod = ((Class) ReflectionCache.loadClass(369
                                            - KeyEvent.keyCodeFromString(""), 53 - View.MeasureSpec.getMode(0),
                                            (char) View.getDefaultSize(0, 0))).getMethod("s", intType);
                                    byteCache.put(byteMethodKey, byteMethod);
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[j] = value;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int indexSeed = offsetKey;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeed;
                            indexArgs[0] = offset;
                            Map indexCache = ReflectionCache.methodCache;
                            Object method = indexCache.get(indexMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(275
                                        - Color.green(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                                        (char) (15545 - ImageFormat.getBitsPerPixel(0)))).getMethod("r", intType, intType);
                                indexCache.put(indexMethodKey, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The outer cast narrows the whole sum to a byte, so this length lies
                        // between -128 and 127; a negative value leads to an empty result at the
                        // length check below.
                        length = (byte) ((byte) (int) (source[index] ^ 0xd9bf8dd5e21537a4L)
                                + (int) (baseKey ^ 0xd9bf8dd5e21537a4L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (offsetKey ^ 0xd9bf8dd5e21537a4L)] ^ 0xd9bf8dd5e21537a4L)
                                + (int) (baseKey ^ 0xd9bf8dd5e21537a4L));
                    }
                }
                // A length of zero or less skips all decoding, so result[0] becomes the empty
                // builder's string.
                if (length > 0) {
                    int branch = flowCounter + 55;
                    flowSeed = branch % 128;
                    int start;
                    int step;
                    // The parity of the counter picks one of two formulas for the start index;
                    // step then adds 1 only when the length came from a table.
                    if (branch % 2 == 0) {
                        start = (offset >>> length) / 4 - (int) (offsetKey - -2756328497166862428L);
                        if (fromTable == 0) {
                            step = 0;
                        } else {
                            step = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (offsetKey ^ 0xd9bf8dd5e21537a4L);
                        if (fromTable == 0) {
                            step = 0;
                        } else {
                            step = 1;
                        }
                    }
                    state.position = start + step;
                    int appendSeed = decodeKey;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendSeed;
                        appendArgs[1] = seed;
                        appendArgs[0] = state;
                        Map appendCache = ReflectionCache.methodCache;
                        Object appendMethod = appendCache.get(appendMethodKey);
                        if (appendMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            appendMethod = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L
                                    ? -1 : uptimeMillis == 0L ? 0 : 1) + 274, TextUtils.lastIndexOf("", '0') + 53,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 15547)))
                                    .getMethod("u", Object.class, intType, intType, Object.class);
                            appendCache.put(appendMethodKey, appendMethod);
                        }
                        // The helper receives the state, seed, key and builder; its return value
                        // is cast to StringBuilder, and state.current, set by that helper, becomes
                        // the first character.
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This pass only re-XORs the entries and advances flowCounter; the decoded
                    // copy is checked for null but the loop below reads from byteTable itself.
                    byte[] table = byteTable;
                    if (table != null) {
                        flowCounter = (flowSeed + 37) % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int j = 0;
                        while (j < tableLength) {
                            decoded[j] = (byte) (int) (table[j] ^ 0xd9bf8dd5e21537a4L);
                            j++;
                            flowCounter = (flowSeed + 57) % 128;
                        }
                        table = decoded;
                    }
                    int next;
                    int useBytes;
                    // Bytes are read only when the table exists and the parity is even; every
                    // other case reads from shortTable.
                    if (table != null) {
                        int parity = flowSeed + 53;
                        flowCounter = parity % 128;
                        if (parity % 2 == 0) {
                            next = 1;
                            useBytes = 1;
                        } else {
                            next = 1;
                            useBytes = 0;
                        }
                    } else {
                        next = 1;
                        useBytes = 0;
                    }
                    // The index runs from 1 up to length - 1, so with a length of 3 the loop adds
                    // two characters after the first one, giving three in total.
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        flowCounter = (flowSeed + 3) % 128;
                        int position = state.position;
                        char decodedChar;
                        if (useBytes != 0) {
                            byte[] source = byteTable;
                            // The position moves down by one before each read, so characters come
                            // from successively lower indices.
                            state.position = position - 1;
                            byte raw = (byte) (int) (source[position] ^ 0xd9bf8dd5e21537a4L);
                            // Each character is the previous one plus a keyed byte; for example, a
                            // previous 'A' (65), raw + addKey equal to 3 and xorKey 1 give 3 ^ 1 =
                            // 2, so the next character is 'C' (67).
                            decodedChar = (char) (state.previous + ((byte) (raw + addKey) ^ xorKey));
                            state.current = decodedChar;
                        } else {
                            short[] source = shortTable;
                            state.position = position - 1;
                            short raw = (short) (int) (source[position] ^ 0xd9bf8dd5e21537a4L);
                            decodedChar = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                            state.current = decodedChar;
                        }
                        builder.append(decodedChar);
                        state.previous = state.current;
                        next = state.index + 1;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException; rethrowing its cause surfaces the original exception, and
            // errors without a cause are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes every throwable on unchanged, checked ones included, without a throws clause
            // on this method.
            throw rethrow(thrown);
        }
    }

    private static void writeSearchMode(xp4 writer, SearchMode model) {
        mixState = (mixSeed + 93) % 128;
        writer.m();
        // Each of the five decode arguments is a constant adjusted by a platform call on empty or
        // zero input; the nested sign tests only ever add -1, 0 or 1.
        int offset = -1937579308 - TextUtils.getOffsetAfter("", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 39;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short addKey = (short) -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1454300137;
        byte xorKey = (byte) (46 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] firstName = new Object[1];
        decodeString(offset, lengthSeed, addKey, seed, xorKey, firstName);
        // The decoded name is interned and passed to B, and the first field goes to L0 on the
        // object B returns; the second pair below uses the same pattern.
        writer.B(((String) firstName[0]).intern()).L0(model.firstValue);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondOffset = -1937579302 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int secondLengthSeed = (ViewConfiguration.getTapTimeout() >> 16) - 39;
        short secondAddKey = (short) (-31 - Color.argb(0, 0, 0, 0));
        int secondSeed = MotionEvent.axisFromString("") + 1454300137;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte secondXorKey = (byte) (-51 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] secondName = new Object[1];
        decodeString(secondOffset, secondLengthSeed, secondAddKey, secondSeed, secondXorKey, secondName);
        writer.B(((String) secondName[0]).intern()).L0(model.secondValue);
        // x is called only after both name and value pairs, mirroring the m call made before them.
        writer.x();
        int branch = mixSeed + 99;
        mixState = branch % 128;
        if (branch % 2 != 0) {
            int fault = 14 / 0;
        }
    }

    /**
     * The SearchMode starts with its default field values, so a property missing from the stream
     * leaves its field unchanged.
     */
    private static SearchMode readSearchMode(uo4 reader) {
        SearchMode searchMode = new SearchMode();
        reader.i();
        String name = null;
        while (reader.Q()) {
            int token = reader.R0();
            // Token 5 stores the text from L0 as the current name and reads nothing else in this
            // pass.
            if (token == 5) {
                name = reader.L0();
                mixState = (mixSeed + 85) % 128;
                continue;
            }
            // The name is not cleared after use, so it stays in force until the next token 5
            // replaces it.
            if (name != null && token != 9) {
                mixState = (mixSeed + 85) % 128;
                int hashCode = name.hashCode();
                // Comparing the hash code first means a string is decoded only for a name whose
                // hash matches one of the two constants; a hash match whose decoded text differs
                // still falls through to Y0.
                if (hashCode != 3206119) {
                    if (hashCode == 100358090) {
                        int offset = (android.os.Process.myPid() >> 22) - 1937579308;
                        int lengthSeed = TextUtils.getCapsMode("", 0, 0) - 39;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        short addKey = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1);
                        int seed = 1454300137 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte xorKey = (byte) (45 - android.os.Process.getGidForName(""));
                        Object[] decoded = new Object[1];
                        decodeString(offset, lengthSeed, addKey, seed, xorKey, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            searchMode.firstValue = reader.P0();
                            continue;
                        }
                    }
                } else {
                    int offset = -1937579303 - TextUtils.getTrimmedLength("");
                    int lengthSeed = ExpandableListView.getPackedPositionChild(0L) - 38;
                    short addKey = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 30);
                    int seed = 1454300184 - AndroidCharacter.getMirror('0');
                    byte xorKey = (byte) (Color.alpha(0) - 52);
                    Object[] decoded = new Object[1];
                    decodeString(offset, lengthSeed, addKey, seed, xorKey, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        mixState = (mixSeed + 23) % 128;
                        searchMode.secondValue = reader.P0();
                        continue;
                    }
                }
                // Reached by any named token that matched neither decoded name.
                reader.Y0();
                continue;
            }
            // Runs for token 9 and for any token seen before the first name.
            reader.N0();
        }
        reader.x();
        return searchMode;
    }

    @Override
    public final Object read(uo4 reader) {
        int branch = mixSeed + 77;
        mixState = branch % 128;
        if (branch % 2 != 0) {
            readSearchMode(reader);
            throw null;
        }
        return readSearchMode(reader);
    }

    @Override
    public final void write(xp4 writer, Object value) {
        int branch = mixState + 113;
        mixSeed = branch % 128;
        int parity = branch % 2;
        writeSearchMode(writer, (SearchMode) value);
        if (parity == 0) {
            throw null;
        }
        mixState = (mixSeed + 35) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time, so the original object is
        // thrown; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats that path as ending there.
        throw (T) thrown;
    }
}
