/*
 * Holds one clickable UI row: a name, an ad count as text, optional navigation and API URLs, a
 * child flag and a level model, with value equality over all six.
 */
package unnamed

class Clickable(
    val levelUiModel: LevelUiModel,
    val name: String,
    val numOfAds: String,
    val urlNavigation: String?,
    val urlApi: String?,
    val hasChildren: Boolean,
) : BaseUiModel() {
    /**
     * The level model is compared by identity, so rows whose level models are equal but distinct
     * objects are unequal; hashCode stays consistent because one object always yields one hash.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        else -> when (other) {
            is Clickable -> (
                name == other.name &&
                    hasChildren == other.hasChildren &&
                    numOfAds == other.numOfAds &&
                    urlNavigation == other.urlNavigation &&
                    urlApi == other.urlApi &&
                    levelUiModel === other.levelUiModel
                )
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + numOfAds.hashCode()
        result = 31 * result + (urlNavigation?.hashCode() ?: 0)
        result = 31 * result + (urlApi?.hashCode() ?: 0)
        result = 31 * result + (levelUiModel.hashCode())
        return result
    }

    override fun toString(): String = "Clickable(name=$name, hasChildren=$hasChildren, numOfAds=$numOfAds, urlNavigation=$urlNavigation, urlApi=$urlApi, levelUiModel=$levelUiModel)"
}
