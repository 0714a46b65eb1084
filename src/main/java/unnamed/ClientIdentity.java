/*
 * Immutable value that identifies a client by a name plus a trusted flag. Equality and hashing
 * vary only with name and isTrusted, because every other term compared or hashed is a fixed
 * constant and therefore identical on both sides. toString returns the name itself.
 */
package unnamed;

import java.util.Arrays;

public final class ClientIdentity {
    public final String name;
    public final boolean isTrusted;

    public ClientIdentity(String name, boolean isTrusted) {
        WantsWebViewCallback.checkNotNull(name);
        this.name = name;
        WantsWebViewCallback.checkNotNull("com.google.android.gms");
        this.isTrusted = isTrusted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClientIdentity) {
                ClientIdentity clientIdentity = (ClientIdentity) obj;
                if (MiscHelpers.safeEquals(this.name, clientIdentity.name)) {
                    boolean safeEquals = MiscHelpers.safeEquals("com.google.android.gms", "com.google.android.gms");
                    // Only the isTrusted comparison can differ between instances here; the other
                    // safeEquals calls get identical arguments on both sides.
                    return safeEquals && MiscHelpers.safeEquals(null, null) && this.isTrusted == clientIdentity.isTrusted && MiscHelpers.safeEquals(null, null);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed slots are the same in every instance, so two identities that are equal by name
        // and isTrusted always hash alike.
        Object[] objArr = new Object[6];
        objArr[0] = this.name;
        objArr[1] = "com.google.android.gms";
        objArr[2] = null;
        objArr[3] = 4225;
        objArr[4] = Boolean.valueOf(this.isTrusted);
        objArr[5] = null;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        String str = this.name;
        if (str == null) {
            // A null name ends in throw null, which the language turns into a
            // NullPointerException.
            WantsWebViewCallback.checkNull(null);
            throw null;
        }
        return str;
    }
}
