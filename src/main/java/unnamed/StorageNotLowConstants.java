/*
 * Holds the log tag built for the storage-not-low tracker.
 */
package unnamed;

public abstract class StorageNotLowConstants {
    public static final String TAG = LogTags.createTag("StorageNotLowTracker");
}
