package unnamed;

public abstract class Defaults {
   /**
    * One shared provider with index 1, created at class load.
    */
   public static final IndexedProvider defaultInstance = new IndexedProvider(1);
}
