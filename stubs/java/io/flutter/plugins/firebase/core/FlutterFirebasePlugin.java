// Stand-in for the firebase_core plugin's FlutterFirebasePlugin (its shared statics); not the
// real library.
package io.flutter.plugins.firebase.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    /** The pool the FlutterFire plugins run their calls on. */
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /** Custom auth domains, by app name. */
    Map<String, String> customAuthDomain = new ConcurrentHashMap<>();
}
