/*
 * Reads the global force_fsg_nav_bar setting and treats 0 as a hidden navigation bar. It defers to
 * Immersive.defaultPhoneRom when the key is unreadable and exposes the same key's URI for
 * observation.
 */
package com.selvavia.immersive.rom

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.selvavia.immersive.Immersive
import com.selvavia.immersive.Orientation
import com.selvavia.immersive.PhoneRom

internal class XiaoMiPhoneRom : PhoneRom {
    override fun isMatchRom(): Boolean {
        // Unlike the other roms, this is an exact match on the lowercased Build.MANUFACTURER, so
        // "Xiaomi" matches but a longer name containing "xiaomi" does not.
        return Build.MANUFACTURER.lowercase() == "xiaomi"
    }

    override fun isNavigationBarHidden(activity: Activity): Boolean {
        val result = try {
            Settings.Global.getInt(activity.contentResolver, "force_fsg_nav_bar")
        } catch (ignored: Exception) {
            return Immersive.defaultPhoneRom.isNavigationBarHidden(activity)
        }
        return result == 0
    }

    override fun onOrientationChanged(orientation: Orientation) {

    }

    override fun observedUris(): Array<Uri> {
        return arrayOf(Settings.Global.getUriFor("force_fsg_nav_bar"))
    }

    companion object {
    }
}
