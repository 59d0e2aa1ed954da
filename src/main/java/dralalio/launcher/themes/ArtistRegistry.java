/*
 * Six shared ArtistInformation instances, each created once when the class loads.
 * ArtistInformation declares no fields, so the six can be told apart only by reference.
 */
package dralalio.launcher.themes;

/**
 * The artists credited for the themes' wallpapers.
 */
public final class ArtistRegistry {
    public static final ArtistInformation artist = new ArtistInformation();
    public static final ArtistInformation primary = new ArtistInformation();
    public static final ArtistInformation secondary = new ArtistInformation();
    public static final ArtistInformation tertiary = new ArtistInformation();
    public static final ArtistInformation senary = new ArtistInformation();
    public static final ArtistInformation septenary = new ArtistInformation();
}
