// Stand-in for kotlinx.serialization.json (JSON elements and their JSON text); not the real library.
package kotlinx.serialization.json

import kotlinx.serialization.json.internal.StringOpsKt

sealed class JsonElement

abstract class JsonPrimitive internal constructor() : JsonElement() {
    abstract val isString: Boolean
    abstract val content: String
    override fun toString() = content
}

internal class JsonLiteral(body: Any, override val isString: Boolean) : JsonPrimitive() {
    override val content: String = body.toString()

    override fun toString(): String =
        if (isString) StringBuilder().also { StringOpsKt.a(content, it) }.toString() else content

    override fun equals(other: Any?) = other is JsonLiteral && isString == other.isString && content == other.content
    override fun hashCode() = 31 * isString.hashCode() + content.hashCode()
}

object JsonNull : JsonPrimitive() {
    override val isString: Boolean get() = false
    override val content: String get() = "null"
}

/** A JSON object: its entries in the order they were put. */
class JsonObject(private val content: Map<String, JsonElement>) : JsonElement(), Map<String, JsonElement> by content {
    override fun equals(other: Any?) = content == other
    override fun hashCode() = content.hashCode()
    override fun toString(): String = content.entries.joinToString(",", "{", "}") { (key, value) ->
        StringBuilder().also { StringOpsKt.a(key, it) }.append(':').append(value).toString()
    }
}

fun JsonPrimitive(value: Boolean?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = false)

fun JsonPrimitive(value: Number?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = false)

fun JsonPrimitive(value: String?): JsonPrimitive = if (value == null) JsonNull else JsonLiteral(value, isString = true)
