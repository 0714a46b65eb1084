/*
 * Holds two CacheKey constants built once at class load: PRIMARY from IndexedLambda(9) and
 * SECONDARY from the shared LambdaHolder, both with false.
 */
package unnamed;

public abstract class DefaultStates {
    public static final CacheKey PRIMARY;
    public static final CacheKey SECONDARY;

    static {
        IndexedLambda indexedLambda = new IndexedLambda(9);
        PRIMARY = new CacheKey(indexedLambda, false, 231132746);
        LambdaHolder shared = LambdaHolder.shared;
        SECONDARY = new CacheKey(shared, false, -2086529547);
    }
}
