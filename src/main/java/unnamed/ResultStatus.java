/*
 * Serializable three-state outcome. Its serializer is created lazily in PUBLICATION mode, where
 * concurrent first calls may each compute a serializer but only one is kept.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Serializable2
public enum ResultStatus {
    APPLIED,
    REJECTED,
    ERROR;

    public static final ResultStatusCompanion Companion = new ResultStatusCompanion();
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(15));
}
