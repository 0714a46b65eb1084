/*
 * Abstracts a reflective call: invoke it with an argument array, and report its member, parameters
 * and return type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameters();

    Member getMember();

    Type getReturnType();
}
