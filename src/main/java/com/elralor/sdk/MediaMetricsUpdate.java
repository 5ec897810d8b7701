/*
 * Adds fixed increments to two per-period running totals kept in a media metrics listener, keyed
 * by a string built from the event's timeline and media period id. Events without a media period
 * id change nothing.
 */
package com.elralor.sdk;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;

public final class MediaMetricsUpdate implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final int intIncrement;
   public final long longIncrement;

   public MediaMetricsUpdate(AnalyticsListener.EventTime eventTime, int intIncrement, long longIncrement, long extra) {
      this.eventTime = eventTime;
      this.intIncrement = intIncrement;
      this.longIncrement = longIncrement;
   }

   @Override // androidx.media3.common.util.ListenerSet$Event
   public final void invoke(Object listener) {
      MediaMetricsListener metricsListener = (MediaMetricsListener) listener;
      HashMap intTotals = metricsListener.h;
      HashMap longTotals = metricsListener.i;
      AnalyticsListener.EventTime time = this.eventTime;
      MediaSource.MediaPeriodId periodId = time.d;
      // With no media period id there is no key, so both totals stay as they were.
      if (periodId != null) {
         String key = metricsListener.c.c(time.b, periodId);
         Long previousLong = (Long) longTotals.get(key);
         Long previousInt = (Long) intTotals.get(key);
         long base;
         // A key seen for the first time starts from zero: a long increment of 500 on an empty
         // entry stores 500, and a second event of 500 makes it 1000.
         if (previousLong == null) {
            base = 0L;
         } else {
            base = previousLong;
         }

         longTotals.put(key, base + this.longIncrement);
         if (previousInt == null) {
            base = 0L;
         } else {
            base = previousInt;
         }

         // The int increment is widened to long before adding, so both maps hold Long values.
         intTotals.put(key, base + this.intIncrement);
      }
   }
}
