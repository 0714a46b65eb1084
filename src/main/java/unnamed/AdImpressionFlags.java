/*
 * Registers three boolean measurement flags, each defaulting to true, through one FlagFactory on
 * the measurement content URI, and keeps only the double-conversion flag in a field.
 */
package unnamed;

public final class AdImpressionFlags {
    public static final MeasurementFlag AD_IMPRESSION_DOUBLE_FLAG;

    static {
        final FlagFactory s = new FlagFactory(MeasurementUris.getContentUri(), true, true);
        AD_IMPRESSION_DOUBLE_FLAG = s.createBoolean("measurement.service.ad_impression.convert_value_to_double", true);
        s.createBoolean("measurement.service.separate_public_internal_event_blacklisting", true);
        s.createBoolean("measurement.service.ad_impression", true);
    }
}
