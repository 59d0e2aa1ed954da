package dralalio.launcher.shortcut

/** A shortcut operation that the system refused. */
class NougatShortcutOpException(cause: Throwable) : Exception(cause)
