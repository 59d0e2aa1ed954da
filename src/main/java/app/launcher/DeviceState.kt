package app.launcher

/** Injected by the first-start screen, which does not use it yet. */
class DeviceState
