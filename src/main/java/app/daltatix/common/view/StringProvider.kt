/*
 * Looks up an Android string resource by id and fills its format placeholders with the given
 * strings, in order.
 */
package app.daltatix.common.view

import android.content.Context
import app.daltatix.common.OpenClassOnDebug

@OpenClassOnDebug
class StringProvider(private val context: Context) {

    fun provideString(stringId: Int, vararg formatArgs: String): String =
            context.getString(stringId).format(*formatArgs)

}
