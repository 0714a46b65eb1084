/*
 * An immutable holder of an id and five configuration parts, compared and hashed by value through
 * equals and hashCode.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaSettings {

    public final String id;

    public final ClippingConfig clipping;

    public final LocalConfig localConfig;

    public final LiveConfig liveConfig;

    public final MetadataInfo metadata;

    public final RequestInfo requestInfo;

    static {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        new EmptyRangeToHelper(12);
        List list = Collections.EMPTY_LIST;
        ImmutableItems emptyItems = ArrayImmutableItems.EMPTY;
        EntryTable emptyTable = EntryTable.EMPTY;
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        RequestInfo emptyRequest = RequestInfo.EMPTY;
        new ClippingConfig(clippingBuilder);
        new LiveConfig(liveConfigBuilder);
        MetadataInfo emptyMetadata = MetadataInfo.EMPTY;
        BugleJobService.encodeKeys(0, 1, 2, 3, 4);
        IntKeys.toKey(5);
    }

    /**
     * Values are stored as given without null checks. hashCode dereferences id, liveConfig,
     * clipping, metadata and requestInfo, and equals dereferences clipping and liveConfig, so
     * those fields must not be null for those calls.
     */
    public MediaSettings(String str, ClippingConfig clippingConfig, LocalConfig localConfig, LiveConfig liveConfig, MetadataInfo metadataInfo, RequestInfo requestInfo) {
        this.id = str;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.metadata = metadataInfo;
        this.clipping = clippingConfig;
        this.requestInfo = requestInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares field by field and stops at the first difference. id, localConfig, metadata
            // and requestInfo go through Objects.equals, so null is allowed there; clipping and
            // liveConfig call equals directly.
            return (obj instanceof MediaSettings) && Objects.equals(this.id, ((MediaSettings) obj).id) && this.clipping.equals(((MediaSettings) obj).clipping) && Objects.equals(this.localConfig, ((MediaSettings) obj).localConfig) && this.liveConfig.equals(((MediaSettings) obj).liveConfig) && Objects.equals(this.metadata, ((MediaSettings) obj).metadata) && Objects.equals(this.requestInfo, ((MediaSettings) obj).requestInfo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, localConfig, liveConfig, clipping and metadata into the hash with multiplier
        // 31. requestInfo is only touched by getClass, so two instances that differ only in
        // requestInfo get the same hash but are not equal.
        int i = this.id.hashCode() * 31;
        int i1 = (i + Objects.hashCode(this.localConfig)) * 31;
        int i2 = (this.liveConfig.hashCode() + i1) * 31;
        int i3 = (this.clipping.hashCode() + i2) * 31;
        int i4 = (this.metadata.hashCode() + i3) * 31;
        this.requestInfo.getClass();
        return i4;
    }
}
