/*
 * Holds a list of underlying properties and answers name lookups through a map built once from
 * that list in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueRepresentation extends EventFilter {
    public final ArrayList underlyingProperties;
    public final Map propertyNamesToTypes;

    public MultiFieldValueRepresentation(ArrayList underlyingProperties) {
        super();
        this.underlyingProperties = underlyingProperties;
        Map map = PairMaps.toMap(this.underlyingProperties);
        // The map and the list differ in size when some properties share a name. In that case
        // Failures.fail is called. If it returns, throw null raises a NullPointerException, so no
        // instance is built.
        if (map.size() != this.underlyingProperties.size()) {
            Failures.fail("Some properties have the same names");
            throw null;
        } else {
            this.propertyNamesToTypes = map;
        }
    }

    @Override
    public final boolean matches(Name name) {
        // Lookup goes through the map's keys only, so a name matches only if some underlying
        // property carries it.
        return this.propertyNamesToTypes.containsKey(name);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingProperties + ')';
    }
}
