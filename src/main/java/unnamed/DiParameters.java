package unnamed;

/** A lowered spelling of Koin's ParametersHolder: the parameters that Koin hands a lowered definition. */
public final class DiParameters extends InjectionParameters {
    public DiParameters(org.koin.core.parameter.ParametersHolder parameters) {
        super(parameters.getValues(), parameters.getUseIndexedValues());
    }
}
