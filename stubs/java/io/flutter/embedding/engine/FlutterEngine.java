// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine); not the real library.
// It runs no Dart: its DartExecutor is the messenger plugins use, and lets a test play the Dart
// side (see DartExecutor). Plugins are added through getPlugins().
package io.flutter.embedding.engine;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.view.TextureRegistry;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController;
    private final TextureRegistry renderer = new Renderer();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.context = context;
        platformViewsController = new PlatformViewsController(context);
        // Flutter's engine registers the generated plugins when built; this constructor does not.
        plugins = new PluginRegistry(this);
    }

    public Context getContext() {
        return context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public TextureRegistry getRenderer() {
        return renderer;
    }

    /** Hands out surface producers with ids from 0 up; each keeps its size and callback. */
    private static final class Renderer implements TextureRegistry {
        private long nextId;

        @Override
        public synchronized SurfaceProducer createSurfaceProducer() {
            long id = nextId++;
            return new SurfaceProducer() {
                private Surface surface;
                private int width = 1, height = 1;
                private Callback callback;

                @Override
                public long id() {
                    return id;
                }

                @Override
                public void setCallback(Callback callback) {
                    this.callback = callback;
                }

                @Override
                public void setSize(int width, int height) {
                    this.width = width;
                    this.height = height;
                }

                @Override
                public Surface getSurface() {
                    if (surface == null) {
                        SurfaceTexture texture = new SurfaceTexture((int) id);
                        texture.setDefaultBufferSize(width, height);
                        surface = new Surface(texture);
                        if (callback != null) {
                            callback.onSurfaceAvailable();
                        }
                    }
                    return surface;
                }
            };
        }
    }
}
