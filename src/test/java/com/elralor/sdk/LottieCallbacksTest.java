/*
 * Runs Lottie callback classes directly. It loads an animation from a file URL into the
 * composition cache, ends a pending load through a result handler, and shows a layer only while
 * its keyframe animation is at full progress.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottieCallbacksTest {

    @Test
    public void loadsAnAnimationByUrlIntoTheCompositionCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The minimal composition JSON sets a frame rate of 30, which is read back from the
        // result.
        File animation = new File(context.getFilesDir(), "pulse.json");
        Files.writeString(animation.toPath(), "{\"v\":\"5.7.4\",\"fr\":30,\"w\":100,\"h\":100}");
        // A file URI is passed as the URL, so the load goes through the network-loading path
        // without a server.
        String url = animation.toURI().toString();

        // Kind 0 loads by URL under the cache key "pulse".
        LottieResult result = (LottieResult) new LottieLoader(context, 0, url, "pulse").call();
        assertEquals(30, result.a.json.getInt("fr"));
        // The result's a is the same object that the composition cache holds under "pulse".
        assertSame(result.a, LottieCompositionCache.b.a.get("pulse"));
        // A loaded file is left in the lottie_network_cache directory under the cache directory.
        assertTrue(new File(context.getCacheDir(), "lottie_network_cache").list().length > 0);

        // Kind 1 with a URL that does not exist and no cache key should come back as a failure.
        LottieResult missing = (LottieResult) new LottieLoader(context, 1, url + ".missing", null).call();
        // The failure shows in b being set.
        assertTrue(missing.b != null);
    }

    @Test
    public void resultHandlersEndTheLoadForTheirKey() {
        AtomicBoolean completed = new AtomicBoolean();
        // The key is registered in the factory's map with a null value before the handler runs.
        LottieCompositionFactory.a.put("key", null);
        // A failed result still ends the load: the flag is set and the key is removed.
        new LottieResultHandler("key", completed, 1).onResult(new RuntimeException("failed"));
        assertTrue(completed.get());
        assertFalse(LottieCompositionFactory.a.containsKey("key"));
    }

    @Test
    public void layerIsVisibleOnlyWhileItsAnimationIsAtOne() {
        BaseKeyframeAnimation inOut = new BaseKeyframeAnimation();
        BaseLayer layer = new BaseLayer(new LottieDrawable(), inOut);
        // The listener is added before progress changes, so each setProgress updates the layer's
        // x.
        inOut.addUpdateListener(new LayerVisibilityListener(layer));
        // At 0.5 the layer's x is false, and it turns true only at 1.
        inOut.setProgress(0.5f);
        assertFalse(layer.x);
        inOut.setProgress(1f);
        assertTrue(layer.x);
    }
}
