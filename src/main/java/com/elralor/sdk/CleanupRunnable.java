/*
 * Runs one of thirty branches on a target object, chosen by an integer type fixed at construction,
 * with the target cast to the class that branch expects. The branches unregister receivers, cancel
 * coroutine scopes, close or release camera surfaces, free Lottie resources, fail a future and
 * send connectivity state, while type 3 does nothing. Any throwable raised, checked ones included,
 * leaves run unchanged through sneakyThrow, so callers see the original exception rather than a
 * wrapper.
 */
package com.elralor.sdk;

import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentDialog;
import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.audio.AudioBecomingNoisyManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.session.MediaSessionService;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Utils;
import com.braze.brazeplugin.BrazeBannerView;
import com.braze.ui.banners.BannerView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.firebase.installations.FirebaseInstallations;
import com.huawei.hihealth.HealthKitCommonApi;
import com.huawei.hihealth.HiHealthKitApi;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.ryanheise.just_audio.AudioPlayer;

import dev.fluttercommunity.plus.connectivity.Connectivity;
import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;
import dev.steenbakker.mobile_scanner.DeviceOrientationListener;
import dev.steenbakker.mobile_scanner.MobileScanner;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugins.camerax.CameraXLibraryPigeonInstanceManager;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

import kotlinx.coroutines.CoroutineScopeKt;

public final class CleanupRunnable implements Runnable {
   /**
    * Selects the branch in run; 0 to 28 map to specific target classes and any other value runs
    * the platform-views branch. A type that does not match the target's class makes the cast throw
    * ClassCastException, which is rethrown as is.
    */
   public final int type;
   /**
    * Object the chosen branch acts on; its runtime class must be the one that branch casts to.
    */
   public final Object target;

   public CleanupRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Builds a type-3 task holding the audio source callback; run then returns without touching it.
    */
   public CleanupRunnable(AudioSource.AudioSourceCallback callback, boolean flag) {
      type = 3;
      this.target = callback;
   }

   @Override
   public final void run() {
      // Wraps every branch so any throwable, checked or not, is rethrown by sneakyThrow without
      // being wrapped.
      try {
         switch (type) {
             case 0:
                 {
                     AudioBecomingNoisyManager manager = (AudioBecomingNoisyManager) this.target;
                     // Unregisters the manager's receiver b through a, so that receiver stops
                     // getting broadcasts.
                     manager.a.unregisterReceiver(manager.b);
                     return;
                 }
             case 1:
                 {
                     // Reaches the audio player that encloses the renderer through its outer
                     // reference.
                     AudioPlayer player = ((AudioPlayer.ObserverRenderer) this.target).this$0;
                     Random random = AudioPlayer.Q;
                     if (player.l0()) {
                         player.p();
                     }
                     return;
                 }
             case 2:
                 // Cancels the controller's coroutine scope a with a null cause, which stops the
                 // jobs running in it.
                 CoroutineScopeKt.cancel(((AudioRestrictionControllerImpl) this.target).a, null);
                 return;
             case 3:
                 // nothing to run for the audio source callback
                 return;
             case 4:
                 ((ListenerSet) this.target).f(-1, new androidx.media3.exoplayer.audio.a(1));
                 return;
             case 5:
                 BannerView.a((BannerView) this.target);
                 return;
             case 6:
                 BrazeBannerView.a((BrazeBannerView) this.target);
                 return;
             case 7:
                 // Cancels the device cache's coroutine scope e with a null cause.
                 CoroutineScopeKt.cancel(((Camera2DeviceCache) this.target).e, null);
                 return;
             case 8:
                 {
                     CameraXLibraryPigeonInstanceManager manager = (CameraXLibraryPigeonInstanceManager) this.target;
                     CameraXLibraryPigeonInstanceManager.Companion companion = CameraXLibraryPigeonInstanceManager.l;
                     manager.f();
                     return;
                 }
             case 9:
                 ComponentDialog.a((ComponentDialog) this.target);
                 return;
             case 10:
                 {
                     ConnectivityBroadcastReceiver receiver = (ConnectivityBroadcastReceiver) this.target;
                     EventChannel.EventSink sink = receiver.b;
                     ConnectivityManager connectivityManager = receiver.a.a;
                     // Reads the capabilities of the currently active network and sends the value
                     // Connectivity.a derives from them to the Flutter event sink.
                     sink.success(Connectivity.a(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                     return;
                 }
             case 11:
                 {
                     DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
                     // Dispatches event id 1028 through U before q.d() runs, so listeners get that
                     // event first.
                     collector.U(collector.N(), 1028, new AnalyticsListenerInvoker(26));
                     collector.q.d();
                     return;
                 }
             case 12:
                 {
                     ((CallbackToFutureAdapter.Completer) this.target)
                             .setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                     return;
                 }
             case 13:
                 ((SurfaceOutput) this.target).close();
                 return;
             case 14:
                 {
                     DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.target;
                     // Sets flag j before calling a, so a already sees it set.
                     processor.j = true;
                     processor.a();
                     return;
                 }
             case 15:
                 {
                     DeviceOrientationListener listener = (DeviceOrientationListener) this.target;
                     int staticValue = DeviceOrientationListener.u;
                     listener.a();
                     return;
                 }
             case 16:
                 {
                     DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
                     // Sets flag f before calling a, the same order as the single-surface branch
                     // above.
                     processor.f = true;
                     processor.a();
                     return;
                 }
             case 17:
                 {
                     AbstractMap edges = ((DualSurfaceProcessorNode) this.target).d;
                     // A null edge map is skipped; otherwise c is called on each surface edge in
                     // the map's iteration order.
                     if (edges != null) {
                         for (SurfaceEdge edge : (Collection<SurfaceEdge>) edges.values()) {
                             edge.c();
                         }
                     }
                     return;
                 }
             case 18:
                 FirebaseInstallations.d((FirebaseInstallations) this.target);
                 return;
             case 19:
                 HealthKitCommonApi.g((HealthKitCommonApi) this.target);
                 return;
             case 20:
                 HiHealthKitApi.g((HiHealthKitApi) this.target);
                 return;
             case 21:
                 HiHealthKitExtendApi.w((HiHealthKitExtendApi) this.target);
                 return;
             case 22:
                 InAppMessageHtmlBaseView.f((WebView) this.target);
                 return;
             case 23:
                 InAppMessageImmersiveBaseView.f((View) this.target);
                 return;
             case 24:
                 {
                     ByteArrayInputStream stream = (ByteArrayInputStream) this.target;
                     HashMap factoryMap = LottieCompositionFactory.a;
                     Utils.b(stream);
                     return;
                 }
             case 25:
                 {
                     LottieDrawable drawable = (LottieDrawable) this.target;
                     Semaphore semaphore = drawable.L_2;
                     CompositionLayer layer = drawable.p;
                     // A drawable without a composition layer skips the semaphore and the update.
                     if (layer != null) {
                         // The layer update runs while holding the semaphore. An interrupt during
                         // acquire drops the update, takes no permit and so releases none, and
                         // keeps the thread's interrupt status.
                         try {
                             semaphore.acquire();
                         } catch (InterruptedException e) {
                             Thread.currentThread().interrupt();
                             return;
                         }
                         try {
                             // Release sits in finally, so the permit is returned even when the
                             // layer update throws.
                             layer.s(drawable.b.c());
                         } finally {
                             semaphore.release();
                         }
                     }
                     return;
                 }
             case 26:
                 {
                     LottieTask task = (LottieTask) this.target;
                     ExecutorService executor = LottieTask.e;
                     task.c();
                     return;
                 }
             case 27:
                 // Only enters and leaves the monitor of the service's field a, so the thread
                 // waits until no other thread holds that lock and then returns.
                 synchronized (((MediaSessionService) this.target).a) {
                     return;
                 }
             case 28:
                 ((MobileScanner) this.target).n = false;
                 return;
             default:
                 ((PlatformViewsController) this.target).f(false);
                 return;
         }
      } catch (Throwable thrown) {
         // Rethrows the caught throwable itself, not a wrapper, so checked exceptions also reach
         // the caller of run.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked throwable escapes without a throws clause
      // at the call site; the method never returns normally, and its RuntimeException return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
