/*
 * Opens a SQLite file in the app's files directory and reads one legacy user row (name and
 * password) from it. The create and upgrade hooks are empty and the version is 1, so this helper
 * builds no schema and only reads what the file already holds.
 */
package app.daltatix.account.data.datasource.local

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.daltatix.account.data.datasource.local.DBContract.UserEntry
import app.daltatix.account.data.datasource.local.model.UserLegacyDatabase

private const val DATABASE_NAME = "Habitaclia.store"
private const val DATABASE_VERSION = 1

/**
 * Passing an absolute path under filesDir opens that file instead of one in the default databases
 * directory.
 */
class UserLegacyDbHelper(context: Context) :
    SQLiteOpenHelper(
        context, context.filesDir.toString() + "/$DATABASE_NAME",
        null,
        DATABASE_VERSION
    ) {

    override fun onCreate(db: SQLiteDatabase) {

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    // Returns the first stored user, or null when it has no name or the read fails
    fun getUser(): UserLegacyDatabase? {
        val databaseReadable = readableDatabase
        var cursor: Cursor? = null
        return try {
            cursor = databaseReadable.rawQuery(
                "select * from ${UserEntry.TABLE_NAME} LIMIT 1",
                null
            )
            var username: String? = null
            var password: String? = null
            if (cursor.moveToFirst()) {
                username = cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_NAME))
                password = cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_PASSWORD))
            }
            // A row with a null or empty name still yields null, while a null password is kept as
            // it is.
            if (username?.isNotEmpty() == true) UserLegacyDatabase(username, password) else null
        } catch (e: Exception) {
            // Any failure, such as a missing table or column, becomes null instead of an
            // exception.
            null
        } finally {
            // Runs on every path, including when rawQuery threw and cursor is still null.
            cursor?.close()
        }
    }
}
