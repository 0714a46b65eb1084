/*
 * Keeps a string in a PolymorphicHolder under the holder's lock, persisting it with the holder's
 * payload only when it differs from the current value.
 */
package unnamed;

import java.util.Objects;

public final class SynchronizedStringStore {
    public final CameraImageChooser source;
    public final PolymorphicHolder cache;

    public SynchronizedStringStore(final CameraImageChooser source, final AttachmentFileBinding attachmentFileBinding) {
        this.source = source;
        this.cache = new PolymorphicHolder(attachmentFileBinding);
    }

    public final void setValue(final String s) {
        synchronized (this.cache) {
            // Objects.equals makes null-to-null a no-op and treats null versus non-null as a
            // change; persistence runs before the cached value is updated.
            if (!Objects.equals((String)this.cache.secondary, s)) {
                PolymorphicHolder.persistSessionId((AttachmentFileBinding)this.cache.primary, s, (String)this.cache.payload);
                this.cache.secondary = s;
            }
        }
    }
}
