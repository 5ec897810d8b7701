/*
 * Completes a Google Play services task source when run, by a branch chosen by the integer type: 0
 * sets an empty HashMap as the result, 1 and 2 set null, and any other value passes the source to
 * the Firebase plugin registry.
 */
package com.elralor.sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

import java.util.HashMap;

public final class TaskResultRunnable implements Runnable {
   /**
    * Any value besides 0, 1 and 2, negative ones included, takes the registry branch.
    */
   public final int type;
   public final TaskCompletionSource taskSource;

   public TaskResultRunnable(int type, TaskCompletionSource taskCompletionSource) {
      this.type = type;
      this.taskSource = taskCompletionSource;
   }

   @Override
   public final void run() {
      switch (type) {
          case 0:
              // If setting the result throws, that exception is delivered through setException()
              // instead.
              try {
                  this.taskSource.setResult(new HashMap());
                  return;
              } catch (Exception exception) {
                  this.taskSource.setException(exception);
              }
              return;
          case 1:
              try {
                  // Same guard as type 0, but the result is null rather than an empty map.
                  taskSource.setResult(null);
                  return;
              } catch (Exception exception) {
                  taskSource.setException(exception);
              }
              return;
          case 2:
              {
                  FlutterFirebaseCrashlyticsPlugin.Companion companion = FlutterFirebaseCrashlyticsPlugin.o;
                  try {
                      taskSource.setResult(null);
                  } catch (Exception exception) {
                      taskSource.setException(exception);
                  }
                  return;
              }
          default:
              // This branch sets no result itself and passes the source to the registry's a
              // method.
              FlutterFirebasePluginRegistry.a(taskSource);
      }
   }
}
