/*
 * Turns a stored JSON string into the IconRequest it describes: the "type" key picks the style,
 * and each option key is matched to an enum constant by its exact name. Input that is not an
 * object, an unknown type, or a missing or unknown option ends in a SerializationException, never
 * in a default.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads a stored icon pack configuration: a JSON object whose "type" names the style and whose
 * other keys are that style's options, e.g. {"type":"Material","shade":"VIVID","thickness":"BOLD"}.
 */
object IconRequestParser {
    /**
     * Example: {"type":"Sticker"} with no colorPalette reaches option, where text gives null; no
     * constant's name equals null, so it throws "bad colorPalette: null".
     */
    fun parse(value: String): IconRequest {
        val json = Json.parseToJsonElement(value) as? JsonObject ?: throw SerializationException("not an object: $value")
        // A missing or non-primitive type gives null, which falls to the else branch and throws.
        return when (val type = json.text("type")) {
            "Material" -> IconRequest.Material(json.option("shade"), json.option("thickness"))
            "Sticker" -> IconRequest.Sticker(json.option("colorPalette"))
            "Dots" -> IconRequest.Dots(json.option("shape"), json.option("colorPalette"))
            "Outline" -> IconRequest.Outline(json.option("fillType"), json.option("thickness"))
            "Watercolor" -> IconRequest.Watercolor(json.option("colorPalette"))
            "Marble" -> IconRequest.Marble(json.option<AnyconsConfig.Marble.ColorPalette>("colorPalette"))
            "Bright" -> IconRequest.Bright(json.option("colorPalette"))
            "Default" -> IconRequest.Default()
            "OutlineChroma" -> IconRequest.OutlineChroma(json.option("thickness"), json.option("colorPalette"))
            else -> throw SerializationException("unknown icon style $type")
        }
    }

    /**
     * Yields null for a missing key or an object or array value; a JSON null is a JsonPrimitive
     * whose content is the word null, so it is matched as that text.
     */
    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.content

    /**
     * Reified so the enum's constants can be listed at runtime; matching is case-sensitive, so
     * "vivid" does not match VIVID.
     */
    private inline fun <reified E : Enum<E>> JsonObject.option(key: String): E {
        val name = text(key)
        return enumValues<E>().firstOrNull { it.name == name } ?: throw SerializationException("bad $key: $name")
    }
}
