/*
 * Abstract Room database for search history, extended by SearchHistoryDataBase_Impl.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.database

import androidx.room.RoomDatabase

abstract class SearchHistoryDataBase : RoomDatabase()
