package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

/** A json name, field reflection pair with type adapters. */
public final class FieldBinding {
    /**
     * None of the three values is checked for null.
     */
    public final String name;
    public final Field field;
    public final JsonAdapter adapter;

    public FieldBinding(String name, Field field, JsonAdapter adapter) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
    }
}
