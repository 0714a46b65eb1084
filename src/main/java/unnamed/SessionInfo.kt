package unnamed

import android.content.Context

/** The app's string resources as the view models and presenters read them. */
interface SessionInfo : ResourceStrings, ResourceStringProvider, StringProvider {
    fun getString(resId: Int): String

    override fun getString(resId: Int, vararg args: Any?): String

    companion object {
        @JvmStatic
        fun getString(resources: SessionInfo, resId: Int): String = resources.getString(resId)

        /** The contact form's spelling (its strings are typed ResourceStrings). */
        @JvmStatic
        fun string(resources: ResourceStrings, resId: Int): String = (resources as SessionInfo).getString(resId)
    }
}

/** [SessionInfo] over a context's resources. */
open class ContextStringProvider(val context: Context) : SessionInfo {
    override fun getString(resId: Int): String = context.getString(resId)

    override fun getString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    fun getFormattedString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    /** The lowered spelling with the arguments as an array (CaseLambda 3). */
    fun format(resId: Int, args: Array<Any?>): String = getString(resId, *args)
}

/** The string resources as the Java mapping types them (PropertyMapper.strings, DispatchFunction2 24). */
interface StringProvider
