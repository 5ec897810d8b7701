package com.quaritec.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppChannelTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Object call(String method) throws InterruptedException {
        DartExecutor.DartReply reply = activity.getFlutterEngine().getDartExecutor().invokeMethod("oneapp", method, null);
        assertTrue(reply.await(1000));
        return reply.notImplemented ? "notImplemented" : reply.value;
    }

    /** Only the given actions resolve to a screen; any other start throws ActivityNotFoundException. */
    private void onlyScreensFor(String... actions) {
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String action : actions) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.android.settings";
            info.activityInfo.name = action;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        }
    }

    private String nextStarted() {
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivity();
        return started == null ? null : started.getAction();
    }

    @Test
    public void opensLocaleSettings() throws Exception {
        assertEquals(true, call("openLocaleSettings"));
        assertEquals("android.settings.LOCALE_SETTINGS", nextStarted());
    }

    @Test
    public void fallsBackToSettingsAndAnswersFalseWithoutLocaleSettings() throws Exception {
        onlyScreensFor("android.settings.SETTINGS");
        assertEquals(false, call("openLocaleSettings"));
        assertEquals("android.settings.SETTINGS", nextStarted());
    }

    @Test
    public void opensTheAppsHealthPermissionsScreen() throws Exception {
        assertEquals(true, call("openHealthConnectPermissions"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        assertEquals(Uri.fromParts("package", "com.quaritec.oneapp", null), started.getData());
        assertEquals(null, nextStarted());
    }

    @Test
    public void healthPermissionsFallBackToHealthConnectSettingsThenAnswerFalse() throws Exception {
        onlyScreensFor("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS");
        assertEquals(true, call("openHealthConnectPermissions"));
        assertEquals("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS", nextStarted());

        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(
                new Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"), "com.android.settings");
        assertEquals(false, call("openHealthConnectPermissions"));
        assertEquals(null, nextStarted());
    }

    @Test
    public void otherMethodsAreNotImplemented() throws Exception {
        assertEquals("notImplemented", call("openSomethingElse"));
    }
}
