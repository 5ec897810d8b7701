/* Stand-in for kotlinx.serialization JSON, minimal, for the Segment stand-in only (issue 7 owns
 * kotlinx); not the real library. */
package kotlinx.serialization.json

sealed class JsonElement

class JsonObject(private val content: Map<String, JsonElement>) :
    JsonElement(), Map<String, JsonElement> by content

class JsonObjectBuilder @PublishedApi internal constructor() {
    private val content = LinkedHashMap<String, JsonElement>()

    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)
}
