/*
 * Binds a NotificationSubscriptionType and applies it to the BrazeUser passed to invoke, choosing
 * among six static Braze methods by kind and returning that method's result.
 */
package com.elralor.sdk;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

/**
 * SubscriptionTypeFunction类实现了Function1接口，用于处理订阅类型。<br>
 * 它按类型将订阅类型和BrazeUser转发给BrazePlugin、订阅步骤类或UserJavascriptInterfaceBase处理。
 */
public final class SubscriptionTypeFunction implements Function1 {
  public final NotificationSubscriptionType subscriptionType;
  public final int kind;

  public SubscriptionTypeFunction(NotificationSubscriptionType notificationSubscriptionType, int kind) {
    this.kind = kind;
    this.subscriptionType = notificationSubscriptionType;
  }

  @Override
  public final Object invoke(Object user) {
    // Kinds 0 and 1 use BrazePlugin, 2 SetEmailSubscriptionStep, 3
    // SetPushNotificationSubscriptionStep, 4 UserJavascriptInterfaceBase.s, and any other value
    // UserJavascriptInterfaceBase.m; the argument must be a BrazeUser, or the cast throws
    // ClassCastException.
    switch (this.kind) {
      case 0:
        return BrazePlugin.j(this.subscriptionType, (BrazeUser) user);
      case 1:
        return BrazePlugin.a0(this.subscriptionType, (BrazeUser) user);
      case 2:
        return SetEmailSubscriptionStep.a(this.subscriptionType, (BrazeUser) user);
      case 3:
        return SetPushNotificationSubscriptionStep.b(this.subscriptionType, (BrazeUser) user);
      case 4:
        return UserJavascriptInterfaceBase.s(this.subscriptionType, (BrazeUser) user);
      default:
        return UserJavascriptInterfaceBase.m(this.subscriptionType, (BrazeUser) user);
    }
  }
}
