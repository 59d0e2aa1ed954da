/*
 * Builds the launcher's fixed catalog of ready-made themes once, when the class is initialized,
 * and publishes it as the read-only list allThemes. Each theme follows the same recipe. A
 * wallpaper collection is made from two name strings and, for the later themes, an artist. An
 * icon-pack string is built by ThemeSerializer from an Anycons style and its option list. A glance
 * string is read from a style holder. A font is wrapped in ThemeFontHolder, and optional
 * ThemeSettings are added. The finished definitions are grouped with ThemeListFactory.listOf.
 * Kotlin's list builder then concatenates the chosen groups into allThemes.
 */
package app.launcher;

import dralalio.launcher.ataglance.BoldHolder;
import dralalio.launcher.ataglance.DayOfWeekStyle$Serialized;
import dralalio.launcher.ataglance.GlanceStyleHolder;
import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.PlainHolder;
import dralalio.launcher.ataglance.RoundHolder;
import dralalio.launcher.ataglance.SlimHolder;
import dralalio.launcher.ataglance.SquareHolder;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ArtistInformation;
import dralalio.launcher.themes.ArtistRegistry;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper$WallpaperCollection;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Has no instance members or constructors of its own and is abstract, so it serves only as a
 * holder for allThemes. The JVM runs the static block once, on the first access to the class. If
 * any constructor or serializer call inside the block throws, that first access fails with
 * ExceptionInInitializerError, and every later access fails with NoClassDefFoundError. A single
 * bad entry therefore makes the whole catalog unavailable rather than just that theme.
 */
public abstract class ThemeCatalog {

    /**
     * Assigned exactly once, at the end of the static block, from the result of
     * CollectionsKt.build. Its order is the order the four groups are added there, not the order
     * they are declared in the block.
     */
    public static final List<ThemeDefinition> allThemes;

    static {
        // The wallpaper constructor is called here with two strings. Every theme from night-plane
        // onward passes an ArtistInformation as a third argument, and no theme before night-plane
        // does. Keep that split in mind when copying a block from one region to the other.
        ThemeWallpaper$WallpaperCollection plasmaWallpaper = new ThemeWallpaper$WallpaperCollection("abstract", "plasma");
        // These enum constants and the shape constants below are held in locals and reused by many
        // later themes. The block therefore depends on declaration order: moving a theme's code
        // above the line that first declares a local it uses, such as circle or squircle, stops it
        // compiling.
        AnyconsConfig.Material.Shade vividShade = AnyconsConfig.Material.Shade.VIVID;
        AnyconsConfig.Material.Thickness boldMaterial = AnyconsConfig.Material.Thickness.BOLD;
        AnyconsStyle materialStyle = AnyconsStyle.MATERIAL;
        // For the Material style the option list holds the shade first and the thickness second.
        // The same pair, VIVID and BOLD, is rebuilt as a fresh list for way_home, lilypad_river,
        // polar_bear and bioluminescent_coast, so changing the options here affects plasma alone.
        List plasmaIconConfig = ThemeListFactory.listOf(vividShade, boldMaterial);
        // Every Anycons icon pack in this block starts from the same "~nld." prefix, including the
        // two Stellar packs that skip the builder. Whatever follows is appended to this same
        // StringBuilder before toString is taken.
        StringBuilder plasmaIconBuilder = ThemeSerializer.createBuilder("~nld.");
        // The options are written into the builder by one of two paths. appendAnycons gets the
        // style, the builder and the list. Only when it returns false does joinTo append the list
        // to the same builder, with "." for both string arguments and 56. The if statement has no
        // else, so the options are appended at most once.
        if (!ThemeSerializer.appendAnycons(materialStyle, plasmaIconBuilder, plasmaIconConfig)) {
            ThemeSerializer.joinTo(plasmaIconConfig, plasmaIconBuilder, ".", ".", 56);
        }
        String plasmaIconPack = plasmaIconBuilder.toString();
        // The glance value is a plain string read from a holder's value field at initialization
        // time. A later change to that holder after this point does not reach the ThemeDefinition,
        // which keeps the string it was given.
        String plasmaGlance = SquareHolder.primary.value;
        // Fonts come from two sources. ThemeFontHolder.of takes only a name. RemoteFont is
        // constructed directly with a name and an int, and that int varies by theme:
        // tsukimi-rounded uses both 6 and 7, and manrope uses 3, 5, 6 and 7. Copy the exact pair
        // when reusing a font.
        RemoteFont plasmaFont = ThemeFontHolder.of("righteous");
        Object settingsCompanion = ThemeSettings.Companion;
        ThemeShape circle = ThemeShape.CIRCLE;
        // The four positional arguments are a float, an int, a ThemeShape that may be null, and an
        // int. Across the catalog, the second argument is 0 everywhere except vines (80) and
        // blue_smoke (90). That makes those two the only entries worth checking when that value's
        // handling changes.
        ThemeSettings plasmaSettings = new ThemeSettings(1.1F, 0, circle, 14);
        Object definitionCompanion = ThemeDefinition.Companion;
        // ThemeDefinition takes the font wrapped in ThemeFontHolder, never the bare RemoteFont.
        // This holds whether the font came from ThemeFontHolder.of or from a direct RemoteFont
        // constructor.
        ThemeFontHolder plasmaFontHolder = new ThemeFontHolder(plasmaFont);
        // The arguments are, in order: the theme id, the wallpaper, a "#RRGGBB" hex colour string,
        // the icon-pack string, the glance string, the font holder, the settings and a final
        // argument. That final argument is true in the first group only. Elsewhere it is 128
        // wherever a ThemeSettings is passed and 192 wherever settings is null, and this pairing
        // holds for every entry here.
        ThemeDefinition plasma = new ThemeDefinition("plasma", plasmaWallpaper, "#7C6DB5", plasmaIconPack, plasmaGlance,
                plasmaFontHolder, plasmaSettings, true);

        // The theme id does not derive from the wallpaper name. Here it is "way_home" against
        // "way-home", but in other entries the two differ entirely: cozy_skyline uses
        // "cosy-couch", forest uses "cedars" and mountain_path uses "mist". Copy each string on
        // its own when adding a theme.
        ThemeWallpaper$WallpaperCollection wayHomeWallpaper = new ThemeWallpaper$WallpaperCollection("lofi", "way-home");
        List wayHomeIconConfig = ThemeListFactory.listOf(vividShade, boldMaterial);
        StringBuilder wayHomeIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, wayHomeIconBuilder, wayHomeIconConfig)) {
            ThemeSerializer.joinTo(wayHomeIconConfig, wayHomeIconBuilder, ".", ".", 56);
        }
        String wayHomeIconPack = wayHomeIconBuilder.toString();
        String wayHomeGlance = RoundHolder.primary.value;
        RemoteFont wayHomeFont = new RemoteFont("tsukimi-rounded", 7);
        // squircle is declared here but used by eight themes further down, up to golden_nova and
        // bioluminescent_coast. It must stay above all of them.
        ThemeShape squircle = ThemeShape.SQUIRCLE;
        ThemeSettings wayHomeSettings = new ThemeSettings(0.0F, 0, squircle, 15);
        ThemeFontHolder wayHomeFontHolder = new ThemeFontHolder(wayHomeFont);
        ThemeDefinition wayHome = new ThemeDefinition("way_home", wayHomeWallpaper, "#EE5D46", wayHomeIconPack,
                wayHomeGlance, wayHomeFontHolder, wayHomeSettings, true);

        // The Outline style takes its options as fill type first, thickness second. noFill and
        // thinOutline are reused by carbon. "white" swaps in FILL with the same thin outline.
        ThemeWallpaper$WallpaperCollection poppiesWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "poppies");
        AnyconsConfig.Outline.FillType noFill = AnyconsConfig.Outline.FillType.NO_FILL;
        AnyconsConfig.Outline.Thickness thinOutline = AnyconsConfig.Outline.Thickness.THIN;
        AnyconsStyle outlineStyle = AnyconsStyle.OUTLINE;
        List poppiesIconConfig = ThemeListFactory.listOf(noFill, thinOutline);
        StringBuilder poppiesIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(outlineStyle, poppiesIconBuilder, poppiesIconConfig)) {
            ThemeSerializer.joinTo(poppiesIconConfig, poppiesIconBuilder, ".", ".", 56);
        }
        String poppiesIconPack = poppiesIconBuilder.toString();
        // ThemeStyleSet supplies glances for poppies, dune, shore, forest and mountain_path
        // through different fields. Each field yields its own value string.
        String poppiesGlance = ThemeStyleSet.secondary.value;
        RemoteFont poppiesFont = ThemeFontHolder.of("sour-gummy");
        // A null shape is passed here and in several later settings. Other themes pass circle,
        // squircle or roundedSquare instead.
        ThemeSettings poppiesSettings = new ThemeSettings(0.92F, 0, null, 26);
        ThemeFontHolder poppiesFontHolder = new ThemeFontHolder(poppiesFont);
        // First group: plasma, way_home and poppies. It is added to the builder first, so these
        // become indices 0 to 2 of allThemes. Poppies is built inline inside the array, so it has
        // no local of its own.
        List plasmaGroup = ThemeListFactory.listOf(new ThemeDefinition[]{plasma, wayHome,
                new ThemeDefinition("poppies", poppiesWallpaper, "#FDDEDC", poppiesIconPack, poppiesGlance,
                        poppiesFontHolder, poppiesSettings, true)});

        // Starts the second group. Its three themes land at indices 3 to 5 of allThemes.
        ThemeWallpaper$WallpaperCollection carbonWallpaper = new ThemeWallpaper$WallpaperCollection("gradient", "carbon");
        List carbonIconConfig = ThemeListFactory.listOf(noFill, thinOutline);
        StringBuilder carbonIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(outlineStyle, carbonIconBuilder, carbonIconConfig)) {
            ThemeSerializer.joinTo(carbonIconConfig, carbonIconBuilder, ".", ".", 56);
        }
        String carbonIconPack = carbonIconBuilder.toString();
        String carbonGlance = PlainHolder.value.value;
        RemoteFont carbonFont = ThemeFontHolder.of("lexend");
        ThemeFontHolder carbonFontHolder = new ThemeFontHolder(carbonFont);
        ThemeSettings carbonSettings = new ThemeSettings(0.0F, 0, circle, 15);
        // From this theme on, the final ThemeDefinition argument is an int (128 here) rather than
        // the boolean true used in the first group.
        ThemeDefinition carbon = new ThemeDefinition("carbon", carbonWallpaper, "#bbbbbb", carbonIconPack, carbonGlance,
                carbonFontHolder, carbonSettings, 128);

        ThemeWallpaper$WallpaperCollection duneWallpaper = new ThemeWallpaper$WallpaperCollection("abstract",
                "black-dunes");
        AnyconsConfig.Dots.ColorPalette themeDots = AnyconsConfig.Dots.ColorPalette.THEME_COLORS;
        AnyconsStyle dotsStyle = AnyconsStyle.DOTS;
        // The Dots style lists the dot shape first and the colour palette second. mountain_path
        // reuses themeDots with DIAMOND in place of DOT.
        List duneIconConfig = ThemeListFactory.listOf(AnyconsConfig.Dots.Shape.DOT, themeDots);
        StringBuilder duneIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(dotsStyle, duneIconBuilder, duneIconConfig)) {
            ThemeSerializer.joinTo(duneIconConfig, duneIconBuilder, ".", ".", 56);
        }
        String duneIconPack = duneIconBuilder.toString();
        String duneGlance = ThemeStyleSet.primary.value;
        RemoteFont duneFont = ThemeFontHolder.of("montserrat");
        ThemeFontHolder duneFontHolder = new ThemeFontHolder(duneFont);
        ThemeSettings duneSettings = new ThemeSettings(1.1F, 0, null, 30);
        ThemeDefinition dune = new ThemeDefinition("dune", duneWallpaper, "#C5C5C5", duneIconPack, duneGlance,
                duneFontHolder, duneSettings, 128);

        ThemeWallpaper$WallpaperCollection cozyWallpaper = new ThemeWallpaper$WallpaperCollection("lofi", "cosy-couch");
        AnyconsConfig.Sticker.ColorPalette appColorsSticker = AnyconsConfig.Sticker.ColorPalette.APP_COLORS;
        AnyconsStyle stickerStyle = AnyconsStyle.STICKER;
        // Sticker takes one option, so a singleton list is used. appendAnycons and joinTo still
        // receive a List, keeping the same call shape as the two-option styles.
        List cozyIconConfig = Collections.singletonList(appColorsSticker);
        StringBuilder cozyIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(stickerStyle, cozyIconBuilder, cozyIconConfig)) {
            ThemeSerializer.joinTo(cozyIconConfig, cozyIconBuilder, ".", ".", 56);
        }
        String cozyIconPack = cozyIconBuilder.toString();
        String cozyGlance = RoundHolder.tertiary.value;
        RemoteFont cozyFont = new RemoteFont("tsukimi-rounded", 7);
        ThemeFontHolder cozyFontHolder = new ThemeFontHolder(cozyFont);
        // cozy_skyline passes null for settings together with 192, following the null-with-192
        // pairing. Its font is a fresh RemoteFont("tsukimi-rounded", 7) rather than the object
        // way_home uses.
        List carbonGroup = ThemeListFactory.listOf(new ThemeDefinition[]{carbon, dune,
                new ThemeDefinition("cozy_skyline", cozyWallpaper, "#00A1A0", cozyIconPack, cozyGlance, cozyFontHolder,
                        null, 192)});

        // Starts the eucalyptus group. It is declared third but added to allThemes last, so these
        // eight themes end up at indices 16 to 23.
        ThemeWallpaper$WallpaperCollection eucalyptusWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "eucalyptus");
        // thinMaterial is introduced here and reused by vines and blue_smoke. All three pair it
        // with vividShade.
        AnyconsConfig.Material.Thickness thinMaterial = AnyconsConfig.Material.Thickness.THIN;
        List eucalyptusIconConfig = ThemeListFactory.listOf(vividShade, thinMaterial);
        StringBuilder eucalyptusIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, eucalyptusIconBuilder, eucalyptusIconConfig)) {
            ThemeSerializer.joinTo(eucalyptusIconConfig, eucalyptusIconBuilder, ".", ".", 56);
        }
        String eucalyptusIconPack = eucalyptusIconBuilder.toString();
        String eucalyptusGlance = BoldHolder.quaternary.value;
        RemoteFont eucalyptusFont = new RemoteFont("tsukimi-rounded", 6);
        ThemeFontHolder eucalyptusFontHolder = new ThemeFontHolder(eucalyptusFont);
        ThemeSettings eucalyptusSettings = new ThemeSettings(0.0F, 0, squircle, 11);
        ThemeDefinition eucalyptus = new ThemeDefinition("eucalyptus", eucalyptusWallpaper, "#CACB9B",
                eucalyptusIconPack, eucalyptusGlance, eucalyptusFontHolder, eucalyptusSettings, 128);

        ThemeWallpaper$WallpaperCollection moodySunsetWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "moody-sunset");
        // Sticker appears here with THEME_COLORS. Other sticker themes use APP_COLORS
        // (cozy_skyline) or CORAL (purple_clouds, red_mountain).
        List moodySunsetIconConfig = Collections.singletonList(AnyconsConfig.Sticker.ColorPalette.THEME_COLORS);
        StringBuilder moodySunsetIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(stickerStyle, moodySunsetIconBuilder, moodySunsetIconConfig)) {
            ThemeSerializer.joinTo(moodySunsetIconConfig, moodySunsetIconBuilder, ".", ".", 56);
        }
        String moodySunsetIconPack = moodySunsetIconBuilder.toString();
        String moodySunsetGlance = SquareHolder.secondary.value;
        RemoteFont moodySunsetFont = ThemeFontHolder.of("merienda");
        ThemeFontHolder moodySunsetFontHolder = new ThemeFontHolder(moodySunsetFont);
        ThemeSettings moodySunsetSettings = new ThemeSettings(1.2F, 0, null, 30);
        ThemeDefinition moodySunset = new ThemeDefinition("moody_sunset", moodySunsetWallpaper, "#FBBB1F",
                moodySunsetIconPack, moodySunsetGlance, moodySunsetFontHolder, moodySunsetSettings, 128);

        ThemeWallpaper$WallpaperCollection shoreWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "shore");
        // shore is the only Material theme that uses the DARK shade. Every other Material list
        // starts with vividShade.
        List shoreIconConfig = ThemeListFactory.listOf(AnyconsConfig.Material.Shade.DARK, boldMaterial);
        StringBuilder shoreIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, shoreIconBuilder, shoreIconConfig)) {
            ThemeSerializer.joinTo(shoreIconConfig, shoreIconBuilder, ".", ".", 56);
        }
        String shoreIconPack = shoreIconBuilder.toString();
        String shoreGlance = ThemeStyleSet.senary.value;
        RemoteFont shoreFont = ThemeFontHolder.of("kalam");
        ThemeFontHolder shoreFontHolder = new ThemeFontHolder(shoreFont);
        ThemeSettings shoreSettings = new ThemeSettings(0.0F, 0, circle, 15);
        ThemeDefinition shore = new ThemeDefinition("shore", shoreWallpaper, "#1E99C7", shoreIconPack, shoreGlance,
                shoreFontHolder, shoreSettings, 128);

        ThemeWallpaper$WallpaperCollection whiteWallpaper = new ThemeWallpaper$WallpaperCollection("abstract",
                "solid-white");
        // Same thin outline as poppies and carbon, but with FILL. The fill type is the only option
        // that differs.
        List whiteIconConfig = ThemeListFactory.listOf(AnyconsConfig.Outline.FillType.FILL, thinOutline);
        StringBuilder whiteIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(outlineStyle, whiteIconBuilder, whiteIconConfig)) {
            ThemeSerializer.joinTo(whiteIconConfig, whiteIconBuilder, ".", ".", 56);
        }
        String whiteIconPack = whiteIconBuilder.toString();
        String whiteGlance = PlainHolder.secondary.value;
        RemoteFont whiteFont = new RemoteFont("manrope", 3);
        ThemeFontHolder whiteFontHolder = new ThemeFontHolder(whiteFont);
        ThemeSettings whiteSettings = new ThemeSettings(0.0F, 0, null, 27);
        ThemeDefinition white = new ThemeDefinition("white", whiteWallpaper, "#FFFFFF", whiteIconPack, whiteGlance,
                whiteFontHolder, whiteSettings, 128);

        ThemeWallpaper$WallpaperCollection vinesWallpaper = new ThemeWallpaper$WallpaperCollection("plants",
                "turtle-vine");
        List vinesIconConfig = ThemeListFactory.listOf(vividShade, thinMaterial);
        StringBuilder vinesIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, vinesIconBuilder, vinesIconConfig)) {
            ThemeSerializer.joinTo(vinesIconConfig, vinesIconBuilder, ".", ".", 56);
        }
        String vinesIconPack = vinesIconBuilder.toString();
        String vinesGlance = BoldHolder.octonary.value;
        RemoteFont vinesFont = ThemeFontHolder.of("montserrat");
        ThemeFontHolder vinesFontHolder = new ThemeFontHolder(vinesFont);
        // With 80 here and 90 in blue_smoke, these are the two settings with a nonzero second
        // argument. The fourth values, 3 and 2, are also the smallest in the catalog.
        ThemeSettings vinesSettings = new ThemeSettings(0.0F, 80, circle, 3);
        ThemeDefinition vines = new ThemeDefinition("vines", vinesWallpaper, "#73962D", vinesIconPack, vinesGlance,
                vinesFontHolder, vinesSettings, 128);

        ThemeWallpaper$WallpaperCollection blueSmokeWallpaper = new ThemeWallpaper$WallpaperCollection("abstract",
                "blue-smoke");
        List blueSmokeIconConfig = ThemeListFactory.listOf(vividShade, thinMaterial);
        StringBuilder blueSmokeIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, blueSmokeIconBuilder, blueSmokeIconConfig)) {
            ThemeSerializer.joinTo(blueSmokeIconConfig, blueSmokeIconBuilder, ".", ".", 56);
        }
        String blueSmokeIconPack = blueSmokeIconBuilder.toString();
        String blueSmokeGlance = SlimHolder.primary.value;
        RemoteFont blueSmokeFont = ThemeFontHolder.of("nunito");
        ThemeFontHolder blueSmokeFontHolder = new ThemeFontHolder(blueSmokeFont);
        // roundedSquare is first declared here and reused later by night_sailboat.
        ThemeShape roundedSquare = ThemeShape.ROUNDED_SQUARE;
        ThemeSettings blueSmokeSettings = new ThemeSettings(1.2F, 90, roundedSquare, 2);
        ThemeDefinition blueSmoke = new ThemeDefinition("blue_smoke", blueSmokeWallpaper, "#2967C8", blueSmokeIconPack,
                blueSmokeGlance, blueSmokeFontHolder, blueSmokeSettings, 128);

        ThemeWallpaper$WallpaperCollection forestWallpaper = new ThemeWallpaper$WallpaperCollection("anime", "cedars");
        AnyconsConfig.Watercolor.ColorPalette themeWatercolor = AnyconsConfig.Watercolor.ColorPalette.THEME_COLORS;
        AnyconsStyle watercolorStyle = AnyconsStyle.WATERCOLOR;
        List forestIconConfig = Collections.singletonList(themeWatercolor);
        StringBuilder forestIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(watercolorStyle, forestIconBuilder, forestIconConfig)) {
            ThemeSerializer.joinTo(forestIconConfig, forestIconBuilder, ".", ".", 56);
        }
        String forestIconPack = forestIconBuilder.toString();
        String forestGlance = ThemeStyleSet.quaternary.value;
        RemoteFont forestFont = ThemeFontHolder.of("fuzzy-bubbles");
        ThemeFontHolder forestFontHolder = new ThemeFontHolder(forestFont);
        // forest passes null settings with 192, like cozy_skyline, mountain_path, purple_clouds,
        // red_mountain and white_clouds.
        ThemeDefinition forest = new ThemeDefinition("forest", forestWallpaper, "#7F854C", forestIconPack,
                forestGlance, forestFontHolder, null, 192);

        ThemeWallpaper$WallpaperCollection mountainPathWallpaper = new ThemeWallpaper$WallpaperCollection("anime", "mist");
        List mountainPathIconConfig = ThemeListFactory.listOf(AnyconsConfig.Dots.Shape.DIAMOND, themeDots);
        StringBuilder mountainPathIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(dotsStyle, mountainPathIconBuilder, mountainPathIconConfig)) {
            ThemeSerializer.joinTo(mountainPathIconConfig, mountainPathIconBuilder, ".", ".", 56);
        }
        String mountainPathIconPack = mountainPathIconBuilder.toString();
        String mountainPathGlance = ThemeStyleSet.quinary.value;
        RemoteFont mountainPathFont = ThemeFontHolder.of("nothing-you-could-do");
        ThemeFontHolder mountainPathFontHolder = new ThemeFontHolder(mountainPathFont);
        // Eight entries: eucalyptus, moody_sunset, shore, white, vines, blue_smoke, forest and
        // mountain_path (built inline). Array order is kept within the group when it is appended
        // to the builder.
        List eucalyptusGroup = ThemeListFactory.listOf(new ThemeDefinition[]{eucalyptus, moodySunset, shore,
                white, vines, blueSmoke, forest,
                new ThemeDefinition("mountain_path", mountainPathWallpaper, "#922921", mountainPathIconPack,
                        mountainPathGlance, mountainPathFontHolder, null, 192)});

        // mainArtist is the most frequently used artist from here on. Every wallpaper below passes
        // an ArtistInformation from ArtistRegistry, and some are shared: septenary, senary and
        // secondary each appear on more than one theme.
        ArtistInformation mainArtist = ArtistRegistry.artist;
        ThemeWallpaper$WallpaperCollection nightPlaneWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "night-plane", mainArtist);
        // Stellar is the one style built without the builder. Its pack is the shared prefix
        // followed directly by getSerialized(), with no option list, so appendAnycons and joinTo
        // are never called for it. shooting_star repeats this same concatenation.
        AnyconsStyle stellarStyle = AnyconsStyle.Stellar;
        String nightPlaneIconPack = "~nld." + stellarStyle.getSerialized();
        String nightPlaneGlance = RoundHolder.denary.value;
        RemoteFont nightPlaneFont = new RemoteFont("manrope", 6);
        ThemeFontHolder nightPlaneFontHolder = new ThemeFontHolder(nightPlaneFont);
        ThemeSettings nightPlaneSettings = new ThemeSettings(0.0F, 0, squircle, 15);
        ThemeDefinition nightPlane = new ThemeDefinition("night_plane", nightPlaneWallpaper, "#C2C2C2",
                nightPlaneIconPack, nightPlaneGlance, nightPlaneFontHolder, nightPlaneSettings, 128);

        ArtistInformation septenaryArtist = ArtistRegistry.septenary;
        ThemeWallpaper$WallpaperCollection wallCatWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "wall-cat",
                septenaryArtist);
        AnyconsConfig.Bright.ColorPalette themeBright = AnyconsConfig.Bright.ColorPalette.THEME_COLORS;
        AnyconsStyle brightStyle = AnyconsStyle.BRIGHT;
        List wallCatIconConfig = Collections.singletonList(themeBright);
        StringBuilder wallCatIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(brightStyle, wallCatIconBuilder, wallCatIconConfig)) {
            ThemeSerializer.joinTo(wallCatIconConfig, wallCatIconBuilder, ".", ".", 56);
        }
        String wallCatIconPack = wallCatIconBuilder.toString();
        // dayOfWeek is held in a local because orange_moon reads the same value field again later.
        DayOfWeekStyle$Serialized dayOfWeek = SlimHolder.value;
        String wallCatGlance = dayOfWeek.value;
        RemoteFont wallCatFont = ThemeFontHolder.of("pangolin");
        ThemeFontHolder wallCatFontHolder = new ThemeFontHolder(wallCatFont);
        ThemeSettings wallCatSettings = new ThemeSettings(0.0F, 0, circle, 11);
        ThemeDefinition wallCat = new ThemeDefinition("wall_cat", wallCatWallpaper, "#95CEEC", wallCatIconPack,
                wallCatGlance, wallCatFontHolder, wallCatSettings, 128);

        ThemeWallpaper$WallpaperCollection blueMountainsWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "blue-mountains", mainArtist);
        // OutlineChroma takes thickness first, palette second. boldChroma is reused by eclipse,
        // themeChroma by all four chroma themes, and chromaStyle must stay declared above
        // purple_lightning, blue_summit and eclipse.
        AnyconsConfig.OutlineChroma.Thickness boldChroma = AnyconsConfig.OutlineChroma.Thickness.BOLD;
        AnyconsConfig.OutlineChroma.ColorPalette themeChroma = AnyconsConfig.OutlineChroma.ColorPalette.THEME_COLORS;
        AnyconsStyle chromaStyle = AnyconsStyle.OUTLINE_CHROMA;
        List blueMountainsIconConfig = ThemeListFactory.listOf(boldChroma, themeChroma);
        StringBuilder blueMountainsIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(chromaStyle, blueMountainsIconBuilder, blueMountainsIconConfig)) {
            ThemeSerializer.joinTo(blueMountainsIconConfig, blueMountainsIconBuilder, ".", ".", 56);
        }
        String blueMountainsIconPack = blueMountainsIconBuilder.toString();
        // minimalist is kept as a local so that eclipse can reuse the same glance value.
        MinimalistTextStyle$Serialized minimalist = PlainHolder.tertiary;
        String blueMountainsGlance = minimalist.value;
        RemoteFont blueMountainsFont = ThemeFontHolder.of("lexend");
        ThemeFontHolder blueMountainsFontHolder = new ThemeFontHolder(blueMountainsFont);
        ThemeSettings blueMountainsSettings = new ThemeSettings(1.4F, 0, null, 30);
        ThemeDefinition blueMountains = new ThemeDefinition("blue_mountains", blueMountainsWallpaper, "#E8A25F",
                blueMountainsIconPack, blueMountainsGlance, blueMountainsFontHolder, blueMountainsSettings, 128);

        ThemeWallpaper$WallpaperCollection purpleCloudsWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "purple-clouds", mainArtist);
        // coralSticker is shared with red_mountain. Both build their own singleton list around it.
        AnyconsConfig.Sticker.ColorPalette coralSticker = AnyconsConfig.Sticker.ColorPalette.CORAL;
        List purpleCloudsIconConfig = Collections.singletonList(coralSticker);
        StringBuilder purpleCloudsIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(stickerStyle, purpleCloudsIconBuilder, purpleCloudsIconConfig)) {
            ThemeSerializer.joinTo(purpleCloudsIconConfig, purpleCloudsIconBuilder, ".", ".", 56);
        }
        String purpleCloudsIconPack = purpleCloudsIconBuilder.toString();
        String purpleCloudsGlance = BoldHolder.secondary.value;
        RemoteFont purpleCloudsFont = new RemoteFont("manrope", 7);
        ThemeFontHolder purpleCloudsFontHolder = new ThemeFontHolder(purpleCloudsFont);
        ThemeDefinition purpleClouds = new ThemeDefinition("purple_clouds", purpleCloudsWallpaper, "#AD71D9",
                purpleCloudsIconPack, purpleCloudsGlance, purpleCloudsFontHolder, null, 192);

        ArtistInformation senaryArtist = ArtistRegistry.senary;
        ThemeWallpaper$WallpaperCollection villageWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "coastal-village", senaryArtist);
        List villageIconConfig = Collections.singletonList(themeBright);
        StringBuilder villageIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(brightStyle, villageIconBuilder, villageIconConfig)) {
            ThemeSerializer.joinTo(villageIconConfig, villageIconBuilder, ".", ".", 56);
        }
        String villageIconPack = villageIconBuilder.toString();
        // village and nightFrog are read from RoundHolder fields named after their themes. Other
        // themes in this block take their glance from ordinal-named fields.
        String villageGlance = RoundHolder.village.value;
        RemoteFont villageFont = new RemoteFont("tsukimi-rounded", 7);
        ThemeFontHolder villageFontHolder = new ThemeFontHolder(villageFont);
        ThemeSettings villageSettings = new ThemeSettings(0.0F, 0, squircle, 15);
        ThemeDefinition village = new ThemeDefinition("mediterranean_village", villageWallpaper, "#EBC85C",
                villageIconPack, villageGlance, villageFontHolder, villageSettings, 128);

        ArtistInformation primaryArtist = ArtistRegistry.primary;
        ThemeWallpaper$WallpaperCollection nightFrogWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "night-frog",
                primaryArtist);
        List nightFrogIconConfig = Collections.singletonList(themeBright);
        StringBuilder nightFrogIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(brightStyle, nightFrogIconBuilder, nightFrogIconConfig)) {
            ThemeSerializer.joinTo(nightFrogIconConfig, nightFrogIconBuilder, ".", ".", 56);
        }
        String nightFrogIconPack = nightFrogIconBuilder.toString();
        String nightFrogGlance = RoundHolder.nightFrog.value;
        RemoteFont nightFrogFont = new RemoteFont("gaegu", 7);
        ThemeFontHolder nightFrogFontHolder = new ThemeFontHolder(nightFrogFont);
        ThemeSettings nightFrogSettings = new ThemeSettings(0.0F, 0, circle, 15);
        ThemeDefinition nightFrog = new ThemeDefinition("night_frog", nightFrogWallpaper, "#C9E26C", nightFrogIconPack,
                nightFrogGlance, nightFrogFontHolder, nightFrogSettings, 128);

        ArtistInformation tertiaryArtist = ArtistRegistry.tertiary;
        ThemeWallpaper$WallpaperCollection redMountainWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "red-mountain", tertiaryArtist);
        List redMountainIconConfig = Collections.singletonList(coralSticker);
        StringBuilder redMountainIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(stickerStyle, redMountainIconBuilder, redMountainIconConfig)) {
            ThemeSerializer.joinTo(redMountainIconConfig, redMountainIconBuilder, ".", ".", 56);
        }
        String redMountainIconPack = redMountainIconBuilder.toString();
        String redMountainGlance = SlimHolder.septenary.value;
        RemoteFont redMountainFont = new RemoteFont("gaegu", 7);
        ThemeFontHolder redMountainFontHolder = new ThemeFontHolder(redMountainFont);
        ThemeDefinition redMountain = new ThemeDefinition("red_mountain", redMountainWallpaper, "#AC404C",
                redMountainIconPack, redMountainGlance, redMountainFontHolder, null, 192);

        ArtistInformation secondaryArtist = ArtistRegistry.secondary;
        ThemeWallpaper$WallpaperCollection whiteCloudsWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "white-clouds", secondaryArtist);
        List whiteCloudsIconConfig = Collections.singletonList(themeWatercolor);
        StringBuilder whiteCloudsIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(watercolorStyle, whiteCloudsIconBuilder, whiteCloudsIconConfig)) {
            ThemeSerializer.joinTo(whiteCloudsIconConfig, whiteCloudsIconBuilder, ".", ".", 56);
        }
        String whiteCloudsIconPack = whiteCloudsIconBuilder.toString();
        String whiteCloudsGlance = RoundHolder.duodenary.value;
        RemoteFont whiteCloudsFont = new RemoteFont("sour-gummy", 5);
        ThemeFontHolder whiteCloudsFontHolder = new ThemeFontHolder(whiteCloudsFont);
        ThemeDefinition whiteClouds = new ThemeDefinition("white_clouds", whiteCloudsWallpaper, "#5FB2E9",
                whiteCloudsIconPack, whiteCloudsGlance, whiteCloudsFontHolder, null, 192);

        ThemeWallpaper$WallpaperCollection forestRoadWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "dark-forest-road", secondaryArtist);
        List forestRoadIconConfig = Collections.singletonList(themeBright);
        StringBuilder forestRoadIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(brightStyle, forestRoadIconBuilder, forestRoadIconConfig)) {
            ThemeSerializer.joinTo(forestRoadIconConfig, forestRoadIconBuilder, ".", ".", 56);
        }
        String forestRoadIconPack = forestRoadIconBuilder.toString();
        String forestRoadGlance = BoldHolder.tertiary.value;
        RemoteFont forestRoadFont = new RemoteFont("manrope", 5);
        ThemeFontHolder forestRoadFontHolder = new ThemeFontHolder(forestRoadFont);
        ThemeSettings forestRoadSettings = new ThemeSettings(0.0F, 0, squircle, 15);
        ThemeDefinition forestRoad = new ThemeDefinition("dark_forest_road", forestRoadWallpaper, "#E75A3B",
                forestRoadIconPack, forestRoadGlance, forestRoadFontHolder, forestRoadSettings, 128);

        ThemeWallpaper$WallpaperCollection lilypadWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "lilypad-river", septenaryArtist);
        List lilypadIconConfig = ThemeListFactory.listOf(vividShade, boldMaterial);
        StringBuilder lilypadIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, lilypadIconBuilder, lilypadIconConfig)) {
            ThemeSerializer.joinTo(lilypadIconConfig, lilypadIconBuilder, ".", ".", 56);
        }
        String lilypadIconPack = lilypadIconBuilder.toString();
        // overlapClock supplies the glance for three themes: lilypad_river, polar_bear and
        // bioluminescent_coast. It has to be declared before the first of them.
        OverlapClockStyle$Serialized overlapClock = RoundHolder.secondary;
        String lilypadGlance = overlapClock.value;
        RemoteFont lilypadFont = new RemoteFont("tsukimi-rounded", 7);
        ThemeFontHolder lilypadFontHolder = new ThemeFontHolder(lilypadFont);
        ThemeSettings lilypadSettings = new ThemeSettings(0.0F, 0, circle, 15);
        // Ten entries, ending with lilypad_river built inline. The group is added third, right
        // after carbon's, so night_plane sits at index 6 and lilypad_river at 15, ahead of every
        // eucalyptus-group theme.
        List nightPlaneGroup = ThemeListFactory.listOf(new ThemeDefinition[]{nightPlane, wallCat,
                blueMountains, purpleClouds, village, nightFrog, redMountain, whiteClouds, forestRoad,
                new ThemeDefinition("lilypad_river", lilypadWallpaper, "#CD9FAD", lilypadIconPack, lilypadGlance,
                        lilypadFontHolder, lilypadSettings, 128)});

        // Opens the last block of ten themes. thinChroma is declared here for this theme and
        // blue_summit.
        ThemeWallpaper$WallpaperCollection purpleLightningWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "purple-lightning", mainArtist);
        AnyconsConfig.OutlineChroma.Thickness thinChroma = AnyconsConfig.OutlineChroma.Thickness.THIN;
        List purpleLightningIconConfig = ThemeListFactory.listOf(thinChroma, themeChroma);
        StringBuilder purpleLightningIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(chromaStyle, purpleLightningIconBuilder, purpleLightningIconConfig)) {
            ThemeSerializer.joinTo(purpleLightningIconConfig, purpleLightningIconBuilder, ".", ".", 56);
        }
        String purpleLightningIconPack = purpleLightningIconBuilder.toString();
        String purpleLightningGlance = BoldHolder.quinary.value;
        RemoteFont purpleLightningFont = ThemeFontHolder.of("montserrat");
        ThemeFontHolder purpleLightningFontHolder = new ThemeFontHolder(purpleLightningFont);
        ThemeSettings purpleLightningSettings = new ThemeSettings(1.5F, 0, null, 30);
        ThemeDefinition purpleLightning = new ThemeDefinition("purple_lightning", purpleLightningWallpaper, "#C776D4",
                purpleLightningIconPack, purpleLightningGlance, purpleLightningFontHolder, purpleLightningSettings, 128);

        ThemeWallpaper$WallpaperCollection orangeMoonWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "orange-moon", mainArtist);
        List orangeMoonIconConfig = Collections.singletonList(themeWatercolor);
        StringBuilder orangeMoonIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(watercolorStyle, orangeMoonIconBuilder, orangeMoonIconConfig)) {
            ThemeSerializer.joinTo(orangeMoonIconConfig, orangeMoonIconBuilder, ".", ".", 56);
        }
        String orangeMoonIconPack = orangeMoonIconBuilder.toString();
        String orangeMoonGlance = dayOfWeek.value;
        RemoteFont orangeMoonFont = new RemoteFont("sour-gummy", 4);
        ThemeFontHolder orangeMoonFontHolder = new ThemeFontHolder(orangeMoonFont);
        ThemeSettings orangeMoonSettings = new ThemeSettings(1.25F, 0, null, 30);
        ThemeDefinition orangeMoon = new ThemeDefinition("orange_moon", orangeMoonWallpaper, "#093B6D",
                orangeMoonIconPack, orangeMoonGlance, orangeMoonFontHolder, orangeMoonSettings, 128);

        ThemeWallpaper$WallpaperCollection sailboatWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "night-sailboat", mainArtist);
        // Marble takes one palette option: WHITE here and THEME_COLORS for golden_nova.
        AnyconsConfig.Marble.ColorPalette whiteMarble = AnyconsConfig.Marble.ColorPalette.WHITE;
        AnyconsStyle marbleStyle = AnyconsStyle.MARBLE;
        List sailboatIconConfig = Collections.singletonList(whiteMarble);
        StringBuilder sailboatIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(marbleStyle, sailboatIconBuilder, sailboatIconConfig)) {
            ThemeSerializer.joinTo(sailboatIconConfig, sailboatIconBuilder, ".", ".", 56);
        }
        String sailboatIconPack = sailboatIconBuilder.toString();
        String sailboatGlance = GlanceStyleHolder.value.value;
        // "righteous" is obtained two ways in this catalog: here with a direct RemoteFont and the
        // int 4, and for plasma through ThemeFontHolder.of. sour-gummy and fuzzy-bubbles also
        // appear in both forms.
        RemoteFont sailboatFont = new RemoteFont("righteous", 4);
        ThemeFontHolder sailboatFontHolder = new ThemeFontHolder(sailboatFont);
        ThemeSettings sailboatSettings = new ThemeSettings(1.45F, 0, roundedSquare, 14);
        ThemeDefinition sailboat = new ThemeDefinition("night_sailboat", sailboatWallpaper, "#C2C2C2",
                sailboatIconPack, sailboatGlance, sailboatFontHolder, sailboatSettings, 128);

        ThemeWallpaper$WallpaperCollection goldenNovaWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "golden-nova", mainArtist);
        List goldenNovaIconConfig = Collections.singletonList(AnyconsConfig.Marble.ColorPalette.THEME_COLORS);
        StringBuilder goldenNovaIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(marbleStyle, goldenNovaIconBuilder, goldenNovaIconConfig)) {
            ThemeSerializer.joinTo(goldenNovaIconConfig, goldenNovaIconBuilder, ".", ".", 56);
        }
        String goldenNovaIconPack = goldenNovaIconBuilder.toString();
        String goldenNovaGlance = PlainHolder.septenary.value;
        RemoteFont goldenNovaFont = new RemoteFont("onest", 3);
        ThemeFontHolder goldenNovaFontHolder = new ThemeFontHolder(goldenNovaFont);
        ThemeSettings goldenNovaSettings = new ThemeSettings(0.8F, 0, squircle, 14);
        ThemeDefinition goldenNova = new ThemeDefinition("golden_nova", goldenNovaWallpaper, "#B48705",
                goldenNovaIconPack, goldenNovaGlance, goldenNovaFontHolder, goldenNovaSettings, 128);

        ThemeWallpaper$WallpaperCollection shootingStarWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "shooting-star", mainArtist);
        String shootingStarIconPack = "~nld." + stellarStyle.getSerialized();
        // The glance string is read from StarFontHolder here, the only use of that holder in the
        // catalog.
        String shootingStarGlance = StarFontHolder.value.value;
        RemoteFont shootingStarFont = new RemoteFont("montserrat-alternates", 5);
        ThemeFontHolder shootingStarFontHolder = new ThemeFontHolder(shootingStarFont);
        ThemeSettings shootingStarSettings = new ThemeSettings(1.2F, 0, circle, 14);
        ThemeDefinition shootingStar = new ThemeDefinition("shooting_star", shootingStarWallpaper, "#A999F2",
                shootingStarIconPack, shootingStarGlance, shootingStarFontHolder, shootingStarSettings, 128);

        ThemeWallpaper$WallpaperCollection blueSummitWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "blue-summit", senaryArtist);
        List blueSummitIconConfig = ThemeListFactory.listOf(thinChroma, themeChroma);
        StringBuilder blueSummitIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(chromaStyle, blueSummitIconBuilder, blueSummitIconConfig)) {
            ThemeSerializer.joinTo(blueSummitIconConfig, blueSummitIconBuilder, ".", ".", 56);
        }
        String blueSummitIconPack = blueSummitIconBuilder.toString();
        String blueSummitGlance = SquareHolder.quinary.value;
        RemoteFont blueSummitFont = ThemeFontHolder.of("montserrat");
        ThemeFontHolder blueSummitFontHolder = new ThemeFontHolder(blueSummitFont);
        ThemeSettings blueSummitSettings = new ThemeSettings(1.25F, 0, null, 30);
        ThemeDefinition blueSummit = new ThemeDefinition("blue_summit", blueSummitWallpaper, "#71AAF1",
                blueSummitIconPack, blueSummitGlance, blueSummitFontHolder, blueSummitSettings, 128);

        ThemeWallpaper$WallpaperCollection polarBearWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "polar-bear",
                septenaryArtist);
        List polarBearIconConfig = ThemeListFactory.listOf(vividShade, boldMaterial);
        StringBuilder polarBearIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, polarBearIconBuilder, polarBearIconConfig)) {
            ThemeSerializer.joinTo(polarBearIconConfig, polarBearIconBuilder, ".", ".", 56);
        }
        String polarBearIconPack = polarBearIconBuilder.toString();
        String polarBearGlance = overlapClock.value;
        RemoteFont polarBearFont = new RemoteFont("tsukimi-rounded", 7);
        ThemeFontHolder polarBearFontHolder = new ThemeFontHolder(polarBearFont);
        ThemeSettings polarBearSettings = new ThemeSettings(0.0F, 0, circle, 15);
        ThemeDefinition polarBear = new ThemeDefinition("polar_bear", polarBearWallpaper, "#EAD87F", polarBearIconPack,
                polarBearGlance, polarBearFontHolder, polarBearSettings, 128);

        ThemeWallpaper$WallpaperCollection waterfallWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "dusk-waterfall", senaryArtist);
        List waterfallIconConfig = Collections.singletonList(themeWatercolor);
        StringBuilder waterfallIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(watercolorStyle, waterfallIconBuilder, waterfallIconConfig)) {
            ThemeSerializer.joinTo(waterfallIconConfig, waterfallIconBuilder, ".", ".", 56);
        }
        String waterfallIconPack = waterfallIconBuilder.toString();
        String waterfallGlance = SquareHolder.quaternary.value;
        RemoteFont waterfallFont = new RemoteFont("fuzzy-bubbles", 7);
        ThemeFontHolder waterfallFontHolder = new ThemeFontHolder(waterfallFont);
        ThemeSettings waterfallSettings = new ThemeSettings(1.2F, 0, null, 30);
        ThemeDefinition waterfall = new ThemeDefinition("dusk_waterfall", waterfallWallpaper, "#C03729",
                waterfallIconPack, waterfallGlance, waterfallFontHolder, waterfallSettings, 128);

        ThemeWallpaper$WallpaperCollection eclipseWallpaper = new ThemeWallpaper$WallpaperCollection("hidden", "eclipse",
                mainArtist);
        List eclipseIconConfig = ThemeListFactory.listOf(boldChroma, themeChroma);
        StringBuilder eclipseIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(chromaStyle, eclipseIconBuilder, eclipseIconConfig)) {
            ThemeSerializer.joinTo(eclipseIconConfig, eclipseIconBuilder, ".", ".", 56);
        }
        String eclipseIconPack = eclipseIconBuilder.toString();
        String eclipseGlance = minimalist.value;
        RemoteFont eclipseFont = new RemoteFont("onest", 4);
        ThemeFontHolder eclipseFontHolder = new ThemeFontHolder(eclipseFont);
        ThemeSettings eclipseSettings = new ThemeSettings(0.8F, 0, null, 30);
        ThemeDefinition eclipse = new ThemeDefinition("eclipse", eclipseWallpaper, "#E8B674", eclipseIconPack,
                eclipseGlance, eclipseFontHolder, eclipseSettings, 128);

        ThemeWallpaper$WallpaperCollection coastWallpaper = new ThemeWallpaper$WallpaperCollection("hidden",
                "bioluminescent-coast", mainArtist);
        List coastIconConfig = ThemeListFactory.listOf(vividShade, boldMaterial);
        StringBuilder coastIconBuilder = ThemeSerializer.createBuilder("~nld.");
        if (!ThemeSerializer.appendAnycons(materialStyle, coastIconBuilder, coastIconConfig)) {
            ThemeSerializer.joinTo(coastIconConfig, coastIconBuilder, ".", ".", 56);
        }
        String coastIconPack = coastIconBuilder.toString();
        String coastGlance = overlapClock.value;
        RemoteFont coastFont = ThemeFontHolder.of("fuzzy-bubbles");
        ThemeFontHolder coastFontHolder = new ThemeFontHolder(coastFont);
        // The settings for bioluminescent_coast are built here and handed to the inline definition
        // below, the last one constructed in the block.
        ThemeSettings coastSettings = new ThemeSettings(1.05F, 0, squircle, 14);
        // This group is built but not added to the catalog
        ThemeListFactory.listOf(new ThemeDefinition[]{purpleLightning, orangeMoon, sailboat,
                goldenNova, shootingStar, blueSummit, polarBear, waterfall, eclipse,
                new ThemeDefinition("bioluminescent_coast", coastWallpaper, "#A1C9FF", coastIconPack, coastGlance,
                        coastFontHolder, coastSettings, 128)});

        // Kotlin's list builder collects the groups. Once build has been called, the returned list
        // rejects further changes, which keeps allThemes fixed.
        List themes = CollectionsKt.createListBuilder();
        // Groups go in as plasma, carbon, nightPlane, then eucalyptus. With 3 + 3 + 10 + 8
        // entries, allThemes holds 24 themes, and index 6 is night_plane rather than eucalyptus.
        // Reordering these calls reorders the catalog.
        themes.addAll(plasmaGroup);
        themes.addAll(carbonGroup);
        themes.addAll(nightPlaneGroup);
        themes.addAll(eucalyptusGroup);
        // allThemes is assigned only here, after every group has been added. Code that reads it
        // during class initialization, before this line, would see null.
        allThemes = CollectionsKt.build(themes);
    }
}
