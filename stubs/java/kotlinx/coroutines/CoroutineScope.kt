// Stand-in for kotlinx.coroutines (scopes and builders: launch, async, withContext, delay); not the
// real library. Coroutines start through the Kotlin standard library and run on their dispatcher.
package kotlinx.coroutines

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.internal.ContextScope

interface CoroutineScope {
    val coroutineContext: CoroutineContext
}

fun CoroutineScope(context: CoroutineContext): CoroutineScope =
    ContextScope(if (context[Job] != null) context else context + Job())

fun CoroutineScope.cancel(cause: CancellationException? = null) {
    val job = checkNotNull(coroutineContext[Job]) { "Scope cannot be cancelled because it does not have a job: $this" }
    job.cancel(cause)
}

/**
 * There is no CoroutineStart parameter, so the body always starts at once; kotlinx.coroutines also
 * offers lazy and undispatched starts.
 */
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
    val coroutine = StandaloneCoroutine(newCoroutineContext(context))
    block.startCoroutine(coroutine, coroutine)
    return coroutine
}

fun <T> CoroutineScope.async(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> {
    val coroutine = DeferredCoroutine<T>(newCoroutineContext(context))
    block.startCoroutine(coroutine, coroutine)
    return coroutine
}

/** Runs the block on the dispatcher of the given context and resumes the caller with its result. */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val newContext = coroutineContext + context
    return suspendCancellable { r ->
        block.startCoroutine(ContextScope(newContext), Continuation(newContext) { r.resumeWith(it) })
    }
}

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return
    suspendCancellable<Unit> { r ->
        val dispatcher = r.context[ContinuationInterceptor]
        if (dispatcher is HandlerContext) {
            val task = Runnable { r.resume(Unit) }
            dispatcher.b.postDelayed(task, timeMillis)
            r.onCancel { dispatcher.b.removeCallbacks(task) }
        } else {
            val future = timer.schedule({ r.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
            r.onCancel { future.cancel(false) }
        }
    }
}

private val timer = ScheduledThreadPoolExecutor(1, daemonThreads("kotlinx.coroutines.DefaultExecutor"))

private fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    return if (combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
}

/** A coroutine is the job of its body: it completes when the body returns or throws. */
internal abstract class AbstractCoroutine<T>(parentContext: CoroutineContext) : JobSupport(true), Continuation<T>, CoroutineScope {
    final override val context: CoroutineContext = parentContext + this
    override val coroutineContext: CoroutineContext get() = context
    override val completesOnCancel: Boolean get() = false

    init { attachTo(parentContext[Job]) }

    override fun resumeWith(result: Result<T>) {
        finish(result.getOrNull(), result.exceptionOrNull())
    }
}

internal class StandaloneCoroutine(parentContext: CoroutineContext) : AbstractCoroutine<Unit>(parentContext) {
    /**
     * A CoroutineExceptionHandler in the context is not consulted here; kotlinx.coroutines calls
     * it first and falls back to the thread's handler.
     */
    override fun handleException(cause: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, cause)
    }
}

internal class DeferredCoroutine<T>(parentContext: CoroutineContext) : AbstractCoroutine<T>(parentContext), Deferred<T> {
    override suspend fun await(): T { join(); return getCompleted() }
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = completedValue() as T
}

abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)
}

/** Each resumption runs as a task of the dispatcher; a cancelled job resumes with its cancellation. */
internal class DispatchedContinuation<T>(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: Continuation<T>,
) : Continuation<T> {
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        dispatcher.dispatch(context, Runnable {
            val cancelled = (context[Job] as? JobSupport)?.cancellationCause()
            continuation.resumeWith(if (cancelled != null && result.isSuccess) Result.failure(cancelled) else result)
        })
    }
}

abstract class ExecutorCoroutineDispatcher : CoroutineDispatcher(), java.io.Closeable {
    abstract val executor: Executor
}

private class ExecutorDispatcher(override val executor: ExecutorService) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
    override fun close() = executor.shutdown()
}

object Dispatchers {
    @JvmStatic
    val Default: CoroutineDispatcher = ExecutorDispatcher(
        Executors.newFixedThreadPool(maxOf(2, Runtime.getRuntime().availableProcessors()), daemonThreads("DefaultDispatcher-worker")))

    /**
     * IO is an unbounded pool of its own here; kotlinx.coroutines limits IO to 64 threads and
     * shares them with Default.
     */
    @JvmStatic
    val IO: CoroutineDispatcher = ExecutorDispatcher(Executors.newCachedThreadPool(daemonThreads("DefaultDispatcher-io")))

    private var main: HandlerContext? = null

    /** Posts to the Android main looper. */
    @JvmStatic
    val Main: CoroutineDispatcher
        get() = synchronized(this) {
            val looper = Looper.getMainLooper()
            main?.takeIf { it.b.looper === looper } ?: HandlerContext(Handler(looper)).also { main = it }
        }
}

private fun daemonThreads(prefix: String): ThreadFactory {
    val count = AtomicInteger()
    return ThreadFactory { r -> Thread(r, "$prefix-${count.incrementAndGet()}").apply { isDaemon = true } }
}
