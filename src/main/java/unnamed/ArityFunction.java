/*
 * Extends BaseFunction with one getter that returns an int arity.
 */
package unnamed;

public interface ArityFunction extends BaseFunction {

    public int getArity();
}
