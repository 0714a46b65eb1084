package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * A singleton encoder that writes the a field of a tp3 object to a va6 writer under the
 * storageMetrics descriptor, which is built once in the static initializer.
 */
public final class StorageMetricsEncoder implements ua6 {
    public static final StorageMetricsEncoder INSTANCE;
    public static final o43 storageMetricsDescriptor;

    static {
        StorageMetricsEncoder encoder = new StorageMetricsEncoder();
        INSTANCE = encoder;
        // The descriptor's property map has a single entry, keyed by jf7 with a g10(1) value.
        HashMap fields = cu1.v(
                jf7.class,
                new g10(1)
        );
        storageMetricsDescriptor = new o43(
                "storageMetrics",
                l70.p(fields)
        );
    }

    @Override
    public final void a(Object obj, Object writer) throws IOException {
        tp3 metrics = (tp3) obj;
        ((va6) writer).a(storageMetricsDescriptor, metrics.a);
    }
}
