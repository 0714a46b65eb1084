package unnamed;

import java.util.UUID;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    // The lowered string template: the parts joined in order.
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    // A fresh random id as text (a UUID).
    public static String randomId() {
        return UUID.randomUUID().toString();
    }
}
