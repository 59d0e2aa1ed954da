package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/** What the arcade game needs; [scores] keeps the best score. */
class ArcadeDeps(
    val preferences: SharedPreferences,
    val dialogHost: DialogHost,
    val analytics: AnalyticsReporter,
    val remoteFlags: RemoteFlags,
    val scope: CoroutineScope,
    val scores: SharedPreferences,
    val haptics: HapticsManager
)
