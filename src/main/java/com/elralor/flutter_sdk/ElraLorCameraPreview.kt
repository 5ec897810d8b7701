/*
 * Draws each frame of an image flow onto this texture view, which Flutter shows as a platform
 * view. setDataSource cancels any earlier subscription and collects the new flow on the main
 * thread, while dispose cancels the scope and sets a flag so later setDataSource calls return at
 * once.
 */
package com.elralor.flutter_sdk

import android.content.Context
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import io.flutter.plugin.platform.PlatformView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ElraLorCameraPreview(context: Context) : TextureView(context), PlatformView {

    private var job: Job? = null
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var disposed: Boolean = false

    fun setDataSource(imageDataSource: ImageDataSource) {
        if (disposed) return
        job?.cancel()
        // The source must be a SessionManager, or this cast throws.
        val flow = (imageDataSource as SessionManager).imageFlow
        job = flow
            .onEach {
                val canvas = this.lockCanvas()
                // A null canvas means no surface is available, so that frame is dropped.
                if(canvas != null) {
                    canvas.drawBitmap(it.image,null, Rect(0, 0, canvas.width, this.bottom - this.top), bitmapPaint)
                    this.unlockCanvasAndPost(canvas)
                }
            }
            .launchIn(scope)
    }

    override fun getView(): View { return this }

    override fun dispose() {
        disposed = true
        scope.cancel()
    }
}
