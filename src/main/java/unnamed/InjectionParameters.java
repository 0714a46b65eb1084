/*
 * Wraps dependency-injection arguments for the ParametersHolder superclass. It takes either a list
 * with a flag for indexed values, or varargs. forActivity is a static shorthand for the varargs
 * form.
 */
package unnamed;

import java.util.List;

/** A lowered spelling of Koin's ParametersHolder; forActivity is parametersOf. */
public class InjectionParameters extends ParametersHolder {
    public InjectionParameters(List values, Boolean useIndexedValues) {
        super(values, useIndexedValues);
    }

    public InjectionParameters(Object... values) {
        super(values);
    }

    public static InjectionParameters forActivity(Object... values) {
        return new InjectionParameters(values);
    }
}
