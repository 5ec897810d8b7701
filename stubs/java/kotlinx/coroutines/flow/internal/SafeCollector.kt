// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector; not the real library.
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** A collector bound to the context of the coroutine that collects (k). */
class SafeCollector<T>(private val collector: FlowCollector<T>, @JvmField val k: CoroutineContext) : FlowCollector<T> {
    /**
     * Passes each value straight on; kotlinx.coroutines also checks that emission happens in the
     * collector's context and throws when that flow invariant is broken.
     */
    override suspend fun emit(value: T) = collector.emit(value)
}
