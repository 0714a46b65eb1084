package unnamed

/** The string resources under the name the detail and contact view models give them (see SessionInfo). */
interface ResourceStrings {
    companion object {
        @JvmStatic
        fun getString(resources: ResourceStrings, resId: Int): String = (resources as SessionInfo).getString(resId)
    }
}
