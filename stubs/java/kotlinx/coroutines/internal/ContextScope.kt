// Stand-in for kotlinx.coroutines.internal (scopes, undelivered elements, marker symbols); not the real library.
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** The job of a scope nested in another coroutine (coroutineScope, withContext). */
open class ScopeCoroutine(context: CoroutineContext) : JobSupport(true) {
    /**
     * Cancelling completes this job at once here; in kotlinx.coroutines, a scope coroutine stays
     * cancelling until its body ends.
     */
    init { attachTo(context[Job]) }
}

class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
