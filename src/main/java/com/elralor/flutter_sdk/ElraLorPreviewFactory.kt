/*
 * Creates camera preview platform views, keeps the newest one in lastPreview, and connects it to
 * sessionManager if that is set.
 */
package com.elralor.flutter_sdk

import android.content.Context
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

object ElraLorPreviewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    var lastPreview: ElraLorCameraPreview? = null
    var sessionManager: SessionManager? = null

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        val view = ElraLorCameraPreview(context)

        lastPreview = view
        // With no sessionManager yet, the view draws nothing until something calls setDataSource
        // on it.
        sessionManager?.let {
            view.setDataSource(it)
        }

        return view
    }
}
