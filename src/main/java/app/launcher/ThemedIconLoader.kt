/*
 * Turns launcher items into icon results and keeps a lazily built IconLoader that theme events
 * throw away. getIconHelper creates the loader at the theme's icon size on first use and caches it
 * until onInvalidate or onReset clears it, so the next call rebuilds it at the size current then.
 * loadIcon tries the fetcher, then the renderer for a resource id, then the item's own drawable,
 * and finally a theme color. The IconTask renderer is built once in init, which also registers
 * this object with the theme host and theme source.
 */
package app.launcher

import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.theming.WallpaperThemeController

class ThemedIconLoader(
    private val context: Context,
    themeHost: ThemeHost,
    private val themeSource: ThemeSource,
    private val userProvider: UserProvider,
    val scope: IconScope,
    private val appearanceSource: ThemeAppearanceSource,
    private val iconThemeSource: IconThemeSource,
) : ResetListener, InvalidateListener, ThemedIconSource, Pipeline {

    private var helper: IconLoader? = null

    override fun getIconHelper(): IconSource {
        val existing = helper
        if (existing != null) {
            return existing
        }
        val size = themeSource.iconSize()
        // A zero icon size throws IllegalArgumentException before anything is cached, so helper
        // stays null.
        require(size != 0)
        val loader = IconLoader(context, userProvider, scope, size)
        helper = loader
        return loader
    }

    suspend fun fetchIcon(size: Int): Drawable? {
        // Goes straight to the renderer with options (1, 3), whereas loadIcon uses (1, 2) for
        // resource ids.
        return renderer.render(
            size,
            RenderOptions(1, 3, null),
            themeSource.iconSize(),
            IconKey(null, size),
        )
    }

    suspend fun loadIcon(
        context: Context,
        item: Item,
        fetcher: IconFetcher?,
        shape: Path,
        drawableLoader: ActionHandler,
        deriveColor: Boolean,
    ): IconResult {
        require(item !is AppItem) { "AppItemInfo are not supported" }
        val size = themeSource.iconSize()
        var drawable: Drawable? = fetcher?.fetch(context, item, drawableLoader, size, deriveColor)
        // The renderer is tried only when the fetcher gives nothing and the item is a ResourceItem
        // with a nonzero id; a zero id falls through to the fallback.
        if (drawable == null && item is ResourceItem && item.resourceId != 0) {
            val key = IconKey.create(item)
            drawable = renderer.render(
                item.resourceId,
                RenderOptions(1, 2, null),
                size,
                key,
            )
        }
        return if (drawable != null) {
            // Fetched or rendered drawables pass false as the last flag, while the fallback below
            // passes the dark-theme setting.
            val bitmap = getIconHelper().renderBitmap(
                drawable,
                item.context.user,
                true,
                shape,
                false,
            )
            IconBitmapResult(bitmap)
        } else {
            // No themed icon available: fall back to the item's own drawable, then to a plain color.
            val fallbackDrawable = drawableLoader.invoke(null) as Drawable?
            if (fallbackDrawable != null) {
                val bitmap = getIconHelper().renderBitmap(
                    fallbackDrawable,
                    item.context.user,
                    true,
                    shape,
                    appearanceSource.getDarkTheme(),
                )
                IconBitmapResult(bitmap)
            } else {
                // With no drawable at all, the result is a color read from a theme attribute of
                // the passed context.
                IconColorResult(
                    AttributeResolver.resolveColorAttr(context, R.attr.primaryColorThinAgainstWhite)
                )
            }
        }
    }

    override fun createRenderer(): IconTask {
        val appearance = if (DeviceInfo.supportsOutlineIcons()) {
            OutlineIconStyle(
                AnyconsConfig.Outline.FillType.NO_FILL,
                AnyconsConfig.Outline.Thickness.BOLD,
            )
        } else {
            MaterialIconStyle(
                AnyconsConfig.Material.Shade.VIVID,
                AnyconsConfig.Material.Thickness.BOLD,
            )
        }
        val isDark = DialogHelper.canSetWallpaper(iconThemeSource)
        // Any iconThemeSource that is not a WallpaperThemeController throws ClassCastException
        // here, during init.
        val themeColors = (iconThemeSource as WallpaperThemeController).getThemeColorPalette2()
        return IconTask(
            config = appearance,
            isDarkTheme = isDark,
            themeColors = themeColors.palette,
        )
    }

    /**
     * Set in init from createRenderer, which reads iconThemeSource, so the renderer reflects the
     * theme at construction time until a re-initialisation of icons makes a new one.
     */
    override var renderer: IconTask

    init {
        // The renderer has no initializer, so it is set here; later resets and invalidations clear
        // only helper, never this renderer.
        renderer = createRenderer()
        themeHost.resetListeners.add(this)
        themeSource.changeListeners.add(this)
    }

    override fun onInvalidate() {
        helper = null
    }

    override fun onReset() {
        helper = null
    }
}
