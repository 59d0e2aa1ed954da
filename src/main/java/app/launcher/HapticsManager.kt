package app.launcher

/** Haptic feedback. */
interface HapticsManager
