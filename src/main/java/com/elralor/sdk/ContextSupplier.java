/*
 * Creates a context-bound object on demand from the captured context, picking a rotation provider,
 * one of two Firebase sessions module values, or a Braze manager value by the integer fixed at
 * construction.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.RotationProvider;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
   /**
    * 0 builds a RotationProvider, 1 and 2 call the Firebase sessions companion methods a and b,
    * and any other value takes the Braze branch.
    */
   public final int type;
   public final Context context;

   public ContextSupplier(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (type) {
          case 0:
              // touches CameraX's static state before the provider is created
              Object staticRef = CameraX.s;
              return new RotationProvider(context);
          case 1:
              return FirebaseSessionsComponent.MainModule.Companion.a(context);
          case 2:
              return FirebaseSessionsComponent.MainModule.Companion.b(context);
          default:
              return com.braze.managers.x.a(context);
      }
   }
}
