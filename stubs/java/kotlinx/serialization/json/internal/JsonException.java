// Stand-in for kotlinx.serialization.json.internal.JsonException; not the real library.
package kotlinx.serialization.json.internal;

/**
 * Unlike the library's, it is not a SerializationException, because it extends
 * IllegalArgumentException directly.
 */
public class JsonException extends IllegalArgumentException {
    public JsonException(String message) {
        super(message);
    }
}
