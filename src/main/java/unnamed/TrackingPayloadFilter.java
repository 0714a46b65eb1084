package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Strips identifying fields from every event except "CMP Submitted" track events, which pass
 * through untouched.
 */
public final class TrackingPayloadFilter implements PayloadMiddleware {
    public static final Set allowedTraitKeys = ArraySets.toSet(new String[]{"os_push_notifications_enabled", "traffic_source_stc", "traffic_source_stc_date", "traffic_source_referrer", "traffic_source_referrer_date"});
    public final Set extraTraitKeys;

    public TrackingPayloadFilter(Set set) {
        // A null set fails at construction with NullPointerException.
        set.getClass();
        this.extraTraitKeys = set;
    }

    @Override
    public final void intercept(PayloadChain chain) {
        Map traitsMap;
        LinkedHashMap d;
        AbstractAnalyticsEvent h;
        AbstractAnalyticsEvent abstractAnalyticsEvent = (AbstractAnalyticsEvent) chain.payload;
        abstractAnalyticsEvent.getClass();
        String eventName;
        // "CMP Submitted" track events pass through unchanged; everything else is stripped down
        if ((abstractAnalyticsEvent instanceof TrackEvent) && (eventName = ((TrackEvent) abstractAnalyticsEvent).getString("event")).hashCode() == 1503263329 && eventName.equals("CMP Submitted")) {
            h = abstractAnalyticsEvent;
        } else {
            EventContext eventContext = (EventContext) abstractAnalyticsEvent.getTyped(EventContext.class, "context");
            // Traits are rebuilt from scratch: anonymousId, userId only when present, then
            // allowlisted keys.
            PayloadMap ps9Var = new Traits();
            ps9Var.put("anonymousId", abstractAnalyticsEvent.getString("anonymousId"));
            String b = abstractAnalyticsEvent.getString("userId");
            if (b != null) {
                ps9Var.put("userId", b);
            }
            Object traits = eventContext.delegate.get("traits");
            // A traits value of any other type is treated as no traits.
            if (traits instanceof Traits) {
                traitsMap = (Traits) traits;
            } else {
                traitsMap = null;
            }
            if (traitsMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) traitsMap.entrySet()) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    // A key passes if either the constructor set or the static allowlist contains
                    // it.
                    if (this.extraTraitKeys.contains(str) || allowedTraitKeys.contains(str)) {
                        ps9Var.put(str, value);
                    }
                }
            }
            EventContext.Device device = (EventContext.Device) eventContext.getTyped(EventContext.Device.class, "device");
            device.getClass();
            PayloadMap ps9Var2 = new PayloadMap();
            ps9Var2.putAll(device);
            // Device info is kept, minus its device and advertising identifiers.
            ps9Var2.remove("id");
            ps9Var2.remove("advertisingId");
            PayloadMap ps9Var3 = new PayloadMap();
            ps9Var3.putAll(eventContext);
            ps9Var3.put("traits", ps9Var);
            ps9Var3.put("device", ps9Var2);
            // The IP is always overwritten with the zero address.
            ps9Var3.put("ip", "0.0.0.0");
            PayloadMap d2 = abstractAnalyticsEvent.getValueMap("integrations");
            d2.getClass();
            PayloadMap ps9Var5 = new PayloadMap();
            ps9Var5.putAll(d2);
            // "All" turns defaults off, then named destinations are set explicitly; these puts
            // override incoming entries with the same name.
            ps9Var5.put("All", Boolean.FALSE);
            ps9Var5.put("Adobe Analytics", Boolean.TRUE);
            ps9Var5.put("Appboy", Boolean.TRUE);
            ps9Var5.put("Personas", Boolean.FALSE);
            ps9Var5.put("Webhooks", Boolean.TRUE);
            ps9Var5.put("Webhook", Boolean.TRUE);
            EventBuilder h2 = abstractAnalyticsEvent.newBuilder();
            // The rebuilt context replaces the original as an unmodifiable copy.
            h2.context = Collections.unmodifiableMap(new LinkedHashMap(ps9Var3));
            EventBuilder copy = h2.copy();
            if (FieldOps.isEmpty(ps9Var5)) {
                h = copy.copy().build();
            } else {
                LinkedHashMap d3 = copy.integrations;
                if (d3 == null) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    copy.integrations = linkedHashMap;
                    d = linkedHashMap;
                } else {
                    d = d3;
                }
                d.putAll(ps9Var5);
                h = copy.copy().build();
            }
        }
        chain.proceed(h);
    }
}
