/*
 * Pairs a request source with an integer index as an immutable RequestHandle, with neither value
 * checked.
 */
package unnamed;

public final class IndexedRequest implements RequestHandle {
    public final int index;
    public final RequestSource source;

    public IndexedRequest(RequestSource requestSource, int i) {
        this.index = i;
        this.source = requestSource;
    }
}
