package unnamed

/**
 * The three-argument function under the program's spellings; Java classes implement it by name.
 * A TriArgFunction is an Invokable3.
 */
interface Invokable3 : Function3<Any?, Any?, Any?, Any?>

interface TriArgFunction : Invokable3

/** The four-argument function under the program's spelling (a lazy list item: scope, index, composer, changed). */
interface Invokable4 : Function4<Any?, Any?, Any?, Any?, Any?>, unnamed.results.SelectionCallback

/** TriArgFunction as SwitchedComposeLambda spells it, with its (all Any?) type arguments; imported there under that name. */
@Suppress("unused")
interface TypedTriArgFunction<A, B, C, R> : TriArgFunction
