/*
 * Passed to PhoneRom.onOrientationChanged and has two values only.
 */
package com.selvavia.immersive

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}
