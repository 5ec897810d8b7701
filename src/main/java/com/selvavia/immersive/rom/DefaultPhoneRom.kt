/*
 * Fallback rom that matches every device and judges the navigation bar from display geometry
 * alone, so it has no setting to read or observe.
 */
package com.selvavia.immersive.rom

import android.app.Activity
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import com.selvavia.immersive.Orientation
import com.selvavia.immersive.PhoneRom

class DefaultPhoneRom : PhoneRom {
    override fun isMatchRom(): Boolean {
        return true
    }

    /**
     * getRealMetrics gives the full display size and getMetrics the size left to the app. For
     * example, a real 1080x2400 against an app area of 1080x2270 gives a heightDifference of 130,
     * and the method returns true. Equal sizes in both directions return false.
     */
    override fun isNavigationBarHidden(activity: Activity): Boolean {
        val windowManager: WindowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val heightPixels = metrics.heightPixels
        // Compare the real screen size with the size available to the app
        val widthDifference = displayWidth - metrics.widthPixels
        val heightDifference = displayHeight - heightPixels
        return widthDifference > 0 || heightDifference > 0
    }

    override fun onOrientationChanged(orientation: Orientation) {

    }

    override fun observedUris(): Array<Uri> {
        // Empty because no setting backs this check, so there is nothing to observe.
        return emptyArray()
    }
}
