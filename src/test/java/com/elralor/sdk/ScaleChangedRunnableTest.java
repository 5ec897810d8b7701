/*
 * Checks that ScaleChangedRunnable forwards a WebView scale change to the Dart side only for a
 * client the registrar knows. The main activity is built so that a real engine provides the
 * DartExecutor, whose outgoing messages are then read back per channel.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleChangedRunnableTest {
    private static final String CHANNEL = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged";

    @Test
    public void sendsTheScaleChangeOfARegisteredClientToTheDartSide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        ProxyApiRegistrar registrar = new ProxyApiRegistrar(dart);
        WebViewClientProxyApi.WebViewClientImpl client =
                new WebViewClientProxyApi.WebViewClientImpl(new WebViewClientProxyApi(registrar));
        WebView webView = new WebView(activity);

        // Before registration, the runnable sends nothing on the channel.
        new ScaleChangedRunnable(client, webView, 1f, 1.5f).run();
        assertTrue(dart.messagesToDart(CHANNEL).isEmpty());

        // Registering this same client object is what makes the second run send.
        registrar.b.addHostCreatedInstance(client);
        new ScaleChangedRunnable(client, webView, 1f, 1.5f).run();
        // The message decodes to the client, the view, then the old and new scale; the floats come
        // back as doubles, 1f as 1.0 and 1.5f as 1.5.
        List<?> message = (List<?>) registrar.a().decodeMessage(dart.messagesToDart(CHANNEL).get(0));
        assertSame(client, message.get(0));
        assertSame(webView, message.get(1));
        assertEquals(List.of(1.0, 1.5), message.subList(2, 4));
    }
}
