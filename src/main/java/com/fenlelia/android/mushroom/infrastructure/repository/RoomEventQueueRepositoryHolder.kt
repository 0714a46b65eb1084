/*
 * Process-wide slot holding the built Room database, null until first built.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

internal object RoomEventQueueRepositoryHolder {

    var database: RoomEventQueueRepository? = null
}
