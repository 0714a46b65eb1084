/*
 * Declares a final subclass of ListFinder that adds no members.
 */
package unnamed;

public final class EmptyFragmentStub extends ListFinder {
}
