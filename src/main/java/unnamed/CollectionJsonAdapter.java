/*
 * Moshi adapter that reads and writes a JSON array of elements through a wrapped element adapter.
 * collectionType decides only which Collection fromJson builds; the two switch branches in
 * fromJson, and the two in toJson, run identical steps.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionJsonAdapter extends JsonAdapter {
    public static final CollectionAdapterFactory FACTORY = new CollectionAdapterFactory(2);
    public final int collectionType;
    public final JsonAdapter elementAdapter;

    public CollectionJsonAdapter(JsonAdapter elementAdapter, int collectionType) {
        this.collectionType = collectionType;
        this.elementAdapter = elementAdapter;
    }

    /**
     * Type 0 gives an ArrayList, which keeps duplicates. Any other value gives a LinkedHashSet,
     * which drops repeated elements but keeps first-seen order, so reading [1,1,2] yields [1, 2].
     */
    public final Collection newCollection() {
        switch (this.collectionType) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    public Object fromJson(JsonReader reader) throws IOException {
        int collectionType = this.collectionType;
        JsonAdapter jsonAdapter = this.elementAdapter;
        switch (collectionType) {
            case 0:
                Collection newCollection = newCollection();
                // reader.f() and reader.m() bracket the loop, and reader.x() is checked before
                // each element, so an empty array returns an empty collection.
                reader.f();
                while (reader.x()) {
                    newCollection.add(jsonAdapter.fromJson(reader));
                }
                reader.m();
                return newCollection;
            default:
                Collection newCollection2 = newCollection();
                reader.f();
                while (reader.x()) {
                    newCollection2.add(jsonAdapter.fromJson(reader));
                }
                reader.m();
                return newCollection2;
        }
    }

    public void toJson(JsonOutputWriter writer, Object value) {
        int collectionType = this.collectionType;
        JsonAdapter jsonAdapter = this.elementAdapter;
        switch (collectionType) {
            case 0:
                // value must be a Collection; anything else throws ClassCastException before any
                // output is written.
                Collection collection = (Collection) value;
                writer.beginArray();
                Iterator it = collection.iterator();
                // Elements are written in the collection's iteration order, so a LinkedHashSet
                // writes them in insertion order.
                while (it.hasNext()) {
                    jsonAdapter.toJson(writer, it.next());
                }
                writer.endArray();
                return;
            default:
                Collection collection2 = (Collection) value;
                writer.beginArray();
                Iterator it2 = collection2.iterator();
                while (it2.hasNext()) {
                    jsonAdapter.toJson(writer, it2.next());
                }
                writer.endArray();
                return;
        }
    }

    public String toString() {
        // For example, an element adapter whose toString is Int prints as Int.collection().
        return this.elementAdapter + ".collection()";
    }
}
