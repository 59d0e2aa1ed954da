package app.launcher

/** Gives the app back the access that was denied. */
interface PermissionService
