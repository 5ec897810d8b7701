// Stand-in for kotlinx.coroutines (jobs, cancellation, deferred values); not the real library.
// Parent and child jobs, cancellation and completion handlers, built on the Kotlin standard library.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

typealias CancellationException = java.util.concurrent.CancellationException

fun interface DisposableHandle {
    fun dispose()
}

interface ChildHandle : DisposableHandle {
    val parent: Job?
    fun childCancelled(cause: Throwable): Boolean
}

interface Job : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<Job>

    val isActive: Boolean
    val isCompleted: Boolean
    val isCancelled: Boolean
    fun cancel(cause: CancellationException? = null)
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle
    suspend fun join()
}

interface Deferred<out T> : Job {
    suspend fun await(): T
    fun getCompleted(): T
}

interface CompletableDeferred<T> : Deferred<T> {
    fun complete(value: T): Boolean
    fun completeExceptionally(exception: Throwable): Boolean
}

/**
 * Returns a plain Job with no complete(); in kotlinx.coroutines, Job() returns a CompletableJob,
 * which can also be completed normally.
 */
fun Job(parent: Job? = null): Job = JobImpl(parent)

/**
 * This also returns a plain Job without complete(), unlike kotlinx.coroutines, where
 * SupervisorJob() returns a CompletableJob.
 */
fun SupervisorJob(parent: Job? = null): Job = SupervisorJobImpl(parent)

fun <T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)

/** The state of a job: active, cancelling (its body still runs) or completed. */
open class JobSupport(active: Boolean) : Job {
    @Volatile @JvmField var parentHandle: Any? = null
    // The active argument is ignored, so every job starts active here; in kotlinx.coroutines, a
    // JobSupport built with false starts new and becomes active only when started.
    private var state = ACTIVE
    private var rootCause: Throwable? = null
    private var value: Any? = null
    private val children = ArrayList<JobSupport>()
    private val cancelHandlers = ArrayList<(Throwable) -> Unit>()
    private val completionHandlers = ArrayList<(Throwable?) -> Unit>()

    override val key: CoroutineContext.Key<*> get() = Job
    override val isActive: Boolean get() = synchronized(this) { state == ACTIVE }
    override val isCompleted: Boolean get() = synchronized(this) { state == DONE }
    override val isCancelled: Boolean get() = synchronized(this) { rootCause != null }

    /** A plain job completes when cancelled; a coroutine completes when its body ends. */
    protected open val completesOnCancel: Boolean get() = true

    protected fun attachTo(parent: Job?) {
        if (parent is JobSupport) parentHandle = parent.attachChild(this)
    }

    private fun attachChild(child: JobSupport): ChildHandle {
        val cause = synchronized(this) { if (state == ACTIVE) { children += child; null } else rootCause }
        if (cause != null) child.cancelInternal(cause.asCancellation())
        val parentJob = this
        return object : ChildHandle {
            override val parent: Job get() = parentJob
            override fun childCancelled(cause: Throwable) = parentJob.childCancelled(cause)
            override fun dispose() { synchronized(parentJob) { parentJob.children -= child } }
        }
    }

    /** A failed child cancels its parent, which cancels the other children. */
    open fun childCancelled(cause: Throwable): Boolean {
        if (cause is CancellationException) return true
        cancelInternal(cause)
        return true
    }

    override fun cancel(cause: CancellationException?) {
        cancelInternal(cause ?: CancellationException("Job was cancelled"))
    }

    fun cancelInternal(cause: Throwable): Boolean {
        if (!startCancelling(cause)) return false
        if (completesOnCancel) finish(null, cause)
        return true
    }

    private fun startCancelling(cause: Throwable): Boolean {
        val handlers: List<(Throwable) -> Unit>
        val kids: List<JobSupport>
        synchronized(this) {
            if (state != ACTIVE) return false
            state = CANCELLING
            rootCause = cause
            handlers = cancelHandlers.toList()
            cancelHandlers.clear()
            kids = children.toList()
        }
        kids.forEach { it.cancelInternal(cause.asCancellation()) }
        handlers.forEach { it(cause) }
        return true
    }

    /** Completes the job with a value or a cause; a failure goes to the parent or is reported. */
    protected fun finish(result: Any?, cause: Throwable?): Boolean {
        if (cause != null) startCancelling(cause)
        val handlers: List<(Throwable?) -> Unit>
        val failure: Throwable?
        synchronized(this) {
            if (state == DONE) return false
            state = DONE
            value = result
            failure = rootCause
            handlers = completionHandlers.toList()
            completionHandlers.clear()
            cancelHandlers.clear()
        }
        val handle = parentHandle as ChildHandle?
        handle?.dispose()
        if (cause != null && cause !is CancellationException) {
            if (handle == null || !handle.childCancelled(cause)) handleException(cause)
        }
        handlers.forEach { it(failure) }
        return true
    }

    protected open fun handleException(cause: Throwable) {}

    override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle {
        val cause = synchronized(this) {
            if (state != DONE) {
                completionHandlers += handler
                return DisposableHandle { synchronized(this) { completionHandlers -= handler } }
            }
            rootCause
        }
        handler(cause)
        return DisposableHandle {}
    }

    internal fun invokeOnCancel(handler: (Throwable) -> Unit): DisposableHandle {
        val cause = synchronized(this) {
            if (rootCause == null) {
                cancelHandlers += handler
                return DisposableHandle { synchronized(this) { cancelHandlers -= handler } }
            }
            rootCause!!
        }
        handler(cause)
        return DisposableHandle {}
    }

    internal fun cancellationCause(): CancellationException? = synchronized(this) { rootCause }?.asCancellation()

    override suspend fun join() {
        if (isCompleted) return
        suspendCancellable<Unit> { r -> invokeOnCompletion { r.resume(Unit) } }
    }

    protected fun completedValue(): Any? = synchronized(this) {
        check(state == DONE) { "This job has not completed yet" }
        rootCause?.let { throw it }
        value
    }

    // Prints only the class name and the state, without the @ and hex address that
    // kotlinx.coroutines appends. A job that is still cancelling reads Cancelled here, where the
    // library shows Cancelling.
    override fun toString(): String = "${javaClass.simpleName}{${if (isActive) "Active" else if (isCancelled) "Cancelled" else "Completed"}}"

    companion object {
        private const val ACTIVE = 0
        private const val CANCELLING = 1
        private const val DONE = 2

        @JvmField
        val b: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "parentHandle")
    }
}

internal open class JobImpl(parent: Job?) : JobSupport(true) {
    init { attachTo(parent) }
}

/** A child's failure stays with the child: the supervisor and its other children go on. */
internal class SupervisorJobImpl(parent: Job?) : JobImpl(parent) {
    override fun childCancelled(cause: Throwable) = cause is CancellationException
}

internal class CompletableDeferredImpl<T>(parent: Job?) : JobImpl(parent), CompletableDeferred<T> {
    override fun complete(value: T) = finish(value, null)
    override fun completeExceptionally(exception: Throwable) = finish(null, exception)
    override suspend fun await(): T { join(); return getCompleted() }
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = completedValue() as T
}

internal fun Throwable.asCancellation(): CancellationException =
    this as? CancellationException ?: CancellationException("Job is cancelling").also { it.initCause(this) }

/** Resumes a suspended coroutine once: with a value, or with the cancellation of its job. */
internal class Resumer<T>(private val cont: Continuation<T>) {
    private val done = AtomicBoolean()
    private var handle: DisposableHandle? = null
    @Volatile private var onCancel: (() -> Unit)? = null
    val context: CoroutineContext get() = cont.context

    fun resume(value: T) = resumeWith(Result.success(value))

    fun resumeWith(result: Result<T>) {
        if (done.compareAndSet(false, true)) {
            handle?.dispose()
            cont.resumeWith(result)
        }
    }

    fun onCancel(block: () -> Unit) { onCancel = block }

    fun watch(job: JobSupport) {
        if (done.get()) return
        handle = job.invokeOnCancel { cause ->
            if (done.compareAndSet(false, true)) {
                onCancel?.invoke()
                cont.resumeWith(Result.failure(cause.asCancellation()))
            }
        }
    }
}

internal suspend fun <T> suspendCancellable(block: (Resumer<T>) -> Unit): T = suspendCoroutine { cont ->
    val resumer = Resumer(cont)
    block(resumer)
    (cont.context[Job] as? JobSupport)?.let { resumer.watch(it) }
}
