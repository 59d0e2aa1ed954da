package app.launcher

/** Whether the debug aids show. */
interface DebugFlags
