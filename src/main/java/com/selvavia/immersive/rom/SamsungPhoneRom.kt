/*
 * Matches manufacturers containing "samsung" and reads the global setting
 * navigation_bar_gesture_while_hidden to decide on the navigation bar. The same key's URI is
 * offered for observation, and Immersive.defaultPhoneRom answers when the key is absent.
 */
package com.selvavia.immersive.rom

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import com.selvavia.immersive.Immersive
import com.selvavia.immersive.Orientation
import com.selvavia.immersive.PhoneRom
import com.selvavia.immersive.manufacturer

internal class SamsungPhoneRom : PhoneRom {
    override fun isMatchRom(): Boolean {
        return manufacturer.contains("samsung")
    }

    override fun isNavigationBarHidden(activity: Activity): Boolean {
        val result = try {
            Settings.Global.getInt(activity.contentResolver, "navigation_bar_gesture_while_hidden")
        } catch (ignored: Exception) {
            return Immersive.defaultPhoneRom.isNavigationBarHidden(activity)
        }
        // A stored 0 gives true; 1 or any other value gives false.
        return result == 0
    }

    override fun onOrientationChanged(orientation: Orientation) {

    }

    override fun observedUris(): Array<Uri> {
        return arrayOf(Settings.Global.getUriFor("navigation_bar_gesture_while_hidden"))
    }

    companion object {
    }
}
