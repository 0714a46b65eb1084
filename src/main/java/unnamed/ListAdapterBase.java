package unnamed;

public abstract class ListAdapterBase extends androidx.recyclerview.widget.i {
   /**
    * Subclasses supply the item state; the superclass receives null.
    */
   public abstract ItemState createItemState();

   protected ListAdapterBase() {
      super(null);
   }
}
