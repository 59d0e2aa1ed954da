package dralalio.launcher.util.exception

/** This version of the app is too old for the backend. */
class ClientIsOutdatedException : Exception("The app is outdated")
