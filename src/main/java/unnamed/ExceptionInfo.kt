package unnamed

/** Thrown when the session (Koin property HSession) that a portal call needs is missing. */
class ExceptionInfo : Exception("HSession is missing")
