package unnamed

/** A model as the source gives it (ModelMapper maps it): id, kind, label and image. */
class ModelDto(@JvmField val id: Long, @JvmField val kind: Int, @JvmField val label: String?, @JvmField val image: unnamed.screen.ImageDto?)

/** A mapped model: kinds above 5 read as 0. */
class Model(@JvmField val id: Long, @JvmField val kind: Int, @JvmField val label: String?, @JvmField val image: ImageRef?)
