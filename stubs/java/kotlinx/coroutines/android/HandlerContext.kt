// Stand-in for kotlinx.coroutines.android (the dispatcher over an Android Handler); not the real library.
package kotlinx.coroutines.android

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class HandlerContext(@JvmField val b: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The Boolean from post is ignored, so a refused block is dropped; kotlinx.coroutines then
        // cancels the context and runs the block on Dispatchers.IO.
        b.post(block)
    }
}
