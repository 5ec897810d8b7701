/*
 * Applies one of twenty-four Braze parsing or conversion calls to the captured JSON object when
 * invoked, selected by the integer type fixed at construction. The object is passed to each call
 * as is, and the call's result is returned uncast.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParserSupplier implements Function0 {
   /**
    * Picks the call: for example 11 to 14 call methods b, c, d and e of com.braze.storage.l, 17
    * and 18 call n.b and n.a, and any value outside 0 to 22 runs w0.a.
    */
   public final int type;
   public final JSONObject json;

   public JsonParserSupplier(JSONObject json, int type) {
      this.type = type;
      this.json = json;
   }

   @Override
   public final Object invoke() {
      switch (type) {
          case 0:
              return Braze.K2(json);
          case 1:
              return ((CardKey.Companion) null).a(json);
          case 2:
              return com.braze.models.a.b(json);
          case 3:
              return com.braze.models.dust.c.b(json);
          case 4:
              return com.braze.triggers.utils.c.a(json);
          case 5:
              return com.braze.triggers.actions.c.a(json);
          case 6:
              return com.braze.triggers.utils.c.b(json);
          case 7:
              return com.braze.triggers.actions.f.a(json);
          case 8:
              return com.braze.models.response.g.a(json);
          case 9:
              return com.braze.models.response.g.b(json);
          case 10:
              return com.braze.communication.dust.h.a(json);
          case 11:
              return com.braze.storage.l.b(json);
          case 12:
              return com.braze.storage.l.c(json);
          case 13:
              return com.braze.storage.l.d(json);
          case 14:
              return com.braze.storage.l.e(json);
          case 15:
              return com.braze.models.response.m.k(json);
          case 16:
              return com.braze.support.m.b(json);
          case 17:
              return com.braze.support.n.b(json);
          case 18:
              return com.braze.support.n.a(json);
          case 19:
              // Only this branch passes a second argument, the fixed key ab_install_attribution,
              // ahead of the JSON object.
              return com.braze.storage.o1.a("ab_install_attribution", json);
          case 20:
              return com.braze.support.r.a(json);
          case 21:
              return com.braze.support.r.b(json);
          case 22:
              return com.braze.support.r.c(json);
          default:
              return com.braze.managers.w0.a(json);
      }
   }
}
