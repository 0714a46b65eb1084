package com.fenlelia.android.mushroom

object MushroomConfiguration {
    /**
     * An enum encapsulating Mushroom environment tags.
     */
    enum class Environment {
        /**
         * Only PRODUCTION is tagged "pro"; the other three are sent as "pre".
         */
        TEST, LOCAL, DEVELOPMENT, PRODUCTION
    }

    enum class Mode {
        HTTP, OFF
    }
}
