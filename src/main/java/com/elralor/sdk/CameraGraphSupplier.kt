/*
 * Reads camera graph state from a use-case graph context on demand. Mode 0 returns the graph
 * itself, and any other mode builds a map from each configured surface to the id of its stream.
 */
package com.elralor.sdk

import androidx.camera.camera2.config.UseCaseGraphContext
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.CameraStream
import androidx.camera.camera2.pipe.StreamId
import androidx.camera.camera2.pipe.graph.CameraGraphImpl
import androidx.camera.core.impl.DeferrableSurface

class CameraGraphSupplier(
    @JvmField val graphContext: UseCaseGraphContext, @JvmField val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.mode) {
            0 -> return graphContext.a.get() as CameraGraph
        }

        // Maps every surface to the id of the stream configured for it, if the graph has one
        val deferrableSurfaceToStreamMap =
            linkedMapOf<DeferrableSurface, StreamId>()
        (graphContext.d
            .get() as Map<*, *>)
            .forEach { (key, value) ->
                val cameraStreamConfig = key as CameraStream.Config
                val deferrableSurface = value as DeferrableSurface
                // Configs the graph holds no stream for give null and are left out, so the result
                // can have fewer entries than d.
                val cameraStream =
                    (graphContext.a() as CameraGraphImpl).c_3.c_3.get(
                        cameraStreamConfig
                    ) as CameraStream?
                if (cameraStream != null) {
                    deferrableSurfaceToStreamMap[deferrableSurface] = StreamId(cameraStream.a)
                }
            }
        // toMap copies the entries into a map that keeps d's iteration order.
        return deferrableSurfaceToStreamMap.toMap()
    }
}
