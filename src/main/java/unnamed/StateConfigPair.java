/*
 * Immutable pair holding a screen state and a screen config together.
 */
package unnamed;

public final class StateConfigPair {
    public final ScreenState state;
    public final ScreenConfig config;

    public StateConfigPair(ScreenState state, ScreenConfig config) {
        this.state = state;
        this.config = config;
    }
}
