// Stand-in for the firebase_core plugin's Pigeon CoreInitializeResponse; not the real library.
package io.flutter.plugins.firebase.core;

import java.util.Map;

public final class CoreInitializeResponse {
    public final String name;
    public final CoreFirebaseOptions options;
    public final Boolean isAutomaticDataCollectionEnabled;
    public final Map<String, Object> pluginConstants;

    public CoreInitializeResponse(String name, CoreFirebaseOptions options, Boolean isAutomaticDataCollectionEnabled, Map<String, Object> pluginConstants) {
        this.name = name;
        this.options = options;
        this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
        this.pluginConstants = pluginConstants;
    }
}
