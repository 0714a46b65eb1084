/*
 * Room database implementation for a single table, EventRow, at schema version 1. It builds the
 * open helper whose delegate creates, drops, validates and opens the schema. It also sets up the
 * invalidation tracker for EventRow and lazily creates one shared EventRoomDao_Impl, which
 * eventDao hands out. No auto-migrations, auto-migration specs or type converters are declared.
 */
package com.fenlelia.android.mushroom.infrastructure.repository;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomEventQueueRepository_Impl extends RoomEventQueueRepository {
    private volatile EventRoomDao _eventRoomDao;

    @Override
    public void clearAllTables() {
        // This must run off the main thread. Rows are deleted inside a transaction, and the
        // finally block then always checkpoints the write-ahead log and tries to reclaim file
        // space.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSqliteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            supportSqliteDatabase.execSQL("DELETE FROM `EventRow`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            supportSqliteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside an open transaction, so it is skipped while the connection
            // is still in one, for example when this call is nested inside an outer transaction.
            if (!supportSqliteDatabase.inTransaction()) {
                supportSqliteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only EventRow is observed; the two empty maps mean there are no shadow tables and no
        // view-to-table links.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "EventRow");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseContext) {
        RoomOpenHelper delegate = new RoomOpenHelper(databaseContext, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSqliteDatabase) {
                supportSqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `EventRow` (`id` TEXT NOT NULL, `event` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table stores the same identity string that is passed to
                // RoomOpenHelper below, where it is compared when the database is opened.
                supportSqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b753a4d0d3b06a6c95716af2c6c415f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSqliteDatabase) {
                // Only EventRow is dropped here; room_master_table is left in place.
                supportSqliteDatabase.execSQL("DROP TABLE IF EXISTS `EventRow`");
                if (RoomEventQueueRepository_Impl.this.mCallbacks != null) {
                    int size = RoomEventQueueRepository_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RoomEventQueueRepository_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSqliteDatabase) {
                if (RoomEventQueueRepository_Impl.this.mCallbacks != null) {
                    int size = RoomEventQueueRepository_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RoomEventQueueRepository_Impl.this.mCallbacks.get(i)).getClass();
                        supportSqliteDatabase.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSqliteDatabase) {
                // The database is stored and the invalidation tracker initialised before any
                // callback's onOpen runs, so callbacks see a database the class already holds.
                RoomEventQueueRepository_Impl.this.mDatabase = supportSqliteDatabase;
                RoomEventQueueRepository_Impl.this.internalInitInvalidationTracker(supportSqliteDatabase);
                if (RoomEventQueueRepository_Impl.this.mCallbacks != null) {
                    int size = RoomEventQueueRepository_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RoomEventQueueRepository_Impl.this.mCallbacks.get(i)).onOpen(supportSqliteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSqliteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSqliteDatabase) {
                supportSqliteDatabase.getClass();
                // Any FTS sync triggers are dropped before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSqliteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSqliteDatabase) {
                HashMap hashMap = new HashMap(3);
                // The expected columns are all NOT NULL with no defaults; id has primary-key
                // position 1, and the other columns have 0, meaning they are not part of the key.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("EventRow", hashMap, foreignKeys, hashSet);
                TableInfo existing = TableInfo.read(supportSqliteDatabase, "EventRow");
                // Any difference from the schema read from disk, such as a missing column or a
                // changed key, fails validation with a message listing both the expected and the
                // found table.
                if (tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "EventRow(com.fenlelia.android.mushroom.infrastructure.repository.EventRow).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
            }
        }, "8b753a4d0d3b06a6c95716af2c6c415f", "013cac8c1c8355db2bc02e78ca9fa30c");
        Context context = databaseContext.context;
        context.getClass();
        // Opening the database is left to the configured factory; this method only assembles a
        // configuration from the given context, the database name and the delegate above.
        return databaseContext.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseContext.name, delegate, false, false));
    }

    @Override
    public EventRoomDao eventDao() {
        EventRoomDao eventDao;
        // Once the DAO exists, this fast path returns it without locking; the volatile field makes
        // a fully built instance visible to other threads.
        if (this._eventRoomDao != null) {
            return this._eventRoomDao;
        }
        synchronized (this) {
            try {
                // The field is rechecked under the lock, so threads that raced past the first
                // check still share one instance.
                if (this._eventRoomDao == null) {
                    this._eventRoomDao = new EventRoomDao_Impl(this);
                }
                eventDao = this._eventRoomDao;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return eventDao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, and the spec map argument is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(EventRoomDao.class, EventRoomDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
