package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.segment.analytics.kotlin.android.AndroidStorageProvider;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.Configuration;
import com.segment.analytics.kotlin.core.TrackEvent;
import com.segment.analytics.kotlin.core.platform.Plugin;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

/** What AnalyticsTracker relies on: tracked events are kept as its enrichment plugin leaves them. */
public class SegmentAnalyticsTest {

    @Test
    public void keepsEachTrackedEventAsTheEnrichmentPluginLeavesIt() {
        Analytics analytics = new Analytics(new Configuration("key", null, AndroidStorageProvider.INSTANCE));
        JsonObject properties = new JsonObject(Map.of());
        analytics.c().a(new Plugin() {
            private Analytics owner;

            @Override
            public Type getType() {
                return Type.Enrichment;
            }

            @Override
            public BaseEvent a(BaseEvent event) {
                ((TrackEvent) event).setA(new JsonObject(Map.of("original", ((TrackEvent) event).getA())));
                return event;
            }

            @Override
            public void e(Analytics analytics) {
                owner = analytics;
            }

            @Override
            public Analytics f() {
                return owner;
            }
        });

        analytics.e("MEASUREMENT_STARTED", properties);

        TrackEvent event = (TrackEvent) analytics.getEvents().get(0);
        assertEquals("MEASUREMENT_STARTED", event.getEvent());
        assertSame(properties, event.getA().get("original"));
    }
}
