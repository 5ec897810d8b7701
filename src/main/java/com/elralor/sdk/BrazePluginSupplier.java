/*
 * Supplies a value on demand from one static call on either the Braze notification utilities or
 * the Braze plugin, chosen by the integer fixed at construction. The function holds no other state
 * and passes no arguments, so every invoke on the same instance repeats the same call and returns
 * whatever that call yields.
 */
package com.elralor.sdk;

import com.braze.brazeplugin.BrazePlugin;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazePluginSupplier implements Function0 {
   /**
    * Selects the call made by invoke: 0 to 7 pick a notification-utility method, 8 to 28 a plugin
    * method, and any other value, negative ones included, falls to the default branch.
    */
   public final int type;

   public BrazePluginSupplier(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      // Each case returns the called method's result unchanged and uncast, so a type of 9 returns
      // exactly what BrazePlugin.i() gives.
      switch (type) {
          case 0:
              return BrazeNotificationUtils.A();
          case 1:
              return BrazeNotificationUtils.i0();
          case 2:
              return BrazeNotificationUtils.i();
          case 3:
              return BrazeNotificationUtils.X();
          case 4:
              return BrazeNotificationUtils.w();
          case 5:
              return BrazeNotificationUtils.m0();
          case 6:
              return BrazeNotificationUtils.j();
          case 7:
              return BrazeNotificationUtils.R();
          case 8:
              return BrazePlugin.b();
          case 9:
              return BrazePlugin.i();
          case 10:
              return BrazePlugin.T();
          case 11:
              return BrazePlugin.U();
          case 12:
              return BrazePlugin.z();
          case 13:
              return BrazePlugin.A();
          case 14:
              return BrazePlugin.f0();
          case 15:
              return BrazePlugin.v();
          case 16:
              return BrazePlugin.g();
          case 17:
              return BrazePlugin.Z();
          case 18:
              return BrazePlugin.O();
          case 19:
              return BrazePlugin.D();
          case 20:
              return BrazePlugin.l();
          case 21:
              return BrazePlugin.w();
          case 22:
              return BrazePlugin.p();
          case 23:
              return BrazePlugin.c();
          case 24:
              return BrazePlugin.P();
          case 25:
              return BrazePlugin.K();
          case 26:
              return BrazePlugin.k();
          case 27:
              return BrazePlugin.N();
          case 28:
              return BrazePlugin.H();
          // Reached for every type outside 0 to 28, such as 29 or -1.
          default:
              return BrazePlugin.y();
      }
   }
}
