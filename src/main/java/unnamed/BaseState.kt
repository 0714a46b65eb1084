package unnamed

/** The common base of the program's state holders (WrappedState, AbstractDialogState); it declares no members. */
abstract class BaseState
