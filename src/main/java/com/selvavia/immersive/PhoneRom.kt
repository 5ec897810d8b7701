/*
 * The contract each ROM strategy implements. Immersive calls isMatchRom to pick one, and
 * ImmersivePlugin calls isNavigationBarHidden and observedUris on the one picked.
 */
package com.selvavia.immersive

import android.app.Activity
import android.net.Uri

/** One phone ROM's way of telling whether the navigation bar is on screen. */
interface PhoneRom {
    /** Whether the device runs this ROM. */
    fun isMatchRom(): Boolean

    /** Whether the navigation bar is hidden (or replaced by gestures). */
    fun isNavigationBarHidden(activity: Activity): Boolean

    fun onOrientationChanged(orientation: Orientation)

    /** The settings whose changes can change the navigation bar's state. */
    fun observedUris(): Array<Uri>
}
