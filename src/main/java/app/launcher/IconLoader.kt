/*
 * Renders launcher item drawables into icon bitmaps of iconSize pixels. Depending on the inputs,
 * an icon can be themed, masked to a shape path, shrunk to a common visual size, given a shadow
 * and badged for another user. loadIcon and createAppIcon choose the source drawable, trying a
 * theme, then a custom provider, then the item's own or activity icon. Each path ends in
 * renderBitmap, which wraps and sizes the drawable and asks getScaleFactor to measure its visible
 * pixels. Measurement uses the IconNormalizer scratch buffer, locked on itself, and drawing uses
 * the shared canvas, locked on the loader.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.UserHandle

import dralalio.launcher.R

import java.nio.ByteBuffer
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * iconSize is the pixel edge of the rendered bitmaps. dispatcher is only passed through to icon
 * themes. user supplies the current user and resolves serial numbers to handles.
 */
open class IconLoader(
    private val context: Context,
    private val user: UserHandleProvider,
    private val dispatcher: IconDispatcher,
    private val iconSize: Int,
) : IconFactory {

    /**
     * Set once in init. Used as the density for activity icon lookups and shortcut resource
     * drawables.
     */
    private val density: Int

    private val packageManager = context.packageManager

    /**
     * Scratch bitmap, pixel array and border arrays for measuring icons. They are shared across
     * calls, so getScaleFactor touches them only while holding this object's lock.
     */
    private val buffer = IconNormalizer(iconSize)
    private val shadowRenderer = ShadowGenerator(iconSize, 6)
    /**
     * PaintFlagsDrawFilter takes the bits to clear and then the bits to set, so drawing on this
     * canvas turns dithering off and bitmap filtering on. It is reused by every renderBitmap call
     * under the loader's lock.
     */
    private val canvas = Canvas().apply {
        drawFilter = PaintFlagsDrawFilter(
            Paint.DITHER_FLAG,
            Paint.FILTER_BITMAP_FLAG,
        )
    }

    /**
     * Example: with iconSize 100, bucket 320 gives 96 (too small) and 480 gives 144, so density is
     * 480. Any iconSize above 192 matches no bucket and falls back to 640.
     */
    init {
        // Smallest density bucket whose 48dp size covers the icon size
        val densityBucket = intArrayOf(120, 160, 213, 240, 320, 480, 640).firstOrNull { densityBucket ->
            densityBucket * 48.0f / 160 >= iconSize
        } ?: 640
        density = densityBucket
    }

    /**
     * Draws the icon into the scratch alpha bitmap and finds each row's visible extent to estimate
     * its shape area. It returns a factor below 1 only when that area exceeds a target fraction,
     * and 1 in every other case. renderBitmap passes its updateCache flag as scale, so false skips
     * the measurement.
     */
    fun getScaleFactor(
        icon: Drawable,
        scale: Boolean,
    ): Float {
        // A NormalizableIcon can opt out of shrinking through shouldNormalize.
        if (!scale || icon is NormalizableIcon && !icon.shouldNormalize()) {
            return 1.0f
        }
        synchronized(buffer) {
            var width = icon.intrinsicWidth
            var height = icon.intrinsicHeight
            // A non-positive intrinsic size, which drawables report when they have no natural
            // size, becomes the full scratch dimension.
            if (width <= 0 || height <= 0) {
                if (width <= 0 || width > buffer.maxSize) width = buffer.maxSize
                if (height <= 0 || height > buffer.maxSize) height = buffer.maxSize
            } else if (width > buffer.maxSize || height > buffer.maxSize) {
                val max = maxOf(width, height)
                width = width * buffer.maxSize / max
                height = buffer.maxSize * height / max
            }

            // Clears the previous icon's pixels so they are not counted again.
            buffer.bitmap.eraseColor(Color.TRANSPARENT)
            icon.setBounds(0, 0, width, height)
            icon.draw(buffer.canvas)

            val buf = buffer.pixels
            ByteBuffer.wrap(buf).run {
                // Rewinding makes copyPixelsToBuffer write from the start of the pixel array.
                rewind()
                buffer.bitmap.copyPixelsToBuffer(this)
            }
            // These are sentinels. left starts beyond any column so minOf can lower it, and -1
            // marks that no visible row or column has been found yet.
            var left = buffer.maxSize + 1
            var right = -1
            var top = -1
            var bottom = -1
            val rowSizeDiff = buffer.maxSize - width
            var bufferIndex = 0
            val leftBorder = buffer.leftBorder
            val rightBorder = buffer.rightBorder
            // Record the first and last visible pixel of every row
            for (y in 0 until height) {
                var lastX = -1
                var firstX = -1
                for (x in 0 until width) {
                    // Each byte is one pixel's alpha (the scratch bitmap is ALPHA_8); a value above
                    // 40 counts as visible, so faint antialiased edges do not widen the bounds.
                    if ((buf[bufferIndex].toInt() and 0xff) > 40) {
                        if (firstX == -1) firstX = x
                        lastX = x
                    }
                    bufferIndex++
                }
                // The scratch bitmap is maxSize wide, so after reading width pixels the index
                // skips the rest of the row to reach the next row.
                bufferIndex += rowSizeDiff
                // A row with no visible pixel stores -1 on both borders. The area sum later skips
                // such rows.
                leftBorder[y] = firstX.toFloat()
                rightBorder[y] = lastX.toFloat()
                if (firstX != -1) {
                    if (top == -1) top = y
                    left = minOf(left, firstX)
                    right = maxOf(right, lastX)
                    bottom = y
                }
            }
            // If no pixel is visible, the icon is left unscaled.
            if (top != -1 && right != -1) {
                // The left borders are processed with direction 1 and the right borders with -1,
                // over rows top to bottom only, before the area between them is summed.
                IconNormalizer.convertToConvexArray(1, top, bottom, leftBorder)
                IconNormalizer.convertToConvexArray(-1, top, bottom, rightBorder)

                var totalArea = 0.0f
                for (i in 0 until height) {
                    val l = leftBorder[i]
                    if (l <= -1) continue
                    val r = rightBorder[i]
                    // Counts both end pixels. For example, borders 10 and 89 add 80.
                    totalArea += r - l + 1
                }

                // rectArea is the bounding box of the visible pixels, so hullByRect is how much of
                // that box the measured shape fills.
                val rectArea = (right + 1 - left) * (bottom + 1 - top)
                val hullByRect = totalArea / rectArea
                // A shape filling less than the threshold of its box gets the fixed target
                // fraction. Fuller shapes get a target derived from the ratio through lerp.
                val fraction = if (hullByRect < 0.7853982f) {
                    0.6597222f
                } else {
                    lerp(1.0f, hullByRect, 0.16988818f, 0.6232639f)
                }

                val shapeArea = totalArea / (width * height)
                // Scaling both axes by sqrt(fraction / shapeArea) brings the area down to
                // fraction. For example, a target of 0.6597222 with shapeArea 0.9 gives
                // sqrt(0.733), about 0.856.
                return if (shapeArea > fraction) sqrt(fraction / shapeArea) else 1.0f
            }

            return 1.0f
        }
    }

    /**
     * Picks the drawable in this order: the theme's icon, then the callback's icon, then app(). It
     * returns null only when all three give nothing. The chosen drawable is then rendered, with a
     * cloud overlay when themed icons are requested.
     */
    override suspend fun createAppIcon(
        item: AppEntry,
        app: () -> Drawable?,
        callback: CustomIconProvider?,
        overriddenIcon: IconTheme?,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
        monochrome: Boolean,
    ): Bitmap? {
        var icon: Drawable? = null
        var usePlaceHolder = false
        if (overriddenIcon != null) {
            icon = overriddenIcon.getIcon(dispatcher, app, iconSize,
                IconCacheKey(item.componentName.packageName, item),
                monochrome)
        }
        // The placeholder flag is set for DefaultIconTheme even when that theme returned an icon.
        if (overriddenIcon is DefaultIconTheme) usePlaceHolder = true
        if (icon == null && callback != null) {
            icon = callback.getAppIcon(item, app, iconSize, monochrome)
        }
        if (icon == null) {
            // Falling back to the app's own drawable always enables the placeholder wrapper,
            // provided updateCache is also set.
            icon = app() ?: return null
            usePlaceHolder = true
        }

        val bitmap = renderBitmap(icon,
            item.user,
            true,
            path,
            usePlaceHolder && updateCache)
        if (useThemedIcon) {
            val handle = item.user
            // The overlay is added only for a null handle or the current user.
            if (handle == null || handle == user.currentUser) {
                val cloudIcon = context.getDrawable(R.drawable.ic_unthemed_cloud_storage)
                val cloudIconColor = IconColors(
                    ColorResolver.getColor(context, R.color.grey_900), Color.WHITE)
                val image = ScaledTintDrawable(cloudIcon, cloudIconColor, 0.6666667f)

                // The cloud drawable is rendered with the same path but without a placeholder, and
                // layered over the icon bitmap.
                val cloudBitmap =
                    renderBitmap(image,
                        null,
                        true,
                        path,
                        false)
                val imageWithUnthemedCloud =
                    LayeredIconDrawable(
                        BitmapDrawable(bitmap),
                        BitmapDrawable(
                            cloudBitmap)
                    )
                return imageWithUnthemedCloud.toBitmap()
            }
        }
        return bitmap
    }

    override fun renderBitmap(
        baseDrawable: Drawable,
        handle: UserHandle?,
        updateCache: Boolean,
        path: Path,
        usePlaceHolder: Boolean,
    ): Bitmap {
        // Adaptive icons are masked to path. Other drawables are wrapped in LegacyIconDrawable on
        // a white fill, with their measured scale reduced further, but only when usePlaceHolder is
        // set and the drawable is not a SelfShapedDrawable. On devices without adaptive icon
        // support the drawable is used as is.
        val icon: Drawable = if (DeviceFeatures.adaptiveIconsSupported) {
            if (AdaptiveIcons.isAdaptive(baseDrawable)) {
                val adaptiveDrawable = AdaptiveIcons.asAdaptive(baseDrawable)
                MaskedAdaptiveDrawable(adaptiveDrawable.background,
                    adaptiveDrawable.foreground,
                    true,
                    path)
            } else if (baseDrawable !is SelfShapedDrawable && usePlaceHolder) {
                val scaleFactor = getScaleFactor(baseDrawable, updateCache)
                LegacyIconDrawable(baseDrawable,
                    IconColors(Color.TRANSPARENT, ColorResolver.getColor(context, R.color.white)),
                    scaleFactor * 0.7222222f,
                    path)
            } else {
                baseDrawable
            }
        } else {
            baseDrawable
        }
        // Locks the loader because the shared canvas is used here. getScaleFactor nested inside
        // then takes the buffer lock, so the order is loader first, then buffer.
        val bitmapScalableOrigin: Bitmap =
            synchronized(this@IconLoader) {
                // A drawable without a positive intrinsic height is treated as square.
                val aspectRatio =
                    if (icon.intrinsicHeight > 0) icon.intrinsicWidth / icon.intrinsicHeight.toFloat() else 1.0f
                // Only the short side shrinks. With iconSize 96, aspect ratio 0.5 gives 48x96, and
                // ratio 2 gives 96x48 through the line below.
                var (width, height) = if (aspectRatio < 1.0f) {
                    (iconSize * aspectRatio).toInt() to iconSize
                } else {
                    iconSize to iconSize
                }
                if (aspectRatio > 1.0f) height = (iconSize / aspectRatio).toInt()

                val bitmap: Bitmap
                // PaintDrawable has no size of its own, so it receives the computed one. A
                // BitmapDrawable whose bitmap has no density is given the display density so its
                // intrinsic size matches the screen.
                if (icon is PaintDrawable) {
                    icon.intrinsicWidth = width
                    icon.intrinsicHeight = height
                } else if (icon is BitmapDrawable) {
                    val bitmapDrawable = icon
                    val bitmapMeta = bitmapDrawable.bitmap
                    if (bitmapMeta != null && bitmapMeta.density == Bitmap.DENSITY_NONE) {
                        bitmapDrawable.setTargetDensity(context.resources.displayMetrics)
                    }
                }
                val scaleFactor = getScaleFactor(icon, updateCache)
                val isThemedIconShape =
                    (icon is NormalizableIcon && icon.hasShadow())
                // Fast path for a square icon with no scaling and no shadow: the icon is flattened
                // straight to iconSize.
                if (scaleFactor == 1f && !isThemedIconShape && aspectRatio == 1f) {
                    bitmap = icon.toBitmap(bitmapSize = iconSize, flatten = true)
                } else {
                    bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
                    canvas.setBitmap(bitmap)
                    if (scaleFactor != 1f) {
                        // Scaling around the centre keeps a shrunk icon centred in the bitmap.
                        canvas.scale(scaleFactor, scaleFactor, (iconSize / 2).toFloat(), (iconSize / 2).toFloat())
                    }
                    val width = canvas.width
                    val height = canvas.height
                    // Non-square icons are letterboxed. For example, height 96 and ratio 2 give a
                    // scaled height of 48, top 24 and bottom 72.
                    if (aspectRatio == 1.0f) {
                        icon.setBounds(0, 0, width, height)
                    } else if (aspectRatio > 1.0f) {
                        val heightScaled = height.toFloat() / aspectRatio
                        val top = ((height - heightScaled) / 2).toInt()
                        val bottom = (heightScaled).toInt() + top
                        icon.setBounds(0, top, width, bottom)
                    } else if (aspectRatio < 1.0f) {
                        val widthScaled = width.toFloat() * aspectRatio
                        val left = ((width - widthScaled) / 2).toInt()
                        val right = (widthScaled).toInt() + left
                        icon.setBounds(left, 0, right, height)
                    }
                    icon.draw(canvas)
                    // Detaches the bitmap so the shared canvas holds no reference to it after this
                    // call.
                    canvas.setBitmap(null)
                    // The shadow generator gets a copy of the icon and draws onto the canvas
                    // attached to the original. Its alpha is 0.24 × 255, rounded to 61.
                    if (isThemedIconShape) canvas.run {
                        setBitmap(bitmap)
                        val shadow = Bitmap.createBitmap(bitmap)
                        shadowRenderer.drawShadow(
                            shadow,
                            this,
                            30,
                            (0.24f * 255).roundToInt(),
                            Color.BLACK)
                        setBitmap(null)
                    }
                }
                bitmap
            }

        var userBadgedBitmap: Bitmap = bitmapScalableOrigin
        // Only a handle other than the current user gets the platform's work-profile badge from
        // PackageManager.
        if (handle != null && handle != user.currentUser) {
            userBadgedBitmap = userBadgedBitmap.run {
                val userBadgedIcon =
                    packageManager.getUserBadgedIcon(BitmapDrawable(null, this), handle)
                userBadgedIcon.toBitmap()
            }
        }

        return userBadgedBitmap
    }

    /**
     * Asks the theme for an icon built from baseDrawable, keyed by package and item, and renders
     * it with the item's user badge. It returns null when the theme gives nothing, which lets
     * loadIcon fall back.
     */
    override suspend fun renderIconAsync(
        baseDrawable: Drawable,
        item: LauncherItem,
        iconTheme: IconTheme,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
    ): Bitmap? {
        val cacheTag = CacheKeys.keyOf(item)
        val packageName = item.packageName()
        val cacheKey = IconCacheKey(packageName, cacheTag)
        return (iconTheme.getIcon(dispatcher, { baseDrawable }, iconSize, cacheKey, useThemedIcon)
            ?: return null).run {
            val userBadgedIcon =
                this@IconLoader.renderBitmap(
                    this,
                    user.getUserForSerialNumber(item.userSerialNumber()),
                    true,
                    path,
                    iconTheme is DefaultIconTheme && updateCache)
            userBadgedIcon
        }
    }

    /**
     * Finds the named activity for the given user and loads its icon at a density derived from the
     * loader's density. Failing that, it uses the application icon. The result is badged and
     * layered with the original icon. If the package cannot be found, the original icon is
     * returned unchanged.
     */
    fun getActivityIcon(
        icon: Drawable,
        component: PackageUserKey,
        name: String?,
        launcherApps: LauncherApps,
    ): Drawable {
        val packageName = component.packageName
        val handle = component.user
        val fullHighResIcon: Drawable? = if (name != null) {
            val componentName = ComponentName(packageName, name)
            val info = launcherApps.getActivityList(componentName.packageName, handle)
                .find { it.componentName == componentName }
            if (info != null) {
                // For example, density 480 gives 213 + 1 = 214.
                val fullResIconDensity = (density * 0.444f).toInt() + 1
                // A security, missing-resource or index error is treated as having no activity
                // icon, which falls through to the application icon.
                try {
                    info.getIcon(fullResIconDensity)
                } catch (e: SecurityException) {
                    null
                } catch (e: Resources.NotFoundException) {
                    null
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
            } else null
        } else null
        val fullResIcon = if (fullHighResIcon != null) {
            fullHighResIcon
        } else try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return icon
        }
        val userBadgedFullResIcon = createUserIcon(fullResIcon, handle, true)

        return LayeredIconDrawable(icon, userBadgedFullResIcon)
    }

    fun createIconRequest(spec: IconThemeSpec): IconTheme? {
        val packageName = spec.packageName
        // An empty package name selects the default theme with no pack resources.
        if (packageName == "") {
            return DefaultIconTheme(null, spec.iconStyle, spec.iconShape)
        }
        // A pack theme needs userTime. Without it, no theme is returned.
        val userTime = spec.userTime ?: return null
        return IconPackTheme(packageName, spec.packResources, userTime, spec.iconStyle, spec.iconShape)
    }

    fun getShortcutResourceIcon(resource: Intent.ShortcutIconResource): Drawable? {
        try {
            val resources = packageManager.getResourcesForApplication(resource.packageName)
            // With null type and package, getIdentifier needs a fully qualified resource name. It
            // returns 0 when the name is not found, which leads to null.
            val id = resources.getIdentifier(resource.resourceName, null, null)
            if (id != 0) return resources.getDrawableForDensity(id, density, null)
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return null
    }

    /**
     * Tries the theme first. It then applies a custom provider's icon, then the activity's
     * full-resolution icon for ordinary items. The last step is a final render for the current
     * user.
     */
    override suspend fun loadIcon(
        baseIcon: Drawable,
        appInfo: LauncherItem,
        callback: CustomIconProvider?,
        iconTheme: IconTheme?,
        path: Path,
        updateCache: Boolean,
        useThemedIcon: Boolean,
        launcherApps: LauncherApps,
    ): Bitmap? {
        if (iconTheme != null) {
            val bitmap = renderIconAsync(
                baseIcon,
                appInfo,
                iconTheme,
                path,
                updateCache,
                useThemedIcon)
            if (bitmap != null) return bitmap
        }
        val handle = user.getUserForSerialNumber(appInfo.userSerialNumber())
        var icon: Drawable = baseIcon
        if (callback != null) {
            val customIcon = callback.getItemIcon(appInfo,
                baseIcon,
                iconSize,
                useThemedIcon)
            if (customIcon != null) {
                // A provider that declines badging gets its icon rendered directly. Otherwise the
                // icon is pre-rendered with the user's badge and processing continues.
                if (!callback.shouldBadge()) {
                    return renderBitmap(customIcon, handle, true, path, false)
                }
                icon = createUserIcon(customIcon, handle, false)
            }
        }
        val packageName = appInfo.packageName()
        val itemType = appInfo.itemType()
        // Item types 1, 3 and 4 skip the activity lookup. ignoredPackages is empty as shown, so
        // only the item type decides.
        if (itemType != 3 && itemType != 1 && itemType != 4 &&
            packageName !in ignoredPackages.value
        ) {
            icon = getActivityIcon(icon,
                PackageUserKey(packageName, handle), appInfo.className(), launcherApps)
        }
        // Badging has already happened in createUserIcon, so the current user is passed to avoid a
        // second badge. updateCache is false so no further scaling is measured.
        return renderBitmap(icon, user.currentUser, false, path, false)
    }

    /** Each icon is rendered afresh and none is kept here, so there is nothing of IconLoader's own to drop. */
    fun refreshIcons() {
    }

    /** The icon rendered for the user, as a drawable. */
    private fun createUserIcon(icon: Drawable, handle: UserHandle?, usePlaceHolder: Boolean): Drawable =
        BitmapDrawable(context.resources, renderBitmap(icon, handle, true, IconShape.createPath(), usePlaceHolder))

    companion object {
        // Lazily created, and empty, so no package is excluded from activity icon lookup.
        private val ignoredPackages = lazy { emptySet<String>() }
    }
}
