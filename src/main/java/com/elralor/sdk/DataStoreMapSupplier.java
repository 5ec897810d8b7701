/*
 * Produces a value from the captured map on demand by one of four calls picked by the integer
 * type: 0 and 1 go through the Braze push data-store provider companions, 2 through f.a and any
 * other value through h.a in the trigger managers.
 */
package com.elralor.sdk;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class DataStoreMapSupplier implements Function0 {
   public final int type;
   public final LinkedHashMap map;

   public DataStoreMapSupplier(LinkedHashMap map, int type) {
      this.type = type;
      this.map = map;
   }

   @Override
   public final Object invoke() {
      switch (type) {
          case 0:
              return ((PushDeliveryDataStoreProvider.Companion) null).d(map);
          case 1:
              return ((PushMaxDataStoreProvider.Companion) null).c(map);
          case 2:
              return com.braze.triggers.managers.f.a(map);
          default:
              return com.braze.triggers.managers.h.a(map);
      }
   }
}
