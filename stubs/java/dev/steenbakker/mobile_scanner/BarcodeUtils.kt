// Stand-in for the barcode map of the mobile_scanner Flutter plugin; not the real library.
package dev.steenbakker.mobile_scanner

import com.google.mlkit.vision.barcode.common.Barcode

/** The barcode as the map the Dart side reads. */
fun c(barcode: Barcode): Map<String, Any?> = mapOf("rawValue" to barcode.rawValue, "format" to barcode.format)
