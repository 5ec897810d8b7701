/*
 * Matches manufacturers containing "vivo". It reads navigation_gesture_on from the Secure table
 * and exposes the same key's URI, falling back to Immersive.defaultPhoneRom if the value cannot be
 * read.
 */
package com.selvavia.immersive.rom

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import com.selvavia.immersive.Immersive
import com.selvavia.immersive.Orientation
import com.selvavia.immersive.PhoneRom
import com.selvavia.immersive.manufacturer

internal class VivoPhoneRom : PhoneRom {
    override fun isMatchRom(): Boolean {
        return manufacturer.contains("vivo")
    }

    override fun isNavigationBarHidden(activity: Activity): Boolean {
        val result = try {
            Settings.Secure.getInt(activity.contentResolver, "navigation_gesture_on")
        } catch (ignored: Exception) {
            return Immersive.defaultPhoneRom.isNavigationBarHidden(activity)
        }
        // Only 0 reports the bar hidden.
        return result == 0
    }

    override fun onOrientationChanged(orientation: Orientation) {

    }

    override fun observedUris(): Array<Uri> {
        return arrayOf(Settings.Secure.getUriFor("navigation_gesture_on"))
    }

    companion object {
    }
}
