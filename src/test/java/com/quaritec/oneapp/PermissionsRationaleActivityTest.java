/*
 * Checks that the Health Connect rationale intent, limited to this package, resolves through the
 * package manager to PermissionsRationaleActivity, and that clicking the activity's close button
 * finishes it.
 */
package com.quaritec.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionsRationaleActivityTest {

    @Test
    public void healthConnectsRationaleOpensAndItsCloseButtonFinishesIt() {
        Intent intent = new Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE").setPackage("com.quaritec.oneapp");
        assertEquals(PermissionsRationaleActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        PermissionsRationaleActivity activity =
                Robolectric.buildActivity(PermissionsRationaleActivity.class, intent).setup().get();
        // performClick returns true only when a click listener ran, so this also shows the button
        // has one.
        assertTrue(activity.findViewById(R.id.close_button).performClick());
        assertTrue(activity.isFinishing());
    }
}
