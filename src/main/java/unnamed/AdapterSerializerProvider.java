/*
 * Returns the one shared AdapterSerializer instance on every call to serializer().
 */
package unnamed;

public final class AdapterSerializerProvider {

    public final Serializer serializer() {
        return AdapterSerializer.instance;
    }
}
