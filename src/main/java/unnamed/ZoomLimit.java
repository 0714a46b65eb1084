/*
 * Two constants, Min and Max, with no fields or behavior.
 */
package unnamed;

public enum ZoomLimit {
    Min, Max;

    private ZoomLimit() {
    }
}
