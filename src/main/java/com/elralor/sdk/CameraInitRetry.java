/*
 * Carries the values of one CameraX initialisation attempt and, when run, posts a new
 * androidx.camera.core.b task to the held executor with the attempt count raised by one. The start
 * time, context, CameraX instance, completer and executor pass on unchanged, so every later
 * attempt shares them.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Schedules the next CameraX initialisation attempt on the given executor.
 */
public final class CameraInitRetry implements Runnable {
   public final CameraX cameraX;
   public final Executor executor;
   /**
    * Passed on unchanged, so each following attempt sees the same start time.
    */
   public final long startTimeMs;
   /**
    * Count for this attempt; run hands attempt + 1 on, so a task built with 2 posts a task with 3.
    */
   public final int attempt;
   public final Context context;
   public final CallbackToFutureAdapter.Completer completer;

   public CameraInitRetry(
      int attempt,
      long startTimeMs,
      Context context,
      CameraX cameraX,
      CallbackToFutureAdapter.Completer completer,
      Executor executor
   ) {
      this.cameraX = cameraX;
      this.executor = executor;
      this.startTimeMs = startTimeMs;
      this.attempt = attempt;
      this.context = context;
      this.completer = completer;
   }

   @Override
   public final void run() {
      Object staticRef = CameraX.s;
      (this.executor)
         .execute(
            new androidx.camera.core.b(
               this.attempt + 1, this.startTimeMs, this.context, this.cameraX, this.completer, this.executor
            )
         );
   }
}
