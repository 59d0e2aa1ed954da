package dralalio.launcher.themes;

/**
 * The credit of the artist who made a wallpaper.
 */
public final class ArtistInformation {
}
