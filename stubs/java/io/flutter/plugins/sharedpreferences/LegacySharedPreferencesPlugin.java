// Stand-in for the shared_preferences_android plugin's LegacySharedPreferencesPlugin; not the real
// library. Values live in Android's SharedPreferences file "FlutterSharedPreferences"; a double is
// kept as a string behind DOUBLE_PREFIX (as the project's message handler writes it).
package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacySharedPreferencesPlugin implements FlutterPlugin, Messages.SharedPreferencesApi {
    static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";

    public SharedPreferences preferences;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        preferences = binding.getApplicationContext().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    /** Stores a string value. */
    public Boolean d(String key, String value) {
        // There is no prefix check here; the real plugin throws for a string that starts with one
        // of its type prefixes.
        return preferences.edit().putString(key, value).commit();
    }

    /** Removes the keys that start with prefix (and are in allowList, when one is given). */
    public Boolean b(String prefix, List<String> allowList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : c(prefix, allowList).keySet()) {
            editor.remove(key);
        }
        return editor.commit();
    }

    /** The values whose keys start with prefix (and are in allowList, when one is given). */
    public Map<String, Object> c(String prefix, List<String> allowList) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix) || (allowList != null && !allowList.contains(key))) {
                continue;
            }
            Object value = entry.getValue();
            // Only doubles are decoded here; the real plugin also decodes its list and big-integer
            // strings, and string sets.
            if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
                value = Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
            }
            values.put(key, value);
        }
        return values;
    }
}
