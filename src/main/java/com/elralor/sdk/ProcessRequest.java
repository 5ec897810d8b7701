/*
 * The immutable input of ProcessingSession.process: one frame with its source label and its time.
 * The boxed Double lets a missing value be passed as null, which the primitive timestamp cannot
 * be.
 */
package com.elralor.sdk;

/**
 * One frame for the processing core: the source's label, the frame, its time in seconds, the
 * camera's capture metadata (may be null) and an optional value (null when absent).
 */
public class ProcessRequest {
    public final String label;
    public final BitmapHolder frame;
    public final double timestamp;
    public final CameraCaptureMetadata cameraMetadata;
    public final Double optionalValue;

    public ProcessRequest(String label, BitmapHolder frame, double timestamp, CameraCaptureMetadata cameraMetadata, Double optionalValue) {
        this.label = label;
        this.frame = frame;
        this.timestamp = timestamp;
        this.cameraMetadata = cameraMetadata;
        this.optionalValue = optionalValue;
    }
}
