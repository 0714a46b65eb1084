/*
 * Contract for deciding whether two TypeNode instances count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean areEqual(TypeNode type1, TypeNode type2);
}
