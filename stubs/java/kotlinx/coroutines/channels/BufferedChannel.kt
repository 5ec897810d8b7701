// Stand-in for kotlinx.coroutines.channels.BufferedChannel; not the real library.
package kotlinx.coroutines.channels

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlinx.coroutines.internal.Symbol

/** b: the handler of elements that were sent but never received. */
class BufferedChannel<E>(@JvmField val capacity: Int, @JvmField val b: ((E) -> Unit)? = null) {
    /**
     * Only this counter and its updater are kept; no send, receive or close exists in this stub.
     */
    @Volatile @JvmField var sendersAndCloseStatus: Long = 0L

    companion object {
        @JvmField
        val d: AtomicLongFieldUpdater<BufferedChannel<*>> =
            AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "sendersAndCloseStatus")
    }
}

/** The marker a select holds while it has no element yet. */
@JvmField
val l = Symbol("NO_RECEIVE_RESULT")
