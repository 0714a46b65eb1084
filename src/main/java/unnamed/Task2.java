/*
 * Abstract unit of work whose action subclasses supply in run.
 */
package unnamed;

public abstract class Task2 {
   public abstract void run();
}
