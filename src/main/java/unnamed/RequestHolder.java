/*
 * Holds the RequestRepository given at construction in a final field.
 */
package unnamed;

public final class RequestHolder {
   public final RequestRepository repository;

   public RequestHolder(RequestRepository repository) {
      super();
      this.repository = repository;
   }
}
