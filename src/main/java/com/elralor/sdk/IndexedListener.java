/*
 * Receives transformation updates for a surface request and keeps only the latest one in info. The
 * processor and request are stored for the code that reads info; this listener calls neither of
 * them.
 */
package com.elralor.sdk;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

/**
 * Kind 5: the transformation of a processor's input surface; the latest info is kept for the
 * processor's request.
 */
public final class IndexedListener implements SurfaceRequest.TransformationInfoListener {
    public final int kind;
    public final DefaultSurfaceProcessor processor;
    public final SurfaceRequest request;
    public SurfaceRequest.TransformationInfo info;

    public IndexedListener(int kind, DefaultSurfaceProcessor processor, SurfaceRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // info stays null until the first update arrives, and each later update replaces the one
        // before it.
        info = transformationInfo;
    }
}
