package app.launcher;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes an object as JSON. Strings, numbers, booleans, maps and iterables are written as they are;
 * a value encoder turns a value of its class into one of those, an object encoder turns an object
 * into the map of its fields, and the fallback encoder takes any other object.
 */
public final class JsonEncoder {
    /**
     * Public, so callers can write to the same writer between encode calls.
     */
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ValueMapper> objectEncoders;
    private final Map<Class<?>, ValueMapper> valueEncoders;
    private final ValueMapper fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoder(Writer writer, Map<Class<?>, ValueMapper> objectEncoders, Map<Class<?>, ValueMapper> valueEncoders,
            ValueMapper fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void encode(Object value) throws IOException {
        // A top-level or array null is always written; only null map values can be skipped.
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof CharSequence) {
            // Any CharSequence is written through toString, so spans or other markup are dropped.
            jsonWriter.value(value.toString());
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                // A null value is left out only when ignoreNullValues is set; otherwise it is
                // written as null.
                if (field.getValue() != null || !ignoreNullValues) {
                    // Keys go through String.valueOf, so a null key is written as "null". Two keys
                    // with the same string form give duplicate names.
                    jsonWriter.name(String.valueOf(field.getKey()));
                    encode(field.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object item : (Iterable<?>) value) {
                encode(item);
            }
            jsonWriter.endArray();
        } else {
            // Encoders are looked up by exact class, so a subclass finds no encoder. A value
            // encoder wins over an object encoder for the same class.
            ValueMapper encoder = valueEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = objectEncoders.get(value.getClass());
            }
            // The mapped result is encoded again. Each mapper must therefore end in a plain type,
            // a map or an iterable.
            encode((encoder != null ? encoder : fallbackEncoder).apply(value));
        }
    }

    /**
     * Flushes but never closes the underlying writer.
     */
    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
