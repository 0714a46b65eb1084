/*
 * Final subclass of ListFinder that declares no fields or methods of its own.
 */
package unnamed;

public final class ListFinderHelper extends ListFinder {
}
