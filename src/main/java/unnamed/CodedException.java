/*
 * Final StatusException subtype that hands a numeric code and message straight to its parent.
 */
package unnamed;

public final class CodedException extends StatusException {
   public CodedException(int code, String message) {
      super(code, message);
   }
}
