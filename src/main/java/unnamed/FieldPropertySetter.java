/*
 * Writes a property by setting a reflected field. The new value is always the last argument, and
 * for a bound setter the target object is the first. call checks the argument count and, for a
 * non-nullable property, rejects a null value before assigning anything; it then returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import unnamed.lowered.Unit;

public abstract class FieldPropertySetter extends ReflectiveCaller
{
    public final boolean notNullable;
    
    /**
     * A bound setter records the field's declaring class as the instance class, which call uses to
     * take the receiver from the first argument; an unbound setter passes null as the target.
     */
    public FieldPropertySetter(final Field field, final boolean notNullable, final boolean bound) {
        super(field, void.class, bound ? field.getDeclaringClass() : null, new Type[] { field.getGenericType() });
        this.notNullable = notNullable;
    }
    
    @Override
    public void checkArguments(final Object[] array) {
        array.getClass();
        ArgumentChecks.checkCount(this, array);
        final boolean notNullable = this.notNullable;
        final Object o = null;
        if (notNullable) {
            Object o2;
            // An empty argument array counts as a null value, so a non-nullable property fails on
            // it as well.
            if (array.length == 0) {
                o2 = o;
            }
            else {
                o2 = array[array.length - 1];
            }
            if (o2 == null) {
                Preconditions.fail("null is not allowed as a value for this property.");
            }
        }
    }
    
    @Override
    public Object call(final Object[] array) throws IllegalAccessException {
        array.getClass();
        this.checkArguments(array);
        final Field field = (Field)this.member;
        Object q;
        if (this.instanceClass != null) {
            q = ArrayUtils.first(array);
        }
        else {
            q = null;
        }
        Object o;
        if (array.length == 0) {
            o = null;
        }
        else {
            o = array[array.length - 1];
        }
        field.set(q, o);
        return Unit.a;
    }
}
