/*
 * Checks the serializers and the regex that ValueProvider hands out by index, plus
 * ProLicenseType's own serializer. Each check round-trips values through the default kotlinx Json
 * instance.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;

import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ValueProviderTest {
    /**
     * provide() returns an untyped object whose kind depends on the index; the cast assumes a
     * serializer.
     */
    private static KSerializer serializer(int index) {
        return (KSerializer) new ValueProvider(index).provide();
    }

    @Test
    public void licenceTypeGoesByItsSerialName() {
        KSerializer licence = ProLicenseType.Companion.serializer();
        // The enum encodes as its lowercase serial name, not its constant name, and decodes back
        // from that name.
        assertEquals("\"yearly\"", Json.Default.encodeToString(licence, ProLicenseType.YEARLY));
        assertEquals(ProLicenseType.LIFETIME, Json.Default.decodeFromString(licence, "\"lifetime\""));
    }

    @Test
    public void offerAndReferrerMapsRoundTrip() {
        KSerializer offers = serializer(11);
        // Index 11 gives a map keyed by licence type. Keys encode as serial names, and an empty
        // offer encodes as {}.
        assertEquals("{\"lifetime\":{}}", Json.Default.encodeToString(offers, Map.of(ProLicenseType.LIFETIME, new PurchaseOffer())));
        Map decoded = (Map) Json.Default.decodeFromString(offers, "{\"yearly\":{}}");
        assertTrue(decoded.get(ProLicenseType.YEARLY) instanceof PurchaseOffer);

        // Index 16 gives a string-to-string map serializer, checked by encoding a map and decoding
        // it back.
        KSerializer referrer = serializer(16);
        String json = Json.Default.encodeToString(referrer, Map.of("utm_source", "store"));
        assertEquals(Map.of("utm_source", "store"), Json.Default.decodeFromString(referrer, json));
    }

    @Test
    public void whitespaceRegexSplitsOnEveryRun() {
        // Index 28 gives a pattern that treats a run of mixed spaces, tabs and newlines as one
        // separator.
        Pattern whitespace = (Pattern) new ValueProvider(28).provide();
        assertArrayEquals(new String[]{"a", "b", "c"}, whitespace.split("a  b\t\nc"));
    }
}
