/*
 * Builds a TraceRecord message: every mutator calls copyOnWrite() first, and only then casts
 * instance to TraceRecord and changes it.
 */
package unnamed;

import java.util.Map;

public final class RecordBuilder extends MessageBuilder {

    public RecordBuilder(LiteMessage message) {
        super(message);
    }

    public final void putLongEntry(long value, String key) {
        // The key is checked before copyOnWrite, so a null key throws NullPointerException without
        // touching the instance; note that value comes before key.
        key.getClass();
        copyOnWrite();
        Map<String, Long> map = ((TraceRecord) this.instance).mutableLongMap();
        map.put(key, value);
    }

    public final void setTimeUs(long value) {
        copyOnWrite();
        ((TraceRecord) this.instance).setTime(value);
    }

    public final void setDurationUs(long value) {
        copyOnWrite();
        ((TraceRecord) this.instance).setDuration(value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ((TraceRecord) this.instance).setRecordName(value);
    }

    public final void addPayload(TraceRecord payload) {
        copyOnWrite();
        ((TraceRecord) this.instance).addChild(payload);
    }
}
