package unnamed;

import java.util.UUID;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    // A fresh random id as text (a UUID).
    public static String randomId() {
        return UUID.randomUUID().toString();
    }
}
