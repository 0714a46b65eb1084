package unnamed

/** The lowered string templates: the parts joined. */
object MessageFormats {
    @JvmStatic fun concat(first: String?, second: String?): String = "$first$second"
    @JvmStatic fun format(first: String?, second: String?): String = "$first$second"
}
