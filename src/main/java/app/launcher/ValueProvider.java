/*
 * Each instance holds a fixed index, and provide runs the branch for that index on every call
 * without caching anything. The results include a space-separated device description, serializers
 * for clock, purchase, referrer, debug and theme models, an unlimited channel, plugin and bundle
 * lists, an LruCache, a string built from bytes, and a whitespace pattern. Any other index gets an
 * enum serializer for takeout errors.
 */
package app.launcher;

import android.os.Build;
import android.util.LruCache;

import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.SharedTheme$Font$Companion;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$Companion;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$System;
import dralalio.launcher.theming.sharing.SharedTheme$Wallpaper$Companion;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 *  Supplies one of several fixed values, chosen by index.
 */
public final class ValueProvider implements ValueSupplier {
    public final int index;

    public ValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object provide() {
        switch (index) {

            case 0:
                LanguageTag languageTag = new LanguageTag();
                Integer sdkVersion = Build.VERSION.SDK_INT;

                String manufacturer = Build.MANUFACTURER;

                // Puts a short prefix before the language tag, the SDK level and the manufacturer,
                // so an SDK level of 34 becomes "SDK/34". When Build.MANUFACTURER is null, that
                // slot is passed as null instead of a prefixed string.
                return SetUtils.joinToString(new String[]{
                                "NL/" + languageTag,
                                "SDK/" + sdkVersion,
                                manufacturer != null ? "MF/" + manufacturer : null,
                        }, " ", null, 62);

            case 1:
                return new ValueWrapper(new LazyValue(new NoReceivers3()));

            case 2: {
                // Reading the companion initializes the owning class first
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                return new EnumSerializer(
                        "dralalio.launcher.ataglance.clock.HorizontalClockAlignment",
                        HorizontalClockAlignment.values()
                );
            }

            // Indices 3 and 4 share this branch and return the same OverlapClockStyle serializer.
            case 3, 4: {
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                return OverlapClockStyle.Companion.serializer();
            }

            case 5:
                // In kotlinx.coroutines, a capacity of Integer.MAX_VALUE means an unlimited
                // buffer, so senders never suspend for lack of space despite
                // BufferOverflow.SUSPEND.
                return ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);

            // Indices 6 to 10 each read a model's companion before building an IndexedSerializer.
            // The same argument can come from different indices, for example 1 from both index 6
            // and index 10.
            case 6: {
                PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;
                return new IndexedSerializer(1);
            }

            case 7: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new IndexedSerializer(0);
            }

            case 8: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                return new IndexedSerializer(2);
            }

            case 9: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new IndexedSerializer(3);
            }

            case 10: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                return new IndexedSerializer(1);
            }

            case 11: {
                PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;
                // Builds a map serializer whose keys use ProLicenseType's own serializer and whose
                // values use the PurchaseOffer serializer.
                return new LinkedHashMapSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            }

            case 12:
                // The names match values() by position, so the first constant is written as
                // "lifetime" and the second as "yearly". No constant carries annotations.
                return AnimationWaiter.createEnumSerializer(
                        "dralalio.launcher.backend.purchase.stripe.model.ProLicenseType",
                        ProLicenseType.values(),
                        new String[]{"lifetime", "yearly"},
                        new Annotation[][]{null, null}
                );

            case 13: {
                PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            }

            case 14:
                // Maps the primary list through IndexMapper(2) and then adds one BundleEntry for
                // each resulting element. The element itself is not read, so three plugins give
                // three entries built the same way.
                List<Plugin> all = CollectionJoiner.transformAll((List) LazyHolder.primary.getValue(), new IndexMapper(2));
                List<BundleEntry> result3 = new ArrayList<>();
                for (Plugin plugin : all) {
                    result3.add(new BundleEntry(new SerializerProvider(new ValueProvider(1), null, 6), JvmClassMappingKt.getKotlinClass(EntryClass.class)));
                }
                return result3;

            case 15:
                List result4 = new ArrayList<>();
                List all2 = CollectionJoiner.transformAll((List) LazyHolder.secondary.getValue(), new IndexMapper(3));
                // No element can be converted, so a non-empty list always fails the cast
                if (all2.size() > 0) {
                    all2.get(0).getClass();
                    throw new ClassCastException();
                }
                return result4;

            case 16: {
                ReferrerDetails.Companion companion = ReferrerDetails.Companion;
                StringSerializer referrerSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(referrerSerializer, referrerSerializer);
            }

            case 17: {
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                return new ArrayListSerializer(SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE);
            }

            case 18:
                return new ProviderWrapper(new CommandSpec(0, "Secret commands", 0L, 0, 29));

            case 19:
                return new EmptyValue();

            case 20: {
                Iterator iterator;
                try {
                    // The try covers only building the iterator over one new Plugin, so this index
                    // returns a list with exactly one element. Any failure is rethrown as
                    // ServiceConfigurationError, the error type ServiceLoader uses.
                    iterator = Arrays.asList(new Plugin[]{new Plugin()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }

            case 21: {
                Iterator iterator;
                try {
                    // Iterates an empty array, so this index always yields an empty list.
                    iterator = Arrays.asList(new PluginSpec[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }

            case 22:
                // sizeOf is not overridden, so every entry counts as 1 and the cache holds at most
                // 64 entries.
                return new LruCache<String, Object>(64);

            case 23: {
                // Indices 23 to 25 read SharedTheme's companion and then return the serializer of
                // one nested theme part: wallpaper, icon pack or font.
                SharedTheme.Companion companion = SharedTheme.Companion;
                return SharedTheme$Wallpaper$Companion.companion.serializer();
            }

            case 24: {
                SharedTheme.Companion companion = SharedTheme.Companion;
                return SharedTheme$IconPack$Companion.companion.serializer();
            }

            case 25: {
                SharedTheme.Companion companion = SharedTheme.Companion;
                return SharedTheme$Font$Companion.companion.serializer();
            }

            case 26:
                // Serializes the single System icon pack object under the serial name "system",
                // with no annotations.
                return new ObjectSerializer("system", SharedTheme$IconPack$System.INSTANCE, new Annotation[0]);

            case 27:
                byte[] encoded = {
                        0x56, 0x0E, 0x31, 0x5B, 0x64, 0x52, 0x56, 0x4F,
                        0x49, 0x72, 0x4A, 0x5D, 0x5A, 0x1F, 0x29, 0x35
                };

                // Starts the rolling value that shifts each byte in turn.
                int rollingState = 246;
                for (int i = 0; i < 16; i++) {
                    byte raw = encoded[i];
                    // The rolling value changes before every byte: it is multiplied by 71 and
                    // reduced modulo 37, so each added shift lies in 0..36. The sum is reduced
                    // modulo 256 and narrowed back to a byte.
                    rollingState = (rollingState * 71) % 37;
                    encoded[i] = (byte) ((raw + rollingState) % 256);
                }

                // The sixteen changed bytes are turned into text with the charset held by
                // CharsetHolder.
                return new String(encoded, CharsetHolder.charset);
            case 28:
                // Matches any run of one or more whitespace characters.
                return Pattern.compile("\\s+");

            // Every index not listed above, including negative ones, falls through to this enum
            // serializer.
            default:
                return new EnumSerializer(
                        "dralalio.launcher.backend.takeout.model.TakeoutRequestError",
                        TakeoutRequestError.values()
                );
        }
    }
}
