// Stand-in for kotlinx.serialization.json's object builder (buildJsonObject, put); not the real library.
package kotlinx.serialization.json

class JsonObjectBuilder {
    private val content: MutableMap<String, JsonElement> = linkedMapOf()

    /** Puts the element under the key; a later put of the same key replaces it. */
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}

inline fun buildJsonObject(builderAction: JsonObjectBuilder.() -> Unit): JsonObject =
    JsonObjectBuilder().apply(builderAction).build()

fun JsonObjectBuilder.put(key: String, value: Boolean?): JsonElement? = put(key, JsonPrimitive(value))

fun JsonObjectBuilder.put(key: String, value: Number?): JsonElement? = put(key, JsonPrimitive(value))

fun JsonObjectBuilder.put(key: String, value: String?): JsonElement? = put(key, JsonPrimitive(value))
