/*
 * Room data-access implementation for the EventRow table. It holds one insertion adapter and one
 * reusable delete statement, both built against the database passed to the constructor. Inserts
 * and bulk deletes each run inside their own transaction, while count and getAll run single
 * queries through DBUtil. Every method first asserts that it is not inside a suspending
 * transaction, and getAll returns rows ordered by timestamp ascending.
 */
package com.fenlelia.android.mushroom.infrastructure.repository;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventRoomDao_Impl implements EventRoomDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfEventRow;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public EventRoomDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEventRow = new EntityInsertionAdapter(roomDatabase) {
            public void bind(SupportSQLiteStatement sqliteStatement, EventRow eventRow) {
                // A null id or event is bound as SQL NULL. The table created by the database class
                // declares both columns NOT NULL, so such a row makes the insert fail.
                if (eventRow.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, eventRow.getId());
                }
                if (eventRow.getEvent() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, eventRow.getEvent());
                }
                // Bind indices 1 to 3 follow the column order given in createQuery.
                sqliteStatement.bindLong(3, eventRow.getTimestamp());
            }

            @Override
            public String createQuery() {
                // OR ABORT means a row whose id (the primary key) already exists raises a
                // constraint error instead of replacing the stored row.
                return "INSERT OR ABORT INTO `EventRow` (`id`,`event`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
                bind(sqliteStatement, (EventRow) entity);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so eventRow here names the same table
                // as EventRow.
                return "DELETE FROM eventRow";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int count() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM eventRow", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // The 0 fallback covers a cursor with no row, although count(*) always returns one
            // row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing the statement only after the transaction ends returns it to the shared
            // slot for the next deleteAll call.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public List<EventRow> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM eventRow ORDER BY timestamp ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // The list is presized to the row count; with no rows the method returns an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new EventRow(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex), cursor.getLong(timestampIndex)));
            }
            // The cursor and the statement are freed on both the normal path and the throwing
            // path, and the throwable is rethrown unchanged.
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable throwable) {
            cursor.close();
            statement.release();
            throw throwable;
        }
    }

    @Override
    public void insert(EventRow eventRow) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            this.__insertionAdapterOfEventRow.insert(eventRow);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
