/* Stand-in for Segment Analytics for Kotlin; not the real library. Only what this project calls or overrides. */
package com.segment.analytics.kotlin.android

class AndroidLogger
