/*
 * Event value that carries a single favorite flag, with equality and hashing based only on that
 * flag.
 */
package unnamed;

/**
 * Event for favorite status updates.
 */
public final class FavoriteUpdated implements PropertyDetailEvent {
  public final boolean isFavorite;

  public FavoriteUpdated(boolean isFavorite) {
    this.isFavorite = isFavorite;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FavoriteUpdated)) {
      return false;
    }
    FavoriteUpdated that = (FavoriteUpdated) other;
    return isFavorite == that.isFavorite;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states always hash
    // differently.
    return Boolean.hashCode(isFavorite);
  }

  @Override
  public String toString() {
    return "FavoriteUpdated(isFavorite=" + isFavorite + ")";
  }
}
