/*
 * Callback with one hook for integer progress and one for completion.
 */
package unnamed;

public interface LifecycleCallback {
    void onProgress(int progress);

    void onComplete();
}
