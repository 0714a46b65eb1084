/*
 * Reports whether the source's SIN_TABLE is enabled; the cast throws unless the source is a
 * StateSourceImpl.
 */
package unnamed;

public final class ContentCheck implements BooleanCondition {
    public final StateSource source;

    public ContentCheck(StateSource stateSource) {
        this.source = stateSource;
    }

    @Override
    public final boolean isSatisfied() {
        return ((StateSourceImpl) this.source).SIN_TABLE.enabled;
    }
}
