package unnamed.screen

/**
 * The image of a model as ModelMapper reads it (its first and second values become the ImageRef).
 * In this package because unnamed.ImageDto is the portal's photo DTO.
 */
class ImageDto(@JvmField val first: Any?, @JvmField val second: Any?)
