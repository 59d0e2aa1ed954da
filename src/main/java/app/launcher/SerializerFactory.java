/*
 * Produces one value on each create call, choosing the branch from the kind fixed at construction,
 * so one class backs many ValueFactory instances. Most branches return kotlinx.serialization
 * serializers or a serial descriptor. Others return UTC offset formats and java.time formatters, a
 * disk cache configuration sized from the temporary volume, a URL pattern wrapper, Boolean flags,
 * or Unit after logging an analytics event. create keeps no state between calls, so every call
 * runs its branch again.
 */
package app.launcher;

import android.os.StatFs;
import android.util.Patterns;

import dralalio.launcher.ataglance.VerticalClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.VerticalClockView;
import dralalio.launcher.backend.account.email.model.VerifyEmailRequest;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeFont$Default;
import dralalio.launcher.themes.ThemeFont$Pro;
import dralalio.launcher.themes.ThemeSettings;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.datetime.UtcOffset;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import okio.FileSystem;
import okio.Path;

public final class SerializerFactory implements ValueFactory {
    /**
     * Kinds 0 to 28 have their own branches; any other value, including negatives, falls through
     * to the default branch.
     */
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                TakeoutRequestErrorResponse.Companion companion = TakeoutRequestErrorResponse.Companion;
                return TakeoutRequestError.Companion.serializer();
            case 1:
                // This kind returns Unit and exists for its side effect, so each create call logs
                // the event again.
                AnalyticsLogger.logEvent(AnalyticsEvents.Companion, "terms_migration_clicked_links");
                return Unit.INSTANCE;
            case 2:
                ThemeDefinition.Companion companion2 = ThemeDefinition.Companion;
                return ThemeAppearance.Companion.serializer();
            case 3:
                ThemeDefinition.Companion companion3 = ThemeDefinition.Companion;
                return ThemeStyle.Companion.serializer();
            case 4:
                // The serial name "default" is what identifies this singleton in encoded data, so
                // changing it breaks reading previously stored values.
                return new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]);
            case 6:
                ThemeSettings.Companion companion4 = ThemeSettings.Companion;
                // The serial name is fully qualified, and the constants are encoded by name, taken
                // from values().
                return new EnumSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", HideFavoritesLabelsOverride.values());
            case 7:
                ThemeSettings.Companion.getClass();
                // The two names and the two null annotation slots are passed in the same order as
                // TextThemeMode.values(), so adding or reordering constants requires these arrays
                // to change with them.
                return AnimationWaiter.createEnumSerializer("dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 8:
                ThemeSettings.Companion.getClass();
                // Three names are paired by position with ThemeShape.values(), one null annotation
                // slot each.
                return AnimationWaiter.createEnumSerializer("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveIconShapeOverride", ThemeShape.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 9:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // The descriptor has a single required element, "nanoseconds", typed as a long;
                // the final false marks it as not optional.
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // The element count is read back from the builder, 1 here, and the type parameter
                // list is empty because the array has zero length.
                return new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(serialDescriptorArr), builder);
            case 10:
                NotificationListener.Companion companion5 = NotificationListener.Companion;
                companion5.getClass();
                // A missing listener yields false instead of throwing; the result is true only
                // when an instance exists and its session is non-null.
                NotificationListener listener = NotificationListenerHolder.getInstance();
                return Boolean.valueOf((listener != null ? listener.session : null) != null);
            case 11:
                return Boolean.TRUE;
            case 12:
                UsageReport.Companion companion6 = UsageReport.Companion;
                return new IndexedSerializer(1);
            case 13:
                UsageReport.Companion companion7 = UsageReport.Companion;
                // Kinds 13 to 17 each give a list serializer for one UsageReport entry type, so
                // that field encodes as a list of those entries.
                return new ArrayListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 14:
                UsageReport.Companion companion8 = UsageReport.Companion;
                return new ArrayListSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 15:
                UsageReport.Companion companion9 = UsageReport.Companion;
                return new ArrayListSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 16:
                UsageReport.Companion companion10 = UsageReport.Companion;
                return new ArrayListSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 17:
                UsageReport.Companion companion11 = UsageReport.Companion;
                return new ArrayListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            case 18:
                // Kinds 18 to 20 give the kotlinx-datetime predefined offset formats; kinds 21 to
                // 23 give java.time formatters for the same styles.
                return UtcOffset.Formats.INSTANCE.getISO();
            case 19:
                return UtcOffset.Formats.INSTANCE.getISO_BASIC();
            case 20:
                return UtcOffset.Formats.INSTANCE.getFOUR_DIGITS();
            case 21:
                // appendOffsetId uses "+HH:MM:ss" with "Z" for a zero offset; case-insensitive
                // parsing also accepts a lowercase "z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 22:
                // Minutes and seconds are printed only when non-zero, with no colons: +05:30
                // becomes "+0530" and +05:00 becomes "+05", while zero prints "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 23:
                // Always four digits: -08:00 becomes "-0800", and a zero offset prints "+0000"
                // rather than "Z".
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 24:
                FileSystem fileSystem = FileSystem.SYSTEM;
                Path dir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // The fallback is 10 MiB (10 × 1024 × 1024), and it is kept whenever anything in
                // the try block throws.
                long max = 10485760;
                try {
                    File file = dir.toFile();
                    // StatFs needs an existing path, so the directory is created first; the mkdir
                    // result is ignored because an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // 2% of the volume, kept between 10 MB and 250 MB
                    max = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockCountLong() * statFs.getBlockSizeLong())), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                return new DiskCacheConfig(max, fileSystem, dir);
            case 25:
                Pattern pattern = Patterns.WEB_URL;
                return new LinkPattern(pattern);
            case 26:
                VerifyEmailRequest.Companion companion12 = VerifyEmailRequest.Companion;
                return new ArrayListSerializer(new IndexedSerializer(3));
            case 27:
                VerticalClockStyle$Serialized.Companion companion13 = VerticalClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.ClockStyleVariant.Companion.serializer();
            case 28:
                VerticalClockStyle$Serialized.Companion companion14 = VerticalClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.ClockStyleVariant.Companion.serializer();
            default:
                VerticalClockView.ColorPattern.Companion companion15 = VerticalClockView.ColorPattern.Companion;
                // Reached for every kind outside 0 to 28; it returns a name-based enum serializer
                // for the clock colour constants.
                return new EnumSerializer("dralalio.launcher.ataglance.clock.VerticalClockView.ColorPattern.Color", VerticalClockView.ColorPattern.Color.values());
        }
    }
}
