/*
 * Presents a Headers delegate as HeaderValues that groups and sorts names without regard to case.
 * entries and names build new sorted collections from the delegate on every call, while getAll
 * asks the delegate directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CaseInsensitiveHeaders
implements HeaderValues {
    public final Headers delegate;

    @Override
    public final Set entries() {
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(comparator));
        Headers headers = this.delegate;
        int n2 = headers.size();
        for (int i2 = 0; i2 < n2; ++i2) {
            String name = HeaderAccess.nameAt(headers, i2);
            Locale locale = Locale.US;
            // Locale.US keeps lowercasing independent of the device locale. "Content-Type: a" and
            // "content-type: b" become one entry, "content-type" -> [a, b], in header order.
            String key = name.toLowerCase(locale);
            List list = (List) treeMap.get(key);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(key, list);
            }
            list.add(HeaderAccess.valueAt(headers, i2));
        }
        // This is the fresh map's own entry set and, unlike the result of names(), it is not
        // wrapped as unmodifiable.
        return treeMap.entrySet();
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final List getAll(String string) {
        string.getClass();
        List list = this.delegate.values(string);
        if (!list.isEmpty()) {
            return list;
        }
        // An absent name gives null rather than an empty list, and a null name throws
        // NullPointerException from getClass.
        return null;
    }

    @Override
    public final Set names() {
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        TreeSet treeSet = new TreeSet(Objects.requireNonNull(comparator));
        Headers headers = this.delegate;
        int n2 = headers.size();
        for (int i2 = 0; i2 < n2; ++i2) {
            // Under this comparator the first spelling seen wins, so "Accept" followed by "ACCEPT"
            // keeps only "Accept".
            treeSet.add(HeaderAccess.nameAt(headers, i2));
        }
        Set set = Collections.unmodifiableSet(treeSet);
        set.getClass();
        return set;
    }

    public CaseInsensitiveHeaders(Headers headers) {
        this.delegate = headers;
    }
}
