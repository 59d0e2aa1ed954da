/*
 * Applies the item's theme through the owner only once the owner's theme source approves; variant
 * selects which check runs and which boolean is passed.
 */
package app.launcher

import dralalio.launcher.theming.WallpaperThemeController

class ApplyThemeSuspend(
  private val owner: WallpaperThemeController,
  private val item: NamedItem2,
  private val option: ThemeCallback,
  private val variant: Int,
) {
  suspend fun invoke() {
    if (variant == 0) {
      if (owner.themeSource.awaitFlag()) {
        owner.applyTheme(item, true, option)
      }
    } else {
      // Nonzero variants need a ThemeEntry; any other item throws ClassCastException here.
      val entry = item as ThemeEntry
      if (owner.themeSource.getFirstProfile(entry, owner.sourceKind, false)) {
        owner.applyTheme(item, false, option)
      }
    }
  }
}
