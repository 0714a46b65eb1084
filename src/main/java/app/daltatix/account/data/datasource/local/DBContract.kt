/*
 * Names the legacy SQLite table and the columns that UserLegacyDbHelper reads the stored user
 * from.
 */
package app.daltatix.account.data.datasource.local

import android.provider.BaseColumns

object DBContract {

    class UserEntry : BaseColumns {
        companion object {
            val TABLE_NAME = "UserDto"
            val COLUMN_NAME = "UserName"
            val COLUMN_PASSWORD = "Password"
        }
    }

}
