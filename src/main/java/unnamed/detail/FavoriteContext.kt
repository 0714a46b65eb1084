package unnamed.detail

/**
 * The favourite that the detail's button adds or removes (PropertyDetailAction2's Java code names
 * it FavoriteContext, a name the listing results give to their own favourite data).
 */
class FavoriteContext(@JvmField val categoryId: Int, @JvmField val propertyId: Int, @JvmField val counterId: Int)
