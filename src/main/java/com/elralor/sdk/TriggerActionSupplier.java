/*
 * Defers a Braze trigger-manager call on a stored action and timestamp until invoke: kind 0 uses
 * com.braze.triggers.managers.f.a, kind 1 uses h.a, and any other kind uses h.b, returning the
 * result.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * TriggerActionSupplier类实现了Function0接口。<br>
 * 它按类型将触发动作和时间戳交给Braze触发管理器的静态方法处理并返回结果。
 *
 */
public final class TriggerActionSupplier implements Function0 {
  public final com.braze.triggers.actions.a action;
  /**
   * Captured at construction, so the value used is the one from when the supplier was built, not
   * from when it runs.
   */
  public final long timestamp;
  public final int kind;

  public TriggerActionSupplier(com.braze.triggers.actions.a action, long timestamp, int kind) {
    this.kind = kind;
    this.action = action;
    this.timestamp = timestamp;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return com.braze.triggers.managers.f.a(this.action, this.timestamp);
      case 1:
        return com.braze.triggers.managers.h.a(this.action, this.timestamp);
      default:
        return com.braze.triggers.managers.h.b(this.action, this.timestamp);
    }
  }
}
