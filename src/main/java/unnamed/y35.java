package unnamed;

/** The placeholder prompts' switch map under its lowered name: the AreaType one (province, region, town, district). */
public final class y35 {
    public static final int[] $SwitchMap$unnamed$s95 = ProvinciaSwitchMap.$SwitchMap$unnamed$AreaType;
}
