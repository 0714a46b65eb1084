/*
 * Room database that exposes EventRoomDao, with its single instance kept in
 * RoomEventQueueRepositoryHolder. Repeat calls to get return the stored database, and only the
 * first call builds it.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

internal abstract class RoomEventQueueRepository : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "mushroom_database"

        /**
         * Synchronized on the companion, so two threads cannot both see null and build two
         * databases.
         */
        @Synchronized
        fun get(context: Context): RoomEventQueueRepository {
            return if (RoomEventQueueRepositoryHolder.database == null) {
                buildInternal(context)
            } else {
                RoomEventQueueRepositoryHolder.database!!
            }
        }

        private fun buildInternal(context: Context): RoomEventQueueRepository {
            RoomEventQueueRepositoryHolder.database = Room.databaseBuilder(context, RoomEventQueueRepository::class.java, DATABASE_NAME)
                    .build()
            // Returns the value just stored, so later get calls reuse it.
            return RoomEventQueueRepositoryHolder.database!!
        }
    }

    abstract fun eventDao(): EventRoomDao
}
