/*
 * Keyboard settings for a text field, kept as a data class so they compare and copy by value, with
 * a shared default in the companion.
 */
package unnamed

public data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Capitalization,
    val autoCorrect: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val platformImeOptions: PlatformImeOptions? = null,
    val hintLocales: LocaleList
) {

    /**
     * Prints platformImeOptions as null whatever it holds, while every other field prints its
     * value.
     */
    override fun toString(): String {
        return "ImeOptions(" +
            "singleLine=$singleLine, " +
            "capitalization=$capitalization, " +
            "autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=null, " +
            "hintLocales=$hintLocales)"
    }

    public companion object {
        /**
         * Single line off, no capitalization, autocorrect on, text keyboard, default action and no
         * hint locales; hintLocales has no default of its own, so any other instance must name it.
         */
        public val Default: ImeOptions = ImeOptions(
            singleLine = false,
            capitalization = Capitalization.None,
            autoCorrect = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default,
            platformImeOptions = null,
            hintLocales = LocaleList.EMPTY
        )
    }
}
