/*
 * Answers lookups for a single provider key in one of two modes chosen by kind: 0 reads window
 * insets from an InsetsSource, and 1 reads a mutable state created in the constructor that starts
 * as null. accepts reports whether a key matches, and resolve fails its check for any other key.
 */
package unnamed;

public final class ProviderFlowAdapter extends Utils {
    public final int kind;
    public Object source;

    public ProviderFlowAdapter(int i) {
        super();
        this.kind = i;
        // Only kind 1 creates its source here; for kind 0 the source stays null until it is
        // assigned, and until then accepts or resolve throws a NullPointerException at getClass.
        if (i == 1) {
            ProviderKey key = ProviderKeys.key;
            this.source = StateFactory.mutableStateOf(null);
        }
    }

    @Override
    public final boolean accepts(ProviderKey key) {
        switch (this.kind) {
            case 0:
                ((InsetsSource) this.source).getClass();
                return key == CloseableUtils.primaryKey;
            default:
                return key == ProviderKeys.key;
        }
    }

    @Override
    public final Object resolve(ProviderKey key) {
        switch (this.kind) {
            case 0:
                ((InsetsSource) this.source).getClass();
                // Callers should check accepts first, because any other key reaches the failed
                // check.
                if (key != CloseableUtils.primaryKey) {
                    Preconditions.failIllegalState("Check failed.");
                }
                return (WindowInsets2) ((InsetsSource) this.source).insets.getValue();
            default:
                if (key != ProviderKeys.key) {
                    Preconditions.failIllegalState("Check failed.");
                }
                Object value = ((MutableState) this.source).getValue();
                return value == null ? null : value;
        }
    }
}
