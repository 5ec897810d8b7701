/*
 * Drives a measurement. setListener sets where results go, and startProcessing opens a measurement
 * and returns its start in milliseconds. The enqueue calls feed batches of accelerometer samples
 * and PPG samples, each tagged with a camera id, and processSample handles one camera frame.
 */
package com.elralor.sdk;

import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.processing.CoreProcessResult;
import com.elralor.sdk.session.EnabledVitalSigns;

/**
 * A measurement pipeline: frames and sample batches go in, results go to the listener.
 */
public interface ProcessingEngine {

    void setListener(SdkResultListener listener);

    /** Returns the start time of the measurement in milliseconds. */
    long startProcessing(MeasurementFolder folder, EnabledVitalSigns enabledVitalSigns, String sessionTag, SumHolder sumHolder);

    void enqueueSamples(AccelerometerSample[] samples, String cameraId);

    void enqueueFrames(PpgSample[] frames, String cameraId);

    CoreProcessResult processSample(FrameData frame, Double time);

    void stop();

    void terminate();
}
