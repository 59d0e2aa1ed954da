/*
 * Wallpaper source fetched from a server. Its url is built once, from the wallpaper.server system
 * property or a default base with the path appended. Identity rests only on path and cacheKey, so
 * the derived url takes no part in equals or hashCode.
 */
package app.launcher;

public final class RemoteWallpaper implements WallpaperSource {
  public final String path;

  public final String url;

  public final String cacheKey;

  public RemoteWallpaper(String path, String cacheKey) {
    this.path = path;
    this.cacheKey = cacheKey;
    // The property is read at construction, so changing it later affects only wallpapers created
    // afterwards.
    this.url = LauncherUtilsKt.concat(System.getProperty("wallpaper.server", "https://wallpapers.homescreen.example/"), path);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof RemoteWallpaper)) {
      return false;
    }
    RemoteWallpaper remoteWallpaper = (RemoteWallpaper) other;
    if(!Delay.areEqual(this.path, remoteWallpaper.path)) {
      return false;
    }
    if(!Delay.areEqual(this.cacheKey, remoteWallpaper.cacheKey)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The path must be non-null here, while a null cacheKey counts as 0: path hash h with no key
    // gives h * 31.
    int result = this.path.hashCode() * 31;
    String key = this.cacheKey;
    return result + (key == null ? 0 : key.hashCode());
  }

  @Override
  public String toString() {
    return PendingIntentFormatter.concat5("Remote(path=", this.path, ", cacheKey=", this.cacheKey, ")");
  }
}
