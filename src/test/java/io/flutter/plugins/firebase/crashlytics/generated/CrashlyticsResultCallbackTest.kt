/*
 * Checks the replies CrashlyticsResultCallback passes to its reply function. A success is wrapped
 * as a one-element list of the value, with Unit sent as null. The reply for an
 * IllegalStateException must begin with the class's simple name and the exception's toString.
 */
package io.flutter.plugins.firebase.crashlytics.generated

import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashlyticsResultCallbackTest {

    @Test
    fun repliesWithThePayloadOrTheWrappedError() {
        val replies = mutableListOf<Any?>()

        CrashlyticsResultCallback({ replies.add(it) }, 2).invoke(Result.success(true))
        CrashlyticsResultCallback({ replies.add(it) }, 0).invoke(Result.success(Unit))
        FlutterFirebaseCrashlyticsPlugin.a(CrashlyticsResultCallback({ replies.add(it) }, 7), IllegalStateException("no app"))

        assertEquals(listOf(true), replies[0])
        assertEquals(listOf(null), replies[1])
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: no app"), (replies[2] as List<*>).take(2))
    }
}
