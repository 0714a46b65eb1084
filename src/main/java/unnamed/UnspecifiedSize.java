/*
 * Stateless singleton SizeProvider that reports NaN alpha, the unspecified color value and no
 * paint parameters.
 */
package unnamed;

public final class UnspecifiedSize implements SizeProvider {
  public static final UnspecifiedSize INSTANCE = new UnspecifiedSize();

  @Override
  public final float getAlpha() {
    // 0/0 in float arithmetic gives NaN, which is unequal even to itself, so callers must test it
    // with isNaN.
    return 0f / 0f; // NaN
  }

  @Override
  public final long getColor() {
    int i = Duration2.FLAGS;
    return Duration2.UNSPECIFIED;
  }

  @Override
  public final PaintParams getPaintParams() {
    return null;
  }
}
