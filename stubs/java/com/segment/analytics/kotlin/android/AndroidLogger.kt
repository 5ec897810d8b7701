/* Stand-in for Segment Analytics for Kotlin; not the real library.
 * Holds only what this project calls or implements. */
package com.segment.analytics.kotlin.android

class AndroidLogger
