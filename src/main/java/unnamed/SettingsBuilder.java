/*
 * Mutable builder of settings limits and path lists. The no-argument constructor sets all eight
 * limits to Integer.MAX_VALUE, the three flags to true, the five path lists to the shared empty
 * list and the map and set to new empty ones. addPaths narrows the paths and clears the
 * unrestricted flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SettingsBuilder {
    public int maxWidth;
    public int maxHeight;
    public int minWidth;
    public int minHeight;
    public int minDepth;
    public int maxDepth;
    public boolean enabled;
    public boolean active;
    public FrozenList primaryPath;
    public FrozenList secondaryPath;
    public FrozenList fallbackPath;
    public FrozenList tertiaryPath;
    public int minCount;
    public int maxCount;
    public SettingsMode mode;
    public FrozenList paths;
    public boolean unrestricted;
    public int version;
    public HashMap entries;
    public HashSet keys;

    public SettingsBuilder() {
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxDepth = Integer.MAX_VALUE;
        this.minDepth = Integer.MAX_VALUE;
        this.enabled = true;
        this.active = true;
        FrozenListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
        ArrayFrozenList empty = ArrayFrozenList.EMPTY;
        this.primaryPath = empty;
        this.secondaryPath = empty;
        this.tertiaryPath = empty;
        this.maxCount = Integer.MAX_VALUE;
        this.minCount = Integer.MAX_VALUE;
        this.fallbackPath = empty;
        this.mode = SettingsMode.DEFAULT;
        this.paths = empty;
        this.unrestricted = true;
        this.version = 0;
        this.entries = new HashMap();
        this.keys = new HashSet();
    }

    public void dispose(int n) {
        for (Object entry : this.entries.values()) {
            ((SettingsOverride) entry).getClass();
            throw null;
        }
    }

    /**
     * Each argument is null-checked through getClass, normalized and collected. The result
     * replaces any earlier paths rather than extending them. unrestricted becomes false even when
     * no arguments are given, which leaves an empty path list.
     */
    public SettingsBuilder addPaths(String... args) {
        FrozenListBuilder builder = FrozenList.builder();
        for (String path : args) {
            path.getClass();
            builder.add(StringNormalizer.normalize(path));
        }
        this.paths = builder.build();
        this.unrestricted = false;
        return this;
    }

    /**
     * Leaves ints at 0, booleans false and references null, including entries, keys and mode,
     * unlike the no-argument constructor.
     */
    public SettingsBuilder(int ignored) {}
}
