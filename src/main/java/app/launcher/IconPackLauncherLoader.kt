/*
 * Builds the list of icon packs the launcher offers. For each intent action in a string-array
 * resource it queries matching activities and loads a pack per package on the IO dispatcher. A
 * stored config string that passes a validity check and parses replaces the built-in entry of the
 * same class. Enabled built-ins are turned into packs by the icon factory, followed by the
 * installed packs sorted with IconPackComparator.
 */
package app.launcher

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Bright.ColorPalette as BrightColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Dots.ColorPalette as DotsColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Dots.Shape as DotsShape
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Marble.ColorPalette as MarbleColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Material.Shade
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Material.Thickness
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Outline.FillType
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Outline.Thickness as OutlineThickness
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.OutlineChroma.ColorPalette as OutlineChromaColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.OutlineChroma.Thickness as OutlineChromaThickness
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Sticker.ColorPalette as StickerColorPalette
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.Watercolor.ColorPalette as WatercolorColorPalette

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

internal class IconPackLauncherLoader(private val context: IconPackContext) {
    /**
     * Suspends, so it must run inside a coroutine; a null, invalid or unparseable value leaves
     * every built-in at its default settings.
     */
    suspend fun loadIconPacks(value: String?): List<IconPack> {
        val comparator = IconPackComparator()
        // A set, so equal packs produced by repeated matches are kept once.
        val installedPacks = mutableSetOf<IconPack>()
        context.context.resources.getStringArray(R.array.icon_pack_launchers).let { launcherHints ->
            launcherHints.fold(mutableListOf<ResolveInfo>()) { result, action ->
                result.also {
                    // Matches for every action go into one list, so a package answering two
                    // actions appears twice and is loaded twice.
                    it.addAll(
                        CollectionJoiner.queryIntentActivities(context.packageManager, Intent(action))
                    )
                }
            }.map { resolveInfo ->
                resolveInfo.activityInfo.packageName
            }.forEach { packName ->
                withContext(Dispatchers.IO, IconRequestLoader(context.iconFactory, packName)).also {
                    // A package whose load yields null is simply left out.
                    if (it != null) installedPacks.add(it)
                }
            }
        }

        // Parsing is attempted only after the validity check passes.
        val requested: IconRequest? = with(value) {
            // Matching is by runtime class alone. A stored Outline config replaces the default
            // Outline(NO_FILL, THIN) whatever its fields are.
            if (this != null && ThemeListFactory.isValid(this)) {
                try {
                    IconRequestParser.parse(this)
                } catch (e: SerializationException) {
                    null
                }
            } else null
        }

        // Built-in Anycons packs first (the stored config replaces its default), then installed packs sorted
        return listOf(
            IconRequest.Material(Shade.VIVID, Thickness.BOLD),
            IconRequest.Sticker(StickerColorPalette.APP_COLORS),
            IconRequest.Dots(DotsShape.DOT, DotsColorPalette.APP_COLORS),
            IconRequest.Outline(FillType.NO_FILL, OutlineThickness.THIN),
            IconRequest.Watercolor(WatercolorColorPalette.APP_COLORS),
            IconRequest.Marble(MarbleColorPalette.WHITE),
            IconRequest.Bright(BrightColorPalette.APP_COLORS),
            IconRequest.Default(),
            IconRequest.OutlineChroma(OutlineChromaThickness.BOLD, OutlineChromaColorPalette.APP_COLORS)
        ).filterNot { it.isDisabled }.map { iconPack ->
            if (requested != null && requested.javaClass == iconPack.javaClass) requested else iconPack
        }.map { iconPack ->
            context.iconFactory.create(iconPack)
        } + installedPacks.sortedWith(comparator)
    }
}
