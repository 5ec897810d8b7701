/*
 * Maps a numeric kind to one no-argument static method across Braze internal classes and returns
 * that method's result when invoked; the supplier keeps no other state, so two instances with the
 * same kind behave identically.
 */
package com.elralor.sdk;

import kotlin.jvm.functions.Function0;

/**
 * BrazeStateSupplier类实现了Function0接口。<br>
 * 它按类型调用Braze内部各类的无参静态方法并返回结果。
 */
public final class BrazeStateSupplier implements Function0 {
  /**
   * The listed cases cover 0 to 28; any value outside that range, negatives included, falls
   * through to com.braze.dispatch.h.d.
   */
  public final int kind;

  public BrazeStateSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Several classes are reached by more than one kind: kinds 2, 3 and 4 all call methods of
    // com.braze.managers.f0, and kinds 19 to 28 all call com.braze.managers.g0, so the kind, not
    // the class, identifies the target.
    switch (this.kind) {
      case 0:
        return com.braze.triggers.managers.f.d();
      case 1:
        return com.braze.dispatch.f.h();
      case 2:
        return com.braze.managers.f0.d();
      case 3:
        return com.braze.managers.f0.g();
      case 4:
        return com.braze.managers.f0.b();
      case 5:
        return com.braze.communication.g.a();
      case 6:
        return com.braze.requests.g.l();
      case 7:
        return com.braze.requests.framework.g.b();
      case 8:
        return com.braze.dispatch.g.a();
      case 9:
        return com.braze.communication.g.b();
      case 10:
        return com.braze.communication.dust.g.a();
      case 11:
        return com.braze.requests.framework.g.h();
      case 12:
        return com.braze.communication.dust.g.d();
      case 13:
        return com.braze.communication.dust.g.b();
      case 14:
        return com.braze.requests.framework.g.f();
      case 15:
        return com.braze.communication.dust.g.c();
      case 16:
        return com.braze.communication.dust.g.e();
      case 17:
        return com.braze.requests.framework.g.c();
      case 18:
        return com.braze.requests.framework.g.d();
      case 19:
        return com.braze.managers.g0.c();
      case 20:
        return com.braze.managers.g0.i();
      case 21:
        return com.braze.managers.g0.e();
      case 22:
        return com.braze.managers.g0.d();
      case 23:
        return com.braze.managers.g0.b();
      case 24:
        return com.braze.managers.g0.j();
      case 25:
        return com.braze.managers.g0.k();
      case 26:
        return com.braze.managers.g0.f();
      case 27:
        return com.braze.managers.g0.g();
      case 28:
        return com.braze.managers.g0.h();
      default:
        return com.braze.dispatch.h.d();
    }
  }
}
