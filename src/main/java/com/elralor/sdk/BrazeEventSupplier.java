/*
 * Holds an event name and BrazeProperties and, on invoke, passes both to one static method chosen
 * by kind: 0 to Braze.W1, 1 to Braze.b, and any other kind to com.braze.models.outgoing.event.a.b,
 * returning its result.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

/**
 * BrazeEventSupplier类实现了Function0接口。<br>
 * 它按类型将事件名和属性交给Braze或事件模型的静态方法处理并返回结果。
 *
 * @see Braze
 */
public final class BrazeEventSupplier implements Function0 {
  public final String eventName;
  public final BrazeProperties properties;
  public final int kind;

  public BrazeEventSupplier(String eventName, BrazeProperties properties, int kind) {
    this.kind = kind;
    this.eventName = eventName;
    this.properties = properties;
  }

  @Override
  public final Object invoke() {
    // Nothing is computed until invoke, so the call runs wherever and whenever the supplier is
    // invoked.
    switch (this.kind) {
      case 0:
        return Braze.W1(this.eventName, this.properties);
      case 1:
        return Braze.b(this.eventName, this.properties);
      default:
        return com.braze.models.outgoing.event.a.b(this.eventName, this.properties);
    }
  }
}
