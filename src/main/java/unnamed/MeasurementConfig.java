/*
 * A lite message with three enum-coded int fields, each paired with an EnumVerifiers entry in its
 * schema. Its getters turn the raw codes into values of 1 to 3 and fall back to 1.
 */
package unnamed;

public final class MeasurementConfig extends LiteMessage {
    private static final MeasurementConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int unitSystemCode;
    private int typeCode;
    private int formatCode;

    static {
        MeasurementConfig measurementConfig = new MeasurementConfig();
        DEFAULT_INSTANCE = measurementConfig;
        LiteMessage.registerDefault(MeasurementConfig.class, measurementConfig);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Uses the same dispatch as LayoutSizeConfig: 1 gives byte 1, 3 the schema, 4 a new
        // instance, 5 a builder, 6 the default; every other code reaches throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.UNIT_SYSTEM_VERIFIER, "", EnumVerifiers.TYPE_VERIFIER, "", EnumVerifiers.FORMAT_VERIFIER});
        }
        if (i2 == 3) {
            return new MeasurementConfig();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new LiteBuilder(DEFAULT_INSTANCE);
    }

    public final int getUnitSystem() {
        int unitSystem = EnumCodes.toUnitSystem(this.unitSystemCode);
        // A zero from EnumCodes.toUnitSystem is replaced by 1, so this getter never returns 0.
        return unitSystem == 0 ? 1 : unitSystem;
    }

    public final int getMeasurementType() {
        // Codes 0, 1 and 2 map to 1, 2 and 3. Any other code maps to 0, which the check below
        // turns into 1, so code 7 gives the same result as code 0.
        int type = this.typeCode != 0 ? this.typeCode != 1 ? this.typeCode != 2 ? 0 : 3 : 2 : 1;
        if (type == 0) {
            return 1;
        }
        return type;
    }

    public final int getDisplayFormat() {
        // Uses the same mapping as getMeasurementType: code 2 gives 3, and an unknown code such as
        // -1 gives 1.
        int format = this.formatCode != 0 ? this.formatCode != 1 ? this.formatCode != 2 ? 0 : 3 : 2 : 1;
        if (format == 0) {
            return 1;
        }
        return format;
    }
}
