/*
 * Drives the immersive channel through MainActivity's engine. Before the manufacturer is changed,
 * isNavigationBarHidden gives the default answer and observedUris is empty. Once the manufacturer
 * reads HUAWEI, the answer comes from the global setting navigationbar_is_min and that setting's
 * URI is observed.
 */
package com.selvavia.immersive;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import com.quaritec.oneapp.MainActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ImmersiveTest {

    @Test
    public void reportsTheNavigationBarOfTheDevicesRomElseOfTheDefaultRom() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        // No ROM matches: the default one compares the real display with the app's area.
        assertEquals(false, dart.invokeMethod("immersive", "isNavigationBarHidden", null).value);
        assertEquals(List.of(), dart.invokeMethod("immersive", "observedUris", null).value);

        // The manufacturer changes after setup, yet the next call follows it: with HUAWEI, 0
        // reports the bar hidden and 1 reports it shown.
        ShadowBuild.setManufacturer("HUAWEI");
        Settings.Global.putInt(activity.getContentResolver(), "navigationbar_is_min", 0);
        assertEquals(true, dart.invokeMethod("immersive", "isNavigationBarHidden", null).value);
        Settings.Global.putInt(activity.getContentResolver(), "navigationbar_is_min", 1);
        assertEquals(false, dart.invokeMethod("immersive", "isNavigationBarHidden", null).value);
        // The two HUAWEI reads above leave a single entry, so a setting read twice is not listed
        // twice.
        assertEquals(List.of("content://settings/global/navigationbar_is_min"),
                dart.invokeMethod("immersive", "observedUris", null).value);
    }
}
