/*
 * Enum of four vertical placements, with NONE alongside top, middle and bottom.
 */
package unnamed;

public enum VerticalPosition {
   TOP,
   MIDDLE,
   BOTTOM,
   NONE;
}
