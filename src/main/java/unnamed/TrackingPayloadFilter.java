/*
 * Segment middleware that strips identifying data from each outgoing event before passing it down
 * the chain. Track events named "CMP Submitted" go through untouched. Every other payload gets a
 * rebuilt context: traits are cut down to the ids and whitelisted keys, device identifiers are
 * removed, and the IP is overwritten. Its integrations map is also rewritten so that only a fixed
 * set of destinations is enabled. Exactly one payload, original or rebuilt, is always handed to
 * chain.proceed.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.segment.analytics.AnalyticsContext;
import com.segment.analytics.Middleware;
import com.segment.analytics.Traits;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.BasePayload;
import com.segment.analytics.integrations.TrackPayload;

public final class TrackingPayloadFilter implements Middleware {
    /**
     * Built-in trait keys that survive filtering for every instance.
     */
    public static final Set allowedTraitKeys = ArraySets.toSet(new String[]{"os_push_notifications_enabled", "traffic_source_stc", "traffic_source_stc_date", "traffic_source_referrer", "traffic_source_referrer_date"});
    /**
     * Caller-supplied trait keys kept in addition to the built-in set; a null set fails fast in
     * the constructor.
     */
    public final Set extraTraitKeys;

    public TrackingPayloadFilter(Set set) {
        set.getClass();
        this.extraTraitKeys = set;
    }

    @Override
    public final void intercept(Middleware.Chain chain) {
        Map traitsMap;
        BasePayload h;
        BasePayload abstractAnalyticsEvent = chain.payload();
        abstractAnalyticsEvent.getClass();
        // The hashCode comparison is a cheap pre-check, and equals still confirms the exact name.
        String eventName;
        // "CMP Submitted" track events pass through unchanged; everything else is stripped down
        if ((abstractAnalyticsEvent instanceof TrackPayload) && (eventName = ((TrackPayload) abstractAnalyticsEvent).getString("event")).hashCode() == 1503263329 && eventName.equals("CMP Submitted")) {
            h = abstractAnalyticsEvent;
        } else {
            AnalyticsContext eventContext = abstractAnalyticsEvent.context();
            // New traits start from anonymousId, which is always written even when null, and
            // userId, which is added only when present.
            ValueMap ps9Var = new Traits();
            ps9Var.put("anonymousId", abstractAnalyticsEvent.getString("anonymousId"));
            String b = abstractAnalyticsEvent.getString("userId");
            if (b != null) {
                ps9Var.put("userId", b);
            }
            // A missing or non-Map traits value is treated as having no traits, so only the ids
            // remain. For example, traits {email, traffic_source_stc} keep only traffic_source_stc
            // unless email is in extraTraitKeys.
            Object traits = eventContext.get("traits");
            if (traits instanceof Map) {
                traitsMap = (Map) traits;
            } else {
                traitsMap = null;
            }
            if (traitsMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) traitsMap.entrySet()) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (this.extraTraitKeys.contains(str) || allowedTraitKeys.contains(str)) {
                        ps9Var.put(str, value);
                    }
                }
            }
            // A null device throws NullPointerException here. Otherwise its entries are copied and
            // the id and advertisingId entries are removed.
            AnalyticsContext.Device device = eventContext.device();
            device.getClass();
            ValueMap ps9Var2 = new ValueMap();
            ps9Var2.putAll(device);
            ps9Var2.remove("id");
            ps9Var2.remove("advertisingId");
            // The whole original context is copied first, so the traits, device and ip entries
            // written after it replace the originals.
            ValueMap ps9Var3 = new ValueMap();
            ps9Var3.putAll(eventContext);
            ps9Var3.put("traits", ps9Var);
            ps9Var3.put("device", ps9Var2);
            ps9Var3.put("ip", "0.0.0.0");
            ValueMap d2 = abstractAnalyticsEvent.integrations();
            d2.getClass();
            // The existing integration flags are copied first, so the fixed flags below override
            // them. All=false disables every destination not explicitly set to true.
            ValueMap ps9Var5 = new ValueMap();
            ps9Var5.putAll(d2);
            ps9Var5.put("All", Boolean.FALSE);
            ps9Var5.put("Adobe Analytics", Boolean.TRUE);
            ps9Var5.put("Appboy", Boolean.TRUE);
            ps9Var5.put("Personas", Boolean.FALSE);
            ps9Var5.put("Webhooks", Boolean.TRUE);
            ps9Var5.put("Webhook", Boolean.TRUE);
            // The rebuilt context replaces the original as an unmodifiable copy, and the destinations
            // are added to the event's integrations.
            h = abstractAnalyticsEvent.toBuilder().context(Collections.unmodifiableMap(new LinkedHashMap(ps9Var3))).integrations(ps9Var5).build();
        }
        chain.proceed(h);
    }
}
