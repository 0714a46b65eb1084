/*
 * Builds two shared pools at class load; requireNonNull makes initialization fail if either
 * factory is null.
 */
package unnamed;

import java.util.Objects;

public abstract class ThreadPools {
    public static final Pool primaryPool = new Pool(Objects.requireNonNull(PoolConfig.primaryFactory));
    public static final Pool secondaryPool = new Pool(Objects.requireNonNull(PoolConfig.secondaryFactory));
}
