/*
 * Immutable key that combines a holder, an owner and a string tag. Its hash is computed once in
 * the constructor, so hashCode is only a field read. Two keys are equal when each of the three
 * fields matches under MiscHelpers.safeEquals.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final MultiTypeHolder holder;
    public final KeyOwner owner;
    public final int hash;
    public final String tag;

    public CacheKey(MultiTypeHolder multitypeHolder, KeyOwner lockOwner, String stringTag) {
        this.holder = multitypeHolder;
        this.owner = lockOwner;
        this.tag = stringTag;
        // Arrays.hashCode runs over four slots, and the last is always null. Any change to equals
        // must keep this hash in step, so that equal keys always share a hash.
        this.hash = Arrays.hashCode(new Object[]{multitypeHolder, lockOwner, stringTag, null});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;
        if (other == this)
            return true;
        if (!(other instanceof CacheKey))
            return false;
        CacheKey otherCacheKey = (CacheKey)other;
        // The trailing safeEquals(null, null) term pairs with the null fourth slot in the hash and
        // compares no state.
        return MiscHelpers.safeEquals(this.holder, otherCacheKey.holder) && MiscHelpers.safeEquals(this.owner, otherCacheKey.owner) && MiscHelpers.safeEquals(this.tag, otherCacheKey.tag) && MiscHelpers.safeEquals(null, null);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
