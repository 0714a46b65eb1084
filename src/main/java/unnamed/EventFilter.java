/*
 * Abstract predicate that decides whether a ClassName target matches; subclasses supply the test.
 */
package unnamed;

public abstract class EventFilter {
   public abstract boolean matches(ClassName target);
}
