package unnamed;

import java.util.List;

/**
 * Contains abstract methods for creating serializers.
 */
public abstract class SerializerFactory {
	/**
	 * The raw List leaves the element types unchecked by the compiler.
	 */
	public abstract Serializer createSerializer(List types);
}
