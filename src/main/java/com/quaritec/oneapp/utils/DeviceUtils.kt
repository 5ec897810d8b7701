/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package com.quaritec.oneapp.utils

abstract class DeviceUtils {
    companion object
}
