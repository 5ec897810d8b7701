/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.core

class Configuration(val writeKey: String, val application: Any?, val storageProvider: Any) {
    /** Events queued before a flush. */
    var d: Int = 0

    /** Seconds between flushes. */
    var e: Int = 0
}
