package com.elralor.sdk

import kotlinx.atomicfu.AtomicInt
import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    @JvmField val delegate: ThreadFactory,
    @JvmField val namePrefix: String,
    @JvmField val threadCounter: AtomicInt,
) : ThreadFactory {
    /**
     * The thread comes from delegate. Only its name is changed.
     */
    override fun newThread(r: Runnable): Thread {
        // The thread name is the prefix followed by the formatted counter value.
        val thread: Thread = delegate.newThread(r)
        thread.name = namePrefix + threadCounter.incrementAndGet().toString().padStart(2, '0')
        return thread
    }
}
