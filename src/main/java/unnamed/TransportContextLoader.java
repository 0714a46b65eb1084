/*
 * Groups three unrelated interface implementations with a set of static helpers. Each helper
 * builds a message by string concatenation and always throws. transform is an identity function,
 * and onChange ignores every change. As a DatabaseFunction, apply reads every transport context
 * that is referenced by at least one event and builds a list of TransportInfo values from those
 * rows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.bouncycastle.crypto.OutputLengthException;

public final class TransportContextLoader implements DatabaseFunction, DoubleTransform, ChangeListener {
    /**
     * Each helper throws unconditionally, and the message is the arguments joined in parameter
     * order. For example, ("a", 1, 2) gives "a12".
     */
    public static void throwIllegalArgumentPair(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    /**
     * Appends a closing parenthesis after the three values, so ("f(", x, ",", y) gives "f(x,y)".
     */
    public static void throwReflectionErrorWithParen(String str, Object obj, Object obj2, Object obj3) {
        throw new KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }

    public static void throwIllegalStateSuffix(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateInt(int i, String str) {
        throw new IllegalStateException(str + i);
    }

    /**
     * The index is appended to the caller's builder, which is mutated, and that text becomes the
     * message.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalStateCaused(Object obj, Object obj2, Object obj3, Throwable th) {
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void failState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwOutputLength(String str) {
        throw new OutputLengthException(str);
    }

    public static void throwIllegalArgumentFloats(String str, float f, Object obj, float f2, Object obj2) {
        throw new IllegalArgumentException(str + f + obj + f2 + obj2);
    }

    /**
     * Unlike its neighbours, the object goes between the two ints. For example, ("range ", 1, 5,
     * "..") gives "range 1..5".
     */
    public static void throwIllegalStateRange(String str, int i, int i2, Object obj) {
        throw new IllegalStateException(str + i + obj + i2);
    }

    public static void throwIllegalStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalArgumentTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalStateQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * Uses String.format, so the placeholders in str must match objArr or formatting throws
     * instead.
     */
    public static void throwIllegalArgumentFormat(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    public static void throwIllegalStateBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failStateInt(int i, String str) {
        throw new IllegalStateException(str + i);
    }

    public static void throwIllegalArgumentSuffix(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    public static void failStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwStateError(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    /**
     * Throws a CodedException that always carries code 3.
     */
    public static void throwCodedError(String str, Object obj, Object obj2) {
        throw new CodedException(str + obj + obj2, 3);
    }

    public static void failStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    /**
     * Closes the message with a single quote, so ("key '", k) gives "key 'k'".
     */
    public static void throwIllegalStateQuoted(Object obj, String str) {
        throw new IllegalStateException(str + obj + '\'');
    }

    @Override
    public final double transform(double d) {
        return d;
    }

    /**
     * Intentionally does nothing with any state change.
     */
    @Override
    public final void onChange(StateChange stateChange) {
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The join plus DISTINCT returns each context once, however many events reference it, and
        // contexts with no events are skipped.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // Rows are read by column position: 1 is the backend name, 2 is the priority code and
            // 3 holds Base64 extras. No rows yield an empty list.
            while (rawQuery.moveToNext()) {
                TransportInfoBuilder builder = TransportInfo.builder();
                builder.setBackendName(rawQuery.getString(1));
                builder.priority = PriorityCodes.fromCode(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Null extras stay null. Otherwise the text is decoded with Base64 DEFAULT flags,
                // and malformed input throws IllegalArgumentException.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, even when a row fails to map.
            rawQuery.close();
        }
    }
}
