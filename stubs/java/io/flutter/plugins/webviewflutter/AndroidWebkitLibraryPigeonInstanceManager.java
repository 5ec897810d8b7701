// Stand-in for the webview_flutter_android plugin's Pigeon instance manager; not the real
// library. It keeps each native instance under an identifier.
package io.flutter.plugins.webviewflutter;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidWebkitLibraryPigeonInstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private final Map<Long, Object> instances = new ConcurrentHashMap<>();
    private long nextIdentifier = 65536;

    /** Keeps instance (once) and returns its identifier. */
    public synchronized long addHostCreatedInstance(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            identifier = nextIdentifier++;
            identifiers.put(instance, identifier);
            instances.put(identifier, instance);
        }
        return identifier;
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    /** Whether instance is kept here. */
    public synchronized boolean d(Object instance) {
        return identifiers.containsKey(instance);
    }
}
