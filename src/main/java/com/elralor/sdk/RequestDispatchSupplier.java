/*
 * Defers one call to the static a method of com.braze.communication.e, passing the lazy value,
 * request helper, communicator, map and JSON captured at construction in that order, and returns
 * its result unchanged.
 */
package com.elralor.sdk;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RequestDispatchSupplier implements Function0 {
   public final Lazy lazyValue;
   public final com.braze.requests.util.c requestUtil;
   public final com.braze.communication.e communicator;
   /**
    * Declared as Map but filled only from the HashMap constructor argument.
    */
   public final Map map;
   public final JSONObject json;

   public RequestDispatchSupplier(Lazy lazyValue, com.braze.requests.util.c requestUtil, com.braze.communication.e communicator, HashMap map, JSONObject json) {
      this.lazyValue = lazyValue;
      this.requestUtil = requestUtil;
      this.communicator = communicator;
      this.map = map;
      this.json = json;
   }

   @Override
   public final Object invoke() {
      return com.braze.communication.e.a(this.lazyValue, this.requestUtil, this.communicator, this.map, this.json);
   }
}
