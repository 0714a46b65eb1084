/*
 * Builds, once at class load, a lookup table from each MappedEnum ordinal to the case number a
 * switch statement uses, and publishes it through the static array. Each ordinal maps to its value
 * plus one, so a slot that is never filled stays 0 and matches no case.
 */
package unnamed;

/***
 * Holds the switch mapping from enum ordinals to case numbers.
 */
public abstract class EnumSwitchMap {

	public static final int[] $SwitchMap$unnamed$MappedEnum;

	static {
		// The table is sized by the enum's constant count. Any constant past ordinal 12 keeps the
		// default 0.
		int[] mapping = new int[MappedEnum.values().length];
		try {
			// Ordinal 0 maps to case 1. Every later slot follows the same ordinal-plus-one rule,
			// so ordinal 12 maps to case 13.
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[5] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[6] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[7] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[8] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[9] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[10] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[11] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[12] = 13;
		} catch (NoSuchFieldError e) {}
		// The field is assigned only after every slot is written, so readers never see a partly
		// filled table.
		$SwitchMap$unnamed$MappedEnum = mapping;
	}
}
