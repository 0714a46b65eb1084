/*
 * A lite message with five int size fields that start at non-zero values, registered as the class
 * default with LiteMessage when the class loads.
 */
package unnamed;

public final class LayoutSizeConfig extends LiteMessage {
    private static final LayoutSizeConfig DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * The initializers give every new instance, DEFAULT_INSTANCE included, the sizes 14, 11, 60,
     * 13 and 11 rather than zero.
     */
    private int sizeA = 14;
    private int sizeB = 11;
    private int sizeC = 60;
    private int sizeD = 13;
    private int sizeE = 11;

    static {
        LayoutSizeConfig defaultInstance = new LayoutSizeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(LayoutSizeConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The incoming code is shifted down by one. Code 1 returns byte 1, 3 the schema info, 4 a
        // new instance, 5 a builder and 6 the default instance. Code 2 and every other value reach
        // throw null, which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new LayoutSizeConfig();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new LiteBuilder(DEFAULT_INSTANCE);
    }
}
