// Stand-in for the Flutter embedding's PlatformViewsController; not the real library. It keeps
// the registered factories; the Dart side asks for a view with createView (the real engine gets
// that request on its platform-views channel).
package io.flutter.plugin.platform;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private boolean flag;

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    public PlatformViewRegistry getRegistry() {
        return (viewTypeId, factory) -> factories.putIfAbsent(viewTypeId, factory) == null;
    }

    /** The Dart side: makes view id of viewType with its factory (args as the Dart side gives them). */
    public PlatformView createView(String viewType, int id, Object args) {
        PlatformViewFactory factory = factories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        return factory.create(context, id, args);
    }

    /** Keeps the flag it is given (the stand-in draws nothing). */
    public void f(boolean flag) {
        this.flag = flag;
    }
}
