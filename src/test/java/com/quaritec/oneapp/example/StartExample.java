/*
 * Asserts nothing: it passes unless installing the CA store or starting MainActivity throws, and
 * prints the activity's class name and the engine's toString so a run shows what came up.
 */
package com.quaritec.oneapp.example;

import com.elralor.sdk.license.DeviceCaStore;
import com.quaritec.oneapp.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's MainActivity under Robolectric (the host) and prints what started. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // The device's CA key store, which the licence needs, as the device has it.
        DeviceCaStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getName()
                + " with Flutter engine " + activity.getFlutterEngine());
    }
}
