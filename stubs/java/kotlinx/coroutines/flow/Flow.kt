// Stand-in for kotlinx.coroutines.flow (Flow, SharedFlow, StateFlow, onEach, launchIn); not the real
// library. Shared and state flows keep their subscribers and hand each one the values emitted.
package kotlinx.coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellable
import kotlinx.coroutines.Resumer

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}

fun interface FlowCollector<in T> {
    suspend fun emit(value: T)
}

interface SharedFlow<out T> : Flow<T> {
    val replayCache: List<T>
}

interface MutableSharedFlow<T> : SharedFlow<T>, FlowCollector<T> {
    fun tryEmit(value: T): Boolean
}

interface StateFlow<out T> : SharedFlow<T> {
    val value: T
}

interface MutableStateFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    override var value: T
}

/**
 * extraBufferCapacity is ignored, and each subscriber's queue is unbounded, so emit never suspends
 * and tryEmit always returns true. In kotlinx.coroutines, a flow with no buffer suspends emit
 * while subscribers are present, and tryEmit then returns false.
 */
fun <T> MutableSharedFlow(replay: Int = 0, extraBufferCapacity: Int = 0): MutableSharedFlow<T> = SharedFlowImpl(replay)

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(value)

fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        this@onEach.collect { action(it); collector.emit(it) }
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch { collect {} }

/** Each subscriber gets every value emitted after it subscribed, after the replayed ones. */
private class SharedFlowImpl<T>(private val replay: Int) : MutableSharedFlow<T> {
    private val cache = ArrayDeque<T>()
    private val subscribers = ArrayList<Subscriber<T>>()

    override val replayCache: List<T> get() = synchronized(this) { cache.toList() }

    override fun tryEmit(value: T): Boolean {
        val current = synchronized(this) {
            if (replay > 0) {
                cache.addLast(value)
                if (cache.size > replay) cache.removeFirst()
            }
            subscribers.toList()
        }
        current.forEach { it.offer(value) }
        return true
    }

    override suspend fun emit(value: T) {
        tryEmit(value)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        val subscriber = Subscriber<T>()
        synchronized(this) {
            cache.forEach { subscriber.offer(it) }
            subscribers += subscriber
        }
        try {
            while (true) collector.emit(subscriber.take())
        } finally {
            synchronized(this) { subscribers -= subscriber }
        }
    }
}

private class Subscriber<T> {
    private val queue = ArrayDeque<T>()
    private var waiter: Resumer<Unit>? = null

    fun offer(value: T) {
        val w = synchronized(this) { queue.addLast(value); waiter.also { waiter = null } }
        w?.resume(Unit)
    }

    suspend fun take(): T {
        while (true) {
            synchronized(this) { if (queue.isNotEmpty()) return queue.removeFirst() }
            suspendCancellable<Unit> { r ->
                val ready = synchronized(this) { queue.isNotEmpty().also { if (!it) waiter = r } }
                if (ready) r.resume(Unit)
            }
        }
    }
}

/** A collector sees the current value, then each new one; values set while it is busy are conflated. */
private class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> {
    private var current = initial
    private var version = 0
    private val waiters = ArrayList<Resumer<Unit>>()

    override var value: T
        get() = synchronized(this) { current }
        set(newValue) {
            val woken = synchronized(this) {
                if (current == newValue) return
                current = newValue
                version++
                waiters.toList().also { waiters.clear() }
            }
            woken.forEach { it.resume(Unit) }
        }

    override val replayCache: List<T> get() = listOf(value)

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        var seen = -1
        var last: Any? = Unit
        while (true) {
            val (next, nextVersion) = synchronized(this) { current to version }
            if (nextVersion != seen) {
                seen = nextVersion
                if (last === Unit || next != last) {
                    last = next
                    collector.emit(next)
                }
            }
            suspendCancellable<Unit> { r ->
                val changed = synchronized(this) { (version != seen).also { if (!it) waiters += r } }
                if (changed) r.resume(Unit)
            }
        }
    }
}
