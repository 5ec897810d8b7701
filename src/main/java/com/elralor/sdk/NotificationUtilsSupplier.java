/*
 * Returns, on each invoke, the result of one of thirty no-argument static calls on the Braze
 * notification utilities, picked by the integer fixed at construction. It keeps no other state, so
 * every invoke on one instance makes the same call.
 */
package com.elralor.sdk;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationUtilsSupplier implements Function0 {
   /**
    * Index into the calls: 0 to 28 each map to one method, for instance 0 to k0 and 13 to g, and
    * every other value, negative ones included, maps to g0.
    */
   public final int type;

   public NotificationUtilsSupplier(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      // Each call's result is returned as a plain Object without a cast.
      switch (type) {
          case 0:
              return BrazeNotificationUtils.k0();
          case 1:
              return BrazeNotificationUtils.m();
          case 2:
              return BrazeNotificationUtils.l();
          case 3:
              return BrazeNotificationUtils.e0();
          case 4:
              return BrazeNotificationUtils.t();
          case 5:
              return BrazeNotificationUtils.D();
          case 6:
              return BrazeNotificationUtils.B();
          case 7:
              return BrazeNotificationUtils.p();
          case 8:
              return BrazeNotificationUtils.f0();
          case 9:
              return BrazeNotificationUtils.n0();
          case 10:
              return BrazeNotificationUtils.T();
          case 11:
              return BrazeNotificationUtils.N();
          case 12:
              return BrazeNotificationUtils.V();
          case 13:
              return BrazeNotificationUtils.g();
          case 14:
              return BrazeNotificationUtils.u();
          case 15:
              return BrazeNotificationUtils.J();
          case 16:
              return BrazeNotificationUtils.c0();
          case 17:
              return BrazeNotificationUtils.b0();
          case 18:
              return BrazeNotificationUtils.r();
          case 19:
              return BrazeNotificationUtils.H();
          case 20:
              return BrazeNotificationUtils.Q();
          case 21:
              return BrazeNotificationUtils.o();
          case 22:
              return BrazeNotificationUtils.a();
          case 23:
              return BrazeNotificationUtils.c();
          case 24:
              return BrazeNotificationUtils.h0();
          case 25:
              return BrazeNotificationUtils.d0();
          case 26:
              return BrazeNotificationUtils.a0();
          case 27:
              return BrazeNotificationUtils.M();
          case 28:
              return BrazeNotificationUtils.x();
          // Reached for every type above 28 or below 0.
          default:
              return BrazeNotificationUtils.g0();
      }
   }
}
