/*
 * Forwards each Braze event it is triggered with to a static IntegrationInitializer method chosen
 * by the eventType fixed at construction, casting the event to the type that method takes.
 */
package com.elralor.sdk;

import com.braze.brazeplugin.IntegrationInitializer;
import com.braze.events.BannersUpdatedEvent;
import com.braze.events.BrazePushEvent;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.FeatureFlagsUpdatedEvent;
import com.braze.events.IEventSubscriber;

/**
 * BrazeEventSubscriber类实现了IEventSubscriber接口，用于处理Braze事件。<br>
 * 它根据类型将Braze事件转发给IntegrationInitializer处理。
 *
 * @see IntegrationInitializer
 */
public final class BrazeEventSubscriber implements IEventSubscriber {
  public final int eventType;

  public BrazeEventSubscriber(int eventType) {
    this.eventType = eventType;
  }

  @Override
  public final void trigger(Object event) {
    // The cast must match the subscription: kind 0 expects BrazePushEvent, 1
    // ContentCardsUpdatedEvent, 2 FeatureFlagsUpdatedEvent, and any other value
    // BannersUpdatedEvent; an event of another class throws ClassCastException.
    switch (this.eventType) {
      case 0:
        IntegrationInitializer.d((BrazePushEvent) event);
        return;
      case 1:
        IntegrationInitializer.b((ContentCardsUpdatedEvent) event);
        return;
      case 2:
        IntegrationInitializer.a((FeatureFlagsUpdatedEvent) event);
        return;
      default:
        IntegrationInitializer.c((BannersUpdatedEvent) event);
        return;
    }
  }
}
