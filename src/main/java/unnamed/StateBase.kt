package unnamed

/** The base of StateHolder (the analytics deep-link tracker's storage over an AuthSource); it declares no members. */
abstract class StateBase
