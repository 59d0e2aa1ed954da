package app.launcher;

import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;

import androidx.annotation.NonNull;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class LicensesPreferenceFragment
extends PreferenceFragmentBase
{
    public final Spanned loadLicenseHtml(final int copyrightId)
    {
        final var context = this.context;
        final var copyright = context.getString(copyrightId);
        return Html.fromHtml(context.getString(R.string.license_mit, copyright));
    }

    @Override
    public final PreferenceScreen createPreferenceScreen(
            @NonNull final SettingsActivity activity,
            @NonNull final PreferenceScreenBuilder parentScreenBuilder)
    {
        // The child builder is tied to the parent builder and keyed by this fragment's screenKey;
        // its title and collapsible flag are set before any items are added.
        final var screenBuilder = new PreferenceScreenBuilder(parentScreenBuilder, screenKey);
        screenBuilder.titleRes = R.string.pref_licenses;
        screenBuilder.collapsible = true;

        final var resources = context.getResources();

        // Library entries are gathered here first and only turned into preference items after
        // passing through CollectionJoiner.sortedBy with ORDER_LIBRARIES.
        final List<LicenseEntry> licenses = new ArrayList<>();
        {
            // The category header is added before any license item, so the library items added
            // later come after it on the screen.
            final var libraries = new CategoryPreference(CATEGORY_KEY);
            libraries.titleRes = R.string.pref_category_libraries;
            screenBuilder.add(libraries);
        }

        // Parsed once and reused: the same apache20Spannable instance is passed to every
        // Apache-licensed entry, so a change to its spans shows up in all of them.
        final var apache20 = Html.fromHtml(resources.getString(R.string.license_apache_20));
        final var apache20Spannable = SpannableString.valueOf(apache20);
        // Centers the range from index 0 to 70 of the parsed text; text past that range keeps its
        // default alignment.
        apache20Spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, 70, 0);

        // Each LicenseEntry takes a key, title, author and text; the key string becomes the
        // PreferenceItem key in the loop below.
        licenses.add(new LicenseEntry(
                "license_aosp",
                resources.getString(R.string.license_aosp),
                resources.getString(R.string.license_aosp_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_androidx",
                resources.getString(R.string.license_androidx),
                resources.getString(R.string.license_androidx_author),
                apache20Spannable));
        // Entries like this one pass their license text as a plain resource string, without the
        // HTML parsing used for the Apache and MIT texts.
        licenses.add(new LicenseEntry(
                "license_arcade_game_bounce_sound",
                resources.getString(R.string.license_arcade_game_bounce_sound_sound),
                resources.getString(R.string.license_arcade_game_bounce_sound_sound_author),
                resources.getString(R.string.license_arcade_game_bounce_sound_sound_text)));
        licenses.add(new LicenseEntry(
                "license_coil",
                resources.getString(R.string.license_coil),
                resources.getString(R.string.license_coil_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_coin_flip_sound",
                resources.getString(R.string.license_coin_flip_sound),
                resources.getString(R.string.license_coin_flip_sound_author),
                resources.getString(R.string.license_coin_flip_sound_text)));
        licenses.add(new LicenseEntry(
                "license_cronet",
                resources.getString(R.string.license_cronet),
                resources.getString(R.string.license_cronet_authors),
                resources.getString(R.string.license_cronet_text)));
        licenses.add(new LicenseEntry(
                "license_eval_ex",
                resources.getString(R.string.license_eval_ex),
                resources.getString(R.string.license_eval_ex_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_feather_icons",
                resources.getString(R.string.license_feather_icons),
                resources.getString(R.string.license_feather_icons_author),
                loadLicenseHtml(R.string.license_feather_icons_copyright)));
        licenses.add(new LicenseEntry(
                "license_firebase",
                resources.getString(R.string.license_firebase),
                resources.getString(R.string.license_firebase_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_fluent_icons",
                resources.getString(R.string.license_fluent_icons),
                resources.getString(R.string.license_fluent_icons_author),
                loadLicenseHtml(R.string.license_fluent_icons_copyright)));
        licenses.add(new LicenseEntry(
                "license_jwt_decode",
                resources.getString(R.string.license_jwt_decode),
                resources.getString(R.string.license_jwt_decode_author),
                loadLicenseHtml(R.string.license_jwt_decode_copyright)));
        licenses.add(new LicenseEntry(
                "license_koin",
                resources.getString(R.string.license_koin),
                resources.getString(R.string.license_koin_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_kotlin",
                resources.getString(R.string.license_kotlin),
                resources.getString(R.string.license_kotlin_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_launcher_3",
                resources.getString(R.string.license_launcher_3),
                resources.getString(R.string.license_launcher_3_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_libsu",
                resources.getString(R.string.license_libsu),
                resources.getString(R.string.license_libsu_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_locale_plugin",
                resources.getString(R.string.license_locale_plugin),
                resources.getString(R.string.license_locale_plugin_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_looping_layout",
                resources.getString(R.string.license_looping_layout),
                resources.getString(R.string.license_looping_layout_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_lottie",
                resources.getString(R.string.license_lottie),
                resources.getString(R.string.license_lottie_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_material_components",
                resources.getString(R.string.license_material_components),
                resources.getString(R.string.license_material_components_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_dots_indicator",
                resources.getString(R.string.license_dots_indicator),
                resources.getString(R.string.license_dots_indicator_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_muzei",
                resources.getString(R.string.license_muzei),
                resources.getString(R.string.license_muzei_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_modern_android_preferences",
                resources.getString(R.string.license_modern_android_preferences),
                resources.getString(R.string.license_modern_android_preferences_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_ok_http",
                resources.getString(R.string.license_ok_http),
                resources.getString(R.string.license_ok_http_author),
                apache20Spannable));
        {
            final var key = "license_oklab";
            final var title = resources.getString(R.string.license_oklab);
            final var author = resources.getString(R.string.license_oklab_author);
            final var text = new SpannableStringBuilder();
            text.append(Html.fromHtml(resources.getString(R.string.license_oklab_text)));
            text.append(loadLicenseHtml(R.string.license_oklab_copyright));
            licenses.add(new LicenseEntry(key, title, author, text));
        }
        licenses.add(new LicenseEntry(
                "license_phosphor",
                resources.getString(R.string.license_phosphor_icons),
                resources.getString(R.string.license_phosphor_icons_author),
                loadLicenseHtml(R.string.license_phosphor_icons_copyright)));
        licenses.add(new LicenseEntry(
                "license_rounded_image_view",
                resources.getString(R.string.license_rounded_image_view),
                resources.getString(R.string.license_rounded_image_view_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_plaid",
                resources.getString(R.string.license_rounded_plaid),
                resources.getString(R.string.license_rounded_plaid_author),
                apache20Spannable));
        licenses.add(new LicenseEntry(
                "license_timber",
                resources.getString(R.string.license_timber),
                resources.getString(R.string.license_timber_author),
                apache20Spannable));

        // Each entry in sorted order becomes a PreferenceItem with the title, the author as
        // summary and the license text as content, added in the order sortedBy returns.
        for (final var license : CollectionJoiner.sortedBy(licenses, ORDER_LIBRARIES)) {
            final var key = new PreferenceItem(license.key);
            key.title = license.title;
            key.summary = license.author;
            key.content = license.text;
            screenBuilder.add(key);
        }

        {
            final var fonts = new CategoryPreference(CATEGORY_KEY_FONTS);
            fonts.titleRes = R.string.pref_category_fonts;
            screenBuilder.add(fonts);
        }

        // Font entries are collected into their own list and sorted with ORDER_FONTS, so they are
        // added only after the fonts category header.
        final List<LicenseEntry> fontLicenses = new ArrayList<>();
        for (final var font : FontCatalog.fonts) {
            // authorRes may be null; author then stays null and the license text is used without
            // any author prefix.
            String author = null;
            if (font.authorRes != null) {
                author = resources.getString(font.authorRes);
            }
            final var textHtml = resources.getString(font.textRes);
            var text = (CharSequence) Html.fromHtml(textHtml);
            // A blank author, such as one made only of spaces, is treated like a missing one;
            // otherwise DimensionResolver.concat joins author and text through the
            // R.string.concatenation_double_newline resource.
            if (author != null && !StringsKt.isBlank(author)) {
                text = DimensionResolver.concat(context, R.string.concatenation_double_newline, 0, 0, author, text, 6);
            }
            // The author slot is null for fonts, so the item gets no summary; any author appears
            // only inside the content text.
            fontLicenses.add(new LicenseEntry(
                    font.key,
                    resources.getString(font.titleRes),
                    null,
                    text));
        }
        for (final var license : CollectionJoiner.sortedBy(fontLicenses, ORDER_FONTS)) {
            final var key = new PreferenceItem(license.key);
            key.title = license.title;
            key.summary = license.author;
            key.content = license.text;
            screenBuilder.add(key);
        }

        // build() runs after every category and item has been added, and the result is added to
        // the parent builder here, so the returned screen is already attached.
        final var screen = screenBuilder.build();
        parentScreenBuilder.add(screen);
        return screen;
    }

    /**
     * Returns null, so this screen supplies no summary text of its own.
     */
    @Override
    public final String getSummary()
    {
        return null;
    }

    public LicensesPreferenceFragment(@NonNull final FragmentConfig config, final String key)
    {
        super(config, key);
    }

    /**
     * Preference keys for the library and font category headers.
     */
    private static final String CATEGORY_KEY = "KEY_LICENSES_LIBRARIES";
    private static final String CATEGORY_KEY_FONTS = "KEY_LICENSES_FONTS";

    /**
     * Passed to CollectionJoiner.sortedBy to order the library list and the font list
     * respectively.
     */
    private static final SortKey ORDER_LIBRARIES = new SortKey(20);
    private static final SortKey ORDER_FONTS = new SortKey(21);
}
