/*
 * Checks the objects SerializerFactory builds for several kind numbers: kotlinx serializers for
 * theme enums and usage-report lists, a disk cache size taken from file system stats, and a
 * link-matching regex. The disk cache case registers new ShadowStatFs stats before each create, so
 * every size is computed from the stats registered just before it.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.StatFs;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;

import java.util.List;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SerializerFactoryTest {
    /**
     * Returns Object because the type built depends on the kind, so each caller casts.
     */
    private static Object create(int kind) {
        return new SerializerFactory(kind).create();
    }

    @Test
    public void themeEnumsAndReportListsRoundTrip() {
        KSerializer shape = (KSerializer) create(8);
        // Enum constants encode as lowercase snake_case strings and decode back from the same
        // form.
        assertEquals("\"rounded_square\"", Json.Default.encodeToString(shape, ThemeShape.ROUNDED_SQUARE));
        assertEquals(ThemeShape.SQUIRCLE, Json.Default.decodeFromString(shape, "\"squircle\""));
        assertEquals(TextThemeMode.DARK, Json.Default.decodeFromString((KSerializer) create(7), "\"dark\""));

        KSerializer launches = (KSerializer) create(14);
        // A Launch with no fields set encodes as an empty object; decoding two empty objects gives
        // two Launch elements.
        assertEquals("[{}]", Json.Default.encodeToString(launches, List.of(new UsageReport.Launch())));
        assertTrue(((List) Json.Default.decodeFromString(launches, "[{},{}]")).get(1) instanceof UsageReport.Launch);
    }

    @Test
    public void diskCacheTakesTwoPercentWithinTenAndTwoHundredFiftyMegabytes() {
        String dir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache").toFile().getAbsolutePath();
        // 65536 blocks of 4 KB make 256 MB, whose 2% is about 5 MB.
        ShadowStatFs.registerStats(dir, 65536, 0, 0);
        // About 5 MB is below the lower bound, so the size is raised to 10485760 bytes, 10 MiB.
        assertEquals(10485760L, ((DiskCacheConfig) create(24)).maxSizeBytes);
        // 64 GB: 2% is about 1.3 GB.
        ShadowStatFs.registerStats(dir, 16777216, 0, 0);
        // About 1.3 GB is above the upper bound, so the size is cut to 262144000 bytes, 250 MiB.
        assertEquals(262144000L, ((DiskCacheConfig) create(24)).maxSizeBytes);
        // 4 GB: 2% fits between the bounds.
        ShadowStatFs.registerStats(dir, 1048576, 0, 0);
        // The expected value is recomputed from the shadow's own block size: 2% of 1048576 blocks,
        // truncated to a long.
        assertEquals((long) (0.02d * 1048576L * new StatFs(dir).getBlockSizeLong()),
                ((DiskCacheConfig) create(24)).maxSizeBytes);
    }

    @Test
    public void linkPatternFindsWebAddressesOnly() {
        Pattern links = ((LinkPattern) create(25)).pattern;
        assertTrue(links.matcher("see https://example.com/a?b=1 now").find());
        assertTrue(links.matcher("www.example.org").find());
        // Plain words with neither a scheme nor a www prefix do not match.
        assertFalse(links.matcher("no link here").find());
    }
}
