package unnamed

/** A bottom-bar tab as its item draws it (ComposeLambda 5): the destination it stands for, its label and its two icons. */
class TabIconConfig(
    @JvmField val destination: Any?,
    @JvmField val labelRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val selectedIconRes: Int,
)
