/*
 * A task of any other kind finishes without effect, so the kind chosen at construction alone
 * decides whether running it crashes the thread.
 */
package com.elralor.sdk

/**
 * Runnable posted to run later; kind 4 is the test crash the Crashlytics host API's crash call
 * asks for, thrown on the thread it runs on.
 */
class DelayedTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) {
            throw RuntimeException("Test crash requested through the Crashlytics host API")
        }
    }
}
