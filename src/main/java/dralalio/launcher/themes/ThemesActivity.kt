/*
 * Lists ThemeCatalog.allThemes by id and applies the tapped theme through ApplyThemeSuspend on the
 * controller. Alongside this, onCreate's coroutine collects the labels from the controller's
 * palette state. It runs two ThemeTaskLambda tasks with the Koin-provided ParserProvider as
 * receiver, then suspends until a wallpaper-change listener resumes it, and then finishes the
 * activity. All of these coroutines live in lifecycleScope, so destroying the activity cancels
 * them, and cancelling the wait removes its listener.
 */
package dralalio.launcher.themes

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import app.launcher.ApplyThemeSuspend
import app.launcher.ItemSourceCompanion
import app.launcher.NamedEntry
import app.launcher.ParserProvider
import app.launcher.ResumeCallback
import app.launcher.ThemeCallback
import app.launcher.ThemeCatalog
import app.launcher.ThemeEntry
import app.launcher.ThemeTaskLambda
import app.launcher.ThemeWallpaperTask
import app.launcher.ThemedActivity
import app.launcher.ThemesCompanion
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeController
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.get

/**
 * The theme picker: lists the built-in themes in their groups' order and applies the one picked; closes once
 * the wallpaper has changed.
 */
class ThemesActivity : ThemedActivity() {
    /**
     * The cast happens on every read, and it throws ClassCastException if themeController is not a
     * WallpaperThemeController.
     */
    private val controller get() = themeController as WallpaperThemeController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_themes)
        val themes = ThemeCatalog.allThemes
        findViewById<ListView>(R.id.themeList).apply {
            adapter = ArrayAdapter(this@ThemesActivity, android.R.layout.simple_list_item_1, themes.map { it.id })
            // The adapter shows the ids in the same order as themes, so the clicked position
            // indexes straight into themes.
            setOnItemClickListener { _, _, position, _ -> pick(themes[position]) }
        }
        lifecycleScope.launch {
            // The palette's wallpapers: the folder keeps those of the current colours, and missing ones are made.
            val labels = ItemSourceCompanion.getItems(controller.themeColorPaletteState).map { (it as NamedEntry).label }
            run(ThemeTaskLambda(controller, labels.toSet(), null, 1))
            run(ThemeTaskLambda(this@ThemesActivity, null))
            // finish waits for the first wallpaper change the listener reports, whatever caused
            // it, including a theme applied from pick.
            awaitWallpaperChange()
            finish()
        }
    }

    /**
     * Each tap starts its own coroutine, so a tap made before an earlier theme has finished
     * applying runs alongside it.
     */
    private fun pick(theme: ThemeDefinition) = lifecycleScope.launch {
        ApplyThemeSuspend(controller, ThemeEntry(theme), ThemeCallback(true, 0), 1).invoke()
    }

    /** Runs a theme task with the app's scope as its receiver. */
    private suspend fun run(task: ThemeTaskLambda): Any? = (task as suspend ParserProvider.() -> Any?).invoke(get())

    /**
     * The listener is added to controller.listenerRegistry, and the value ResumeCallback receives
     * becomes this call's result.
     */
    private suspend fun awaitWallpaperChange() = suspendCancellableCoroutine { continuation ->
        val task = ThemeWallpaperTask(0, this, ResumeCallback { continuation.resume(it) })
        controller.listenerRegistry.addListener(task)
        // If lifecycleScope is cancelled first, the task is removed, so the registry no longer
        // holds a task that refers to this activity.
        continuation.invokeOnCancellation { controller.listenerRegistry.removeListener(task) }
    }

    companion object : ThemesCompanion()
}
