package unnamed;

public abstract class Defaults {
   /**
    * One shared provider with index 1, created at class load.
    */
   public static final IndexedProvider defaultInstance = new IndexedProvider(1);

   /** The same default under the spelling AppInitializer hands to LazyFactory.create. */
   public static final IndexedProvider DEFAULT = defaultInstance;
}
