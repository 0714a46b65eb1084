/*
 * Builds, at class load, an immutable list of providers holding a single DefaultProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List PROVIDERS;

    static {
        Iterator iterator;
        // Any failure while creating the providers is rethrown as ServiceConfigurationError, which
        // makes the class's initialization fail.
        try {
            Provider[] providers = {new DefaultProvider()};
            iterator = Arrays.asList(providers).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        PROVIDERS = ImmutableLists.toList(IteratorSequence.asSequence(iterator));
    }
}
