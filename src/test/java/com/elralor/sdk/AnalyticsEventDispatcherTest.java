/*
 * Feeds one measurement's worth of session events through an EventBus whose only listener is the
 * analytics dispatcher. It then reads the tracker's Segment client by reflection and checks the
 * names, order and properties of the tracked events. Licence and enabled-vital-sign events produce
 * no track of their own; their data shows up later on measurement_end. The tracks arrive after
 * dispatch returns, so the test polls for the six it expects before reading them.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elralor.sdk.api.SessionEnabledVitalSigns;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.license.LicenseActivationInfo;
import com.elralor.sdk.api.license.LicenseInfo;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.api.vital_signs.VitalSignConfidence;
import com.elralor.sdk.api.vital_signs.VitalSignTypes;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignPulseRate;
import com.elralor.sdk.internal.MeasurementInfo;
import com.elralor.sdk.session.EnabledVitalSigns;
import com.elralor.sdk.session.MeasurementMode;
import com.elralor.sdk.session.VitalSignsResultEntry;
import com.elralor.sdk.utils.device_metrics.DeviceMetricsMonitorImpl;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.TrackEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A session's events, dispatched on the EventBus with the analytics dispatcher added as
 * ListenerDispatcherFactory adds it, reach Segment with the session and device context.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventDispatcherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void measurementEventsReachSegmentWithSessionAndDeviceContext() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Every tracked event must carry this session id, "session-1", and the FACE mode as
        // sessionType "face".
        AnalyticsTracker tracker = AnalyticsFactory.create(context, "write-key", "session-1",
                MeasurementMode.FACE, new DeviceMetricsMonitorImpl(context));
        EventBus bus = new EventBus();
        // Added straight to the bus's listener list, the dispatcher sees every event dispatched
        // below.
        bus.listeners.add(new AnalyticsEventDispatcher(tracker));
        // Only pulse rate is enabled, so measurement_end carries pulseRate and no respirationRate.
        EnabledVitalSigns pulseOnly = new EnabledVitalSigns(VitalSignTypes.PULSE_RATE);
        VitalSignsResults results = new VitalSignsResults();
        results.set(new VitalSignPulseRate(72, new VitalSignConfidence(VitalSignConfidence.Level.HIGH)));

        // Eight events go in and six tracks come out: LICENSE_INFO and ENABLED_VITAL_SIGNS produce
        // none, but their activation id and enabled signs appear on measurement_end.
        bus.dispatch(new SessionEvent2(EventType.LICENSE_INFO, new LicenseInfo(new LicenseActivationInfo("act-7"), null)));
        bus.dispatch(new SessionEvent2(EventType.ENABLED_VITAL_SIGNS,
                new SessionEnabledVitalSigns(pulseOnly, pulseOnly, pulseOnly)));
        // Start time 1_700_000_000_000 and requested duration 30 reappear on measurement_start and
        // again on measurement_end.
        bus.dispatch(new SessionEvent2(EventType.MEASUREMENT_START,
                new MeasurementInfo(1_700_000_000_000L, "m1", 30, null, null)));
        bus.dispatch(new SessionEvent2(EventType.WARNING, new WarningData("CAMERA", 1501)));
        bus.dispatch(new SessionEvent2(EventType.ERROR, new ErrorData("MEASUREMENT", 3011)));
        bus.dispatch(new SessionEvent2(EventType.FALL_DETECTED, new FallDetectionData(1_700_000_005_000L)));
        bus.dispatch(new SessionEvent2(EventType.FINAL_RESULTS, new VitalSignsResultEntry(results, null)));
        bus.dispatch(new SessionEvent2(EventType.SESSION_STATE, SessionState.TERMINATED));

        // The tracker keeps its Segment client in the private field "analytics"; reflection reads
        // it to reach the recorded events.
        Field field = AnalyticsTracker.class.getDeclaredField("analytics");
        field.setAccessible(true);
        Analytics analytics = (Analytics) field.get(tracker);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to 5 s, checking every 20 ms, for six events; if fewer arrive by the deadline,
        // the names assert fails.
        while (analytics.getEvents().size() < 6 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        List<JSONObject> properties = new ArrayList<>();
        // Iterates a copy, so events still being added cannot disturb the loop.
        for (Object event : new ArrayList<>(analytics.getEvents())) {
            names.add(((TrackEvent) event).getEvent());
            // The text of the event's getA() is parsed as JSON so its properties can be read by
            // name.
            properties.add(new JSONObject(((TrackEvent) event).getA().toString()));
        }

        // Dispatch order holds: FINAL_RESULTS becomes measurement_end and the TERMINATED state
        // becomes session_terminated.
        assertEquals(List.of("measurement_start", "session_warning", "session_error", "fall_detection",
                "measurement_end", "session_terminated"), names);
        assertEquals(1_700_000_000_000L, properties.get(0).getLong("measurementStartTimeEpoch"));
        assertEquals(30, properties.get(0).getLong("measurementRequestedDuration"));
        assertEquals(1501, properties.get(1).getInt("code"));
        assertEquals(3011, properties.get(2).getInt("code"));
        assertEquals(1_700_000_005_000L, properties.get(3).getLong("time"));
        JSONObject end = properties.get(4);
        assertEquals("act-7", end.getString("activationId"));
        assertEquals(30, end.getLong("measurementRequestedDuration"));
        assertTrue(end.getBoolean("pulseRate"));
        // HIGH confidence is tracked as the lower-case text "high".
        assertEquals("high", end.getString("pulseRateConfidence"));
        assertFalse(end.has("respirationRate"));
        // Context rides on every event, not only the measurement ones: session type, session id,
        // SDK type and device metrics.
        for (JSONObject event : properties) {
            assertEquals("face", event.getString("sessionType"));
            assertEquals("session-1", event.getString("sessionId"));
            assertEquals("android", event.getString("sdkType"));
            assertTrue(event.has("batteryLevel") && event.has("thermalStatus") && event.has("memoryTotalMB"));
        }
    }
}
