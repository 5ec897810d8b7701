/*
 * Defers one call on a stored BrazeConfig until invoke: kind 0 passes it to Braze.u2, kind 1 to
 * Braze.Companion.j, and any other kind to RuntimeAppConfigurationProvider.a, returning whatever
 * that call returns.
 */
package com.elralor.sdk;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

/**
 * BrazeConfigSupplier类实现了Function0接口。<br>
 * 它按类型将Braze配置交给Braze或RuntimeAppConfigurationProvider处理并返回结果。
 *
 * @see Braze
 */
public final class BrazeConfigSupplier implements Function0 {
  public final BrazeConfig config;
  public final int kind;

  public BrazeConfigSupplier(BrazeConfig brazeConfig, int kind) {
    this.kind = kind;
    this.config = brazeConfig;
  }

  @Override
  public final Object invoke() {
    // Kind is fixed at construction, so each instance always routes to the same target.
    switch (this.kind) {
      case 0:
        return Braze.u2(this.config);
      case 1:
        return Braze.Companion.j(this.config);
      default:
        return RuntimeAppConfigurationProvider.a(this.config);
    }
  }
}
