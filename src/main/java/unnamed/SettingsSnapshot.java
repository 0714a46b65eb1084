/*
 * Value holder for a key plus two maps and four lists. Equality compares the key, both maps and
 * three of the lists, while the hash uses only the key and attributes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class SettingsSnapshot {
    public Map attributes;
    public ArrayList entries;
    public String key;
    public Map labels;
    public ArrayList items;
    public ArrayList tags;

    public final boolean equals(Object obj) {
        if (obj == null || SettingsSnapshot.class != obj.getClass()) {
            return false;
        }
        if (obj != this) {
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
            // The calls go through this object's fields. A null field here throws
            // NullPointerException, while a null field only on the other object just makes that
            // comparison false.
            if (!this.key.equals(settingsSnapshot.key) || !this.attributes.equals(settingsSnapshot.attributes) || !this.labels.equals(settingsSnapshot.labels) || !this.items.equals(settingsSnapshot.items) || !this.tags.equals(settingsSnapshot.tags) || !this.entries.equals(settingsSnapshot.entries)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines only two fields, so snapshots that equals treats as equal always share a hash.
        // Snapshots differing only in lists or labels collide.
        return this.attributes.hashCode() + (this.key.hashCode() * 31);
    }
}
