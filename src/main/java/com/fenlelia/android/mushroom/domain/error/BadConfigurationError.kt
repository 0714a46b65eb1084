package com.fenlelia.android.mushroom.domain.error

/**
 * Thrown while the container is built from settings that cannot work together.
 */
class BadConfigurationError(message: String) : Exception(message)
