/*
 * Builds a Pair from a "channelType:channelId" string, or reports a message through CrashReporter
 * and returns null when the string can't be used. The three Regex objects in the static block are
 * built when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ChannelIdUtils {
    final public static int UNSET = 0;
    final public static Pair parseCid(String cid) {
        String str = "cid can not be empty";
        String str2 = "Required value was null.";
        String str3 = "cid needs to be in the format channelType:channelId. For example, messaging:123";
        // Each failing check reports its own message and returns null: an empty cid reports str, a
        // failed check on ':' reports str3, and too few parts reports str2.
        if (cid.length() > 0) {
            if (StringsKt.C(cid, ':')) {
                List parts = StringsKt.S(cid, new String[]{":"}, 0, 6);
                // With fewer than two parts the list is dropped, so pair stays null and the method
                // ends with the "Required value was null." report instead of a Pair.
                if (parts.size() < 2) {
                    parts = null;
                }
                Pair pair = null;
                if (parts != null) {
                    Object first = CollectionsKt.H(parts);
                    Object last = CollectionsKt.O(parts);
                    pair = new Pair(first, last);
                }
                if (pair != null) {
                    return pair;
                }
                CrashReporter.report(str2);
                return null;
            }
            CrashReporter.report(str3);
            return null;
        }
        CrashReporter.report(str);
        return null;
    }

    static {
        // None of these Regex instances is stored in a field, so nothing else in this class can
        // use them.
        new Regex("_[a-zA-Z]");
        new Regex("(?<=[a-zA-Z])[A-Z]");
        new Regex("^(?:https?://)?(.*?)/*$");
    }
}
