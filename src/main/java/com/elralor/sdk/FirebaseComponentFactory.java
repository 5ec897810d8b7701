/*
 * Creates a Firebase component from a ComponentContainer by delegating to a registrar method
 * chosen by type, passing the stored target as extra input.
 */
package com.elralor.sdk;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

/**
 * FirebaseComponentFactory类实现了Firebase组件的工厂接口。<br>
 * 它根据类型委托给DefaultHeartBeatController、FirebaseMessagingRegistrar或CrashlyticsRegistrar创建组件。
 *
 * @see CrashlyticsRegistrar
 */
public final class FirebaseComponentFactory implements ComponentFactory {
  /**
   * Types 0 and 1 expect a Qualified, used by DefaultHeartBeatController.c and
   * FirebaseMessagingRegistrar.a respectively; any other type expects the CrashlyticsRegistrar
   * itself.
   */
  public final Object target;
  public final int type;

  public FirebaseComponentFactory(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // A target of the wrong class for the type fails with ClassCastException only when create
    // runs, not at construction.
    switch (this.type) {
      case 0:
        return DefaultHeartBeatController.c((Qualified) this.target, componentContainer);
      case 1:
        return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
      default:
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
    }
  }
}
