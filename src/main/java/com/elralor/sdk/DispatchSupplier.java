/*
 * Wraps a com.braze.dispatch.f instance and, when invoked, passes it to one of four static methods
 * of that same class chosen by kind (0 a, 1 c, 2 d, otherwise b), returning that method's result.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * DispatchSupplier类实现了Function0接口。<br>
 * 它按类型调用com.braze.dispatch.f的静态方法并返回结果。
 */
public final class DispatchSupplier implements Function0 {
  public final com.braze.dispatch.f dispatch;
  public final int kind;

  public DispatchSupplier(com.braze.dispatch.f dispatch, int kind) {
    this.kind = kind;
    this.dispatch = dispatch;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return com.braze.dispatch.f.a(this.dispatch);
      case 1:
        return com.braze.dispatch.f.c(this.dispatch);
      case 2:
        return com.braze.dispatch.f.d(this.dispatch);
      default:
        return com.braze.dispatch.f.b(this.dispatch);
    }
  }
}
