// Stand-in for kotlinx.coroutines.sync (semaphore and mutex release); not the real library.
package kotlinx.coroutines.sync

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class SemaphoreAndMutexImpl(private val permits: Int, acquiredPermits: Int) {
    private val available = AtomicInteger(permits - acquiredPermits)

    val availablePermits: Int get() = available.get()

    /** Releases one permit. */
    fun c() {
        // Only counts the permit back; no waiting acquirer is resumed, as one would be in
        // kotlinx.coroutines.
        check(available.incrementAndGet() <= permits) { "The number of released permits cannot be greater than $permits" }
    }
}

class MutexImpl(locked: Boolean) : SemaphoreAndMutexImpl(1, if (locked) 1 else 0) {
    @Volatile @JvmField var owner: Any? = null

    val isLocked: Boolean get() = availablePermits == 0

    /** Unlocks: the owner given must be the one holding the lock, or null for any owner. */
    fun f(owner: Any?) {
        check(isLocked) { "This mutex is not locked" }
        val current = g.get(this)
        check(owner == null || current === owner) { "This mutex is locked by $current, but $owner is expected" }
        g.set(this, null)
        c()
    }

    class CancellableContinuationWithOwner

    companion object {
        @JvmField
        val g: AtomicReferenceFieldUpdater<MutexImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl::class.java, Any::class.java, "owner")
    }
}
