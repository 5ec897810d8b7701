// Stand-in for kotlinx.serialization.json.Json (a JSON configuration); not the real library.
package kotlinx.serialization.json;

/**
 * Holds no configuration, unlike the library's Json.
 */
public class Json {
    public static final Json Default = new Json();
}
