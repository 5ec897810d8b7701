/*
 * Checks that HuaweiPushService forwards a new HMS token and an incoming message's data to Braze;
 * JUnit builds a fresh test instance, and so a freshly created service, for each test.
 */
package com.quaritec.oneapp.braze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braze.Braze;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPushServiceTest {
    private final HuaweiPushService service = Robolectric.buildService(HuaweiPushService.class).create().get();

    @Test
    public void registersANewTokenWithBraze() {
        service.onNewToken("hms-token-1");
        assertEquals("hms-token-1", Braze.getInstance(service).getRegisteredPushToken());
    }

    @Test
    public void handsAMessagesDataToBrazesHuaweiHandler() {
        service.onMessageReceived(new RemoteMessage(Map.of("t", "Hello")));
        // The one-entry map prints as {t=Hello}, so the expected text holds the message data
        // verbatim among ShadowLog's recorded lines.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("Huawei push notification {t=Hello} handled by Braze")));
    }
}
