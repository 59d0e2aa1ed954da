/*
 * Opens SettingsActivity from its manifest entry and walks the rows of its preference list: a
 * title, a Libraries header, the library rows, a Fonts header and the font rows. Library and font
 * rows carry tags, but the Fonts header does not, and that missing tag is how the loop finds where
 * the libraries end. The second test expands and collapses a row's licence text by clicking it,
 * and checks the text's contents and its centred heading.
 */
package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import dralalio.launcher.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings → Licences, from the manifest's SettingsActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static SettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        assertNotNull(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Reads the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothCategoriesWithTheirEntriesSortedByTitle() {
        SettingsActivity activity = open();
        ViewGroup list = activity.findViewById(R.id.preference_list);
        // findViewById returns the first match in the list, the screen title ahead of every row.
        assertEquals("Licences", text(list, R.id.title));
        assertEquals("Libraries", ((TextView) list.getChildAt(1)).getText().toString());
        List<String> libraries = new ArrayList<>();
        int i = 2;
        // Rows from child 2 onwards are libraries, up to the first child with a null tag, which is
        // the Fonts header.
        for (; list.getChildAt(i).getTag() != null; i++) {
            libraries.add(text(list.getChildAt(i), R.id.title));
        }
        assertEquals(28, libraries.size());
        List<String> sorted = new ArrayList<>(libraries);
        // Sorts case-insensitively with Locale.ROOT, so the order does not depend on the test
        // locale.
        sorted.sort((a, b) -> a.toLowerCase(Locale.ROOT).compareTo(b.toLowerCase(Locale.ROOT)));
        assertEquals(sorted, libraries);
        assertEquals("Fonts", ((TextView) list.getChildAt(i)).getText().toString());
        assertEquals("Roboto", text(list.getChildAt(i + 1), R.id.title));
        // Roboto is the only font row, so the list ends right after it.
        assertEquals(i + 2, list.getChildCount());

        // Each entry has its own title and author, Plaid and RoundedImageView too.
        View plaid = list.findViewWithTag("license_plaid");
        assertEquals("Plaid", text(plaid, R.id.title));
        assertEquals("Google", text(plaid, R.id.summary));
        View roundedImageView = list.findViewWithTag("license_rounded_image_view");
        assertEquals("RoundedImageView", text(roundedImageView, R.id.title));
        assertEquals("RoundedImageView authors", text(roundedImageView, R.id.summary));
        assertEquals("Cronet", text(list.findViewWithTag("license_cronet"), R.id.title));
        assertEquals("The Chromium Authors", text(list.findViewWithTag("license_cronet"), R.id.summary));
    }

    @Test
    public void anEntryShowsItsLicenceText() {
        ViewGroup list = open().findViewById(R.id.preference_list);
        View koin = list.findViewWithTag("license_koin");
        TextView content = koin.findViewById(R.id.content);
        // The licence text starts collapsed; one click shows it and a second click hides it again.
        assertEquals(View.GONE, content.getVisibility());
        koin.performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(content.getText().toString().startsWith("Apache License\nVersion 2.0"));
        // A span within the first 70 characters centres the heading.
        AlignmentSpan[] centred = ((Spanned) content.getText()).getSpans(0, 70, AlignmentSpan.class);
        assertEquals(Layout.Alignment.ALIGN_CENTER, centred[0].getAlignment());
        koin.performClick();
        assertEquals(View.GONE, content.getVisibility());

        // MIT entries carry their own copyright; Oklab's text comes before it.
        assertTrue(text(list.findViewWithTag("license_feather_icons"), R.id.content).contains("Copyright (c) Cole Bemis"));
        String oklab = text(list.findViewWithTag("license_oklab"), R.id.content);
        assertTrue(oklab.startsWith("The Oklab colour space.") && oklab.contains("Copyright (c) Björn Ottosson"));
        // A font has no summary: its author leads its licence text.
        View roboto = list.findViewWithTag("license_font_roboto");
        // The summary view is GONE rather than empty. The content is the author, a blank line,
        // then the licence line.
        assertEquals(View.GONE, roboto.findViewById(R.id.summary).getVisibility());
        assertEquals("Christian Robertson\n\nLicensed under the Apache License, Version 2.0.", text(roboto, R.id.content));
    }
}
