package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lowered spelling of Koin's ParametersHolder: the real one, with the lowered names of its lookups. */
public class ParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public ParametersHolder(List values, Boolean useIndexedValues) {
        super(new ArrayList<Object>(values), useIndexedValues);
    }

    public ParametersHolder(Object... values) {
        this(Arrays.asList(values), null);
    }

    public Object a(int index, Object kClass) {
        return elementAt(index, KoinAdapters.kClass(kClass));
    }

    public Object getAt(int index, Object kClass) {
        return elementAt(index, KoinAdapters.kClass(kClass));
    }

    public Object b(Object kClass) {
        return getOrNull(KoinAdapters.kClass(kClass));
    }
}
