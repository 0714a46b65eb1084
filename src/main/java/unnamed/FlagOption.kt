package unnamed

/** A language choice as its flag row draws it (SwitchedComposeLambda 6): the flag's drawable and the language's name. */
class FlagOption(@JvmField val flagRes: Int, @JvmField val name: String)
