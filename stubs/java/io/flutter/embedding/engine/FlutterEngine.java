// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine); not the real library.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {
    private final Context context;

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
