/*
 * Matches manufacturers containing "oneplus" and reads op_navigation_bar_type from the System
 * table rather than Global. observedUris uses that same table and key, so the watched URI and the
 * value read stay in step.
 */
package com.selvavia.immersive.rom

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import com.selvavia.immersive.Immersive
import com.selvavia.immersive.Orientation
import com.selvavia.immersive.PhoneRom
import com.selvavia.immersive.manufacturer

internal class OnePlusPhoneRom : PhoneRom {
    override fun isMatchRom(): Boolean {
        return manufacturer.contains("oneplus")
    }

    override fun isNavigationBarHidden(activity: Activity): Boolean {
        val result = try {
            Settings.System.getInt(activity.contentResolver, "op_navigation_bar_type")
        } catch (ignored: Exception) {
            return Immersive.defaultPhoneRom.isNavigationBarHidden(activity)
        }
        // The test is inverted compared with the other roms: any value except 3 reports hidden.
        // For example, 0 or 1 return true and 3 returns false.
        return result != 3
    }

    override fun onOrientationChanged(orientation: Orientation) {

    }

    override fun observedUris(): Array<Uri> {
        return arrayOf(Settings.System.getUriFor("op_navigation_bar_type"))
    }

    companion object {
    }
}
