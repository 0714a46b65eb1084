/*
 * Loads a JSON event-filter config from the app's settings into two static collections: a set of
 * event names deprecated outright, and a list of per-event deprecated-parameter entries.
 * removeDeprecatedEvents then drops events whose name is in that set from a caller's list, but
 * only while the static enabled flag is true. Both methods return at once when CrashGuard lists
 * them as disabled, and pass throwables to CrashGuard.report instead of letting them escape.
 * Within the shown code, only loadDeprecatedConfig fills the name set, so filtering removes
 * nothing until a load has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {
    public static boolean enabled;
    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
    public static final ArrayList deprecatedEvents = new ArrayList();
    public static final HashSet deprecatedEventNames = new HashSet();

    /**
     * Removal goes through the iterator, so the caller's own list shrinks; for example [a, b, c]
     * with the name set {b} becomes [a, c].
     */
    public static final void removeDeprecatedEvents(ArrayList appEvents) {
        if (CrashGuard.disabled.contains(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            if (enabled) {
                Iterator it = appEvents.iterator();
                while (it.hasNext()) {
                    if (deprecatedEventNames.contains(((AppEvent) it.next()).name)) {
                        it.remove();
                    }
                }
            }
        } catch (Throwable th) {
            CrashGuard.report(DeprecatedEventFilter.class, th);
        }
    }

    public final synchronized void loadDeprecatedConfig() {
        if (CrashGuard.disabled.contains(this)) {
            return;
        }
        try {
            AppSettings settings = SettingsManager.querySettings(AppContextHolder.applicationId(), false);
            // With no settings for this application id, both collections keep whatever they held
            // before.
            if (settings == null) {
                return;
            }
            // Expected shape is a JSON object keyed by event name, each value an object holding
            // is_deprecated_event or a deprecated_param array.
            String str = settings.eventFilterConfig;
            if (str != null && str.length() > 0) {
                JSONObject jSONObject = new JSONObject(str);
                deprecatedEvents.clear();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    JSONObject eventObject = jSONObject.getJSONObject(next);
                    if (eventObject != null) {
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            HashSet hashSet = deprecatedEventNames;
                            hashSet.add(next);
                        } else {
                            JSONArray paramArray = eventObject.optJSONArray("deprecated_param");
                            // An event with no deprecated_param array still gets an entry,
                            // carrying this empty list.
                            ArrayList arrayList = new ArrayList();
                            DeprecatedParamEntry entry = new DeprecatedParamEntry();
                            entry.eventName = next;
                            entry.deprecatedParams = arrayList;
                            if (paramArray != null) {
                                entry.deprecatedParams = JsonArrays.toList(paramArray);
                            }
                            deprecatedEvents.add(entry);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            // Only non-Exception throwables reach here, since the empty catch above absorbs every
            // Exception, such as one thrown for malformed JSON.
            CrashGuard.report(this, th);
        }
    }
}
