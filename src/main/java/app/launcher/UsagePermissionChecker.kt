package app.launcher

/** Whether the app may read the device's app usage. */
interface UsagePermissionChecker
