/*
 * Wraps a base factory so that each instance it creates is paired with a fixed scope inside a
 * ScopedProvider.
 */
package unnamed;

public final class ScopedProviderFactory implements ProviderFactory {
    public final BaseProviderFactory factory;
    public final ProviderScope scope;

    public ScopedProviderFactory(BaseProviderFactory factory, ProviderScope scope) {
        this.factory = factory;
        this.scope = scope;
    }

    @Override
    public final ScopedInstance create(ProviderRequest request) {
        return new ScopedProvider(this.factory.create(request), this.scope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedProviderFactory) {
            ScopedProviderFactory scopedProviderFactory = (ScopedProviderFactory) obj;
            // Scopes compare by identity while factories compare with equals; identical scopes
            // also have equal hashes, so hashCode stays consistent.
            return scopedProviderFactory.factory.equals(this.factory) && scopedProviderFactory.scope == this.scope;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with factory hash 2 and scope hash 3, (3 + 2 * 31) * 31 = 2015, and adding
        // Long.hashCode(0L) = 0 leaves 2015.
        return Long.hashCode(0L) + ((this.scope.hashCode() + (this.factory.hashCode() * 31)) * 31);
    }
}
