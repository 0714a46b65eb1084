/*
 * Concrete Room database for search history. It creates the DAO lazily and gives Room an open
 * delegate and an invalidation tracker for the single searchHistory table. It also declares the
 * required type converter and the chain of auto-migrations. Room calls these overrides while it
 * builds and opens the database, and both the DAO and the open delegate receive this instance.
 */
package com.zalsafen.fotocasa.searchhistory.data.datasource.room.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

import unnamed.AutoMigrationImpl
import unnamed.SearchHistoryConverter
import unnamed.SearchHistoryDao
import unnamed.SearchHistoryDaoImpl
import unnamed.SearchHistoryRoomOpenDelegate

@Suppress("ktlint")
public class SearchHistoryDataBase_Impl : SearchHistoryDataBase() {
  /**
   * Built once, on first use, and bound to this database so every caller shares one DAO.
   */
  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return SearchHistoryRoomOpenDelegate(this)
  }

  /**
   * Tracks only the searchHistory table. The empty maps mean there are no shadow tables and no
   * views to map onto it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchHistory")
  }

  public override fun clearAllTables() {
    // Deletes the rows of searchHistory, the only table passed to Room's clear.
    super.performClear(false, "searchHistory")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Ties SearchHistoryConverter to SearchHistoryDao, so Room expects an instance of that
    // converter class when it builds the DAO.
    _typeConvertersMap.put(SearchHistoryDao::class, listOf(SearchHistoryConverter::class))
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, because none of the auto-migrations below needs a spec class.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // The steps cover versions 3 to 5 and 7 to 17, so a database at version 5 or 6 has no
    // auto-migration path in this list.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AutoMigrationImpl(3, 4, 17))
    _autoMigrations.add(AutoMigrationImpl(4, 5, 18))
    _autoMigrations.add(AutoMigrationImpl(7, 8, 19))
    _autoMigrations.add(AutoMigrationImpl(8, 9, 20))
    _autoMigrations.add(AutoMigrationImpl(9, 10, 21))
    _autoMigrations.add(AutoMigrationImpl(10, 11, 10))
    _autoMigrations.add(AutoMigrationImpl(11, 12, 11))
    _autoMigrations.add(AutoMigrationImpl(12, 13, 12))
    _autoMigrations.add(AutoMigrationImpl(13, 14, 13))
    _autoMigrations.add(AutoMigrationImpl(14, 15, 14))
    _autoMigrations.add(AutoMigrationImpl(15, 16, 15))
    _autoMigrations.add(AutoMigrationImpl(16, 17, 16))
    return _autoMigrations
  }
}
