/*
 * Immutable pair of an integer width and an integer color, with value equality and a data-style
 * string form.
 */
package unnamed;

/**
 * Represents an outline for drawable.
 */
public final class DrawableOutline {
  public final int width;
  public final int color;

  public DrawableOutline(int width, int color) {
    this.width = width;
    this.color = color;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DrawableOutline)) return false;

    final DrawableOutline otherOutline = (DrawableOutline) other;
    return width == otherOutline.width && color == otherOutline.color;
  }

  @Override
  public int hashCode() {
    // Uses the standard 31-multiplier combination: for width 2 and color 5 the hash is 31*2+5 =
    // 67.
    int result = Integer.hashCode(width);
    return 31 * result + Integer.hashCode(color);
  }

  @Override
  public String toString() {
    return "DrawableOutline(width=" + width + ", color=" + color + ")";
  }
}
