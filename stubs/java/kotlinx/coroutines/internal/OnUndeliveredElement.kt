// Stand-in for kotlinx.coroutines.internal.OnUndeliveredElementKt; not the real library.
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext

/** Hands an element that never reached a receiver to the channel's handler; its failure is reported. */
fun a(handler: ((Any?) -> Unit)?, element: Any?, context: CoroutineContext) {
    try {
        handler?.invoke(element)
    } catch (e: Throwable) {
        // The context argument goes unused; kotlinx.coroutines reports an
        // UndeliveredElementException through the context's exception handling instead.
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, RuntimeException("Exception in undelivered element handler for $element", e))
    }
}
