/*
 * Creates the phenotype experiment reporting flag, defaulting to true, from a factory on the
 * measurement content URI.
 */
package unnamed;

public final class ExperimentFlags {
    public static final MeasurementFlag PHENOTYPE_REPORTING_FLAG;

    static {
        PHENOTYPE_REPORTING_FLAG = new FlagFactory(MeasurementUris.getContentUri(), true, true).createBoolean("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
