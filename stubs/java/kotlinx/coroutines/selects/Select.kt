// Stand-in for kotlinx.coroutines.selects; not the real library.
package kotlinx.coroutines.selects

import kotlin.coroutines.CoroutineContext

interface SelectInstance<in R>

/** a: the context of the coroutine that selects. */
open class SelectImplementation<R>(@JvmField val a: CoroutineContext) : SelectInstance<R>
