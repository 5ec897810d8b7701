/*
 * Measurement session that adds a developer JSON object to each image and adds state-checked
 * posture-check and torch controls. buildImageData takes the base ImageData from
 * MeasurementSession and gathers algorithm channel values, image RGB values and camera capture
 * metadata into one map, which SdkUtils.putMapIntoJson turns into JSON. A posture check may only
 * start from READY and only stop from POSTURE_CHECK, while torch calls are silently ignored
 * outside READY. start records the folder name and metadata before delegating, and terminate runs
 * MeasurementSessionTask on a short-lived HandlerThread.
 */
package com.elralor.sdk.session;

import android.hardware.camera2.params.RggbChannelVector;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import com.elralor.sdk.CameraCaptureMetadata;
import com.elralor.sdk.CameraConsumers;
import com.elralor.sdk.EventBus;
import com.elralor.sdk.FrameData;
import com.elralor.sdk.GyroscopeMonitor;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.ProcessingEngine;
import com.elralor.sdk.StartCheck;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.CameraSessionConfig;
import com.elralor.sdk.TorchControl;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.images.ImageData;
import com.elralor.sdk.api.session.SessionState;
import com.elralor.sdk.processing.AlgoCaptureChannel;
import com.elralor.sdk.processing.AlgoFrameCaptureMetrics;
import com.elralor.sdk.processing.CoreProcessResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class DeveloperSessionImpl extends MeasurementSession implements DeveloperSession {

    /**
     * Puts one channel under key as a nested map with raw, normalized and status; a null channel
     * adds nothing, so the key is absent rather than null. The channel's status must be non-null
     * because its enum name is read directly.
     */
    public static void putChannel(Map<String, Object> map, String key, final AlgoCaptureChannel channel) {
        if (channel == null) {
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("raw", channel.getRaw());
        data.put("normalized", channel.getNormalized());
        data.put("status", channel.getStatus().name());
        map.put(key, data);
    }

    public DeveloperSessionImpl(CameraConsumers cameraConsumers, ProcessingEngine processingEngine, ManagedWorker managedWorker, EventBus dispatcher, GyroscopeMonitor gyroscopeDataSource, StartCheck releasable, CameraConsumers torchController, CameraSessionConfig config) {
        super(cameraConsumers, processingEngine, managedWorker, dispatcher, gyroscopeDataSource, releasable, torchController, config);
    }

    @Override
    public final ImageData buildImageData(FrameData frameData, CoreProcessResult.Data captureProcessResult) {
        // The returned ImageData wraps this base image together with the developer JSON built
        // below.
        final ImageData baseImageData = super.buildImageData(frameData, captureProcessResult);

        final CameraCaptureMetadata cameraMetadata = frameData.cameraMetadata;
        Map<String, Object> developerData = new HashMap<>();

        // without algo metrics, no algo related data is added
        final AlgoFrameCaptureMetrics algoFrameCaptureMetrics = captureProcessResult.getAlgoFrameCaptureMetrics();
        // Inside the metrics block each section checks its own channels, so a frame can carry some
        // sections and lack others.
        if (algoFrameCaptureMetrics != null) {
            final AlgoCaptureChannel faceYaw = algoFrameCaptureMetrics.getFaceYaw();
            final AlgoCaptureChannel faceRoll = algoFrameCaptureMetrics.getFaceRoll();
            final AlgoCaptureChannel facePitch = algoFrameCaptureMetrics.getFacePitch();

            // angles needs all three rotation channels and is dropped if any is null, unlike
            // faceLocationRaw below, which accepts either half.
            if ((faceYaw != null) && (faceRoll != null) && (facePitch != null)) {
                Map<String, Object> angles = new HashMap<>();
                angles.put("yaw", faceYaw.getRaw());
                angles.put("roll", faceRoll.getRaw());
                angles.put("pitch", facePitch.getRaw());
                developerData.put("angles", angles);
            }

            // algo capture metrics are always included when present
            Map<String, Object> algoFrameCaptureMetricsMap = new HashMap<>();
            // This map is added even when every channel is null, so whenever metrics exist
            // developerData holds at least this key, possibly as an empty object.
            putChannel(algoFrameCaptureMetricsMap, "faceYaw", algoFrameCaptureMetrics.getFaceYaw());
            putChannel(algoFrameCaptureMetricsMap, "faceRoll", algoFrameCaptureMetrics.getFaceRoll());
            putChannel(algoFrameCaptureMetricsMap, "facePitch", algoFrameCaptureMetrics.getFacePitch());
            putChannel(algoFrameCaptureMetricsMap, "verticalAlignment", algoFrameCaptureMetrics.getVerticalAlignment());
            putChannel(algoFrameCaptureMetricsMap, "horizontalAlignment", algoFrameCaptureMetrics.getHorizontalAlignment());
            putChannel(algoFrameCaptureMetricsMap, "distance", algoFrameCaptureMetrics.getDistance());
            putChannel(algoFrameCaptureMetricsMap, "devicePitch", algoFrameCaptureMetrics.getDevicePitch());
            putChannel(algoFrameCaptureMetricsMap, "lighting", algoFrameCaptureMetrics.getLighting());
            developerData.put("algoFrameCaptureMetrics", algoFrameCaptureMetricsMap);

            final AlgoCaptureChannel faceLocationVertical = algoFrameCaptureMetrics.getVerticalAlignment();
            final AlgoCaptureChannel faceLocationHorizontal = algoFrameCaptureMetrics.getHorizontalAlignment();
            // Either alignment channel is enough; with only vertical present the result is
            // faceLocationRaw = {vertical: raw}.
            if ((faceLocationVertical != null) || (faceLocationHorizontal != null)) {
                Map<String, Object> faceLocationMap = new HashMap<>();

                if (faceLocationVertical != null) {
                    faceLocationMap.put("vertical", faceLocationVertical.getRaw());
                }

                if (faceLocationHorizontal != null) {
                    faceLocationMap.put("horizontal", faceLocationHorizontal.getRaw());
                }

                developerData.put("faceLocationRaw", faceLocationMap);
            }

            AlgoCaptureChannel faceDistance = algoFrameCaptureMetrics.getDistance();
            if (faceDistance != null) {
                developerData.put("faceDistance", faceDistance.getRaw());
            }

            AlgoCaptureChannel devicePitch = algoFrameCaptureMetrics.getDevicePitch();
            if (devicePitch != null) {
                Map<String, Object> deviceAngles = new HashMap<>();
                deviceAngles.put("pitch", devicePitch.getRaw());
                developerData.put("deviceAngles", deviceAngles);
            }
        }

        // A non-null getImageRGB must hold at least three entries, read as red, green and blue at
        // indices 0, 1 and 2.
        if (captureProcessResult.getImageRGB() != null) {
            Map<String, Object> rgbColors = new HashMap<>();
            rgbColors.put("red", captureProcessResult.getImageRGB()[0]);
            rgbColors.put("green", captureProcessResult.getImageRGB()[1]);
            rgbColors.put("blue", captureProcessResult.getImageRGB()[2]);
            developerData.put("imageRgb", rgbColors);
        }

        if (cameraMetadata != null) {
            Pair<Float, Float> focusRange = cameraMetadata.focusRange;

            // Double-brace initialisation: an anonymous HashMap subclass whose initializer reads
            // the captured cameraMetadata and focusRange. White-balance gains are added only when
            // colorCorrectionGains is set, but every other key is put even when its value is null.
            Map<String, Object> extra = new HashMap<String, Object>() {{
                RggbChannelVector vector = cameraMetadata.colorCorrectionGains;
                if (vector != null) {
                    put("whiteBalanceRed", vector.getRed());
                    put("whiteBalanceGreenEven", vector.getGreenEven());
                    put("whiteBalanceGreenOdd", vector.getGreenOdd());
                    put("whiteBalanceBlue", vector.getBlue());
                }

                put("autoWhiteBalanceMode", cameraMetadata.awbMode);
                put("colorCorrectionMode", cameraMetadata.colorCorrectionMode);
                put("iso", cameraMetadata.sensitivity);
                put("focusMode", cameraMetadata.afMode);
                put("luminance", cameraMetadata.lightLux);
                put("zoom", cameraMetadata.cropZoomRatio);
                put("exposureMode", cameraMetadata.aeMode);
                put("exposureDuration", cameraMetadata.exposureTime);
                put("lensAperture", cameraMetadata.aperture);
                put("lensFocalLength", cameraMetadata.focalLength);
                put("lensFocusDistance", cameraMetadata.focusDistance);
                // A null focusRange still yields both range keys, each with a null value.
                put("lensFocusRangeLow", focusRange != null ? focusRange.first : null);
                put("lensFocusRangeHigh", focusRange != null ? focusRange.second : null);
            }};

            developerData.putAll(extra);
        }

        JSONObject developerDataJson = null;

        // developerData is empty only when the frame had no algo metrics, no RGB values and no
        // camera metadata, and then the image carries null developer data.
        if (!developerData.isEmpty()) {
            // developerDataJson is assigned only after conversion succeeds, so a JSONException
            // leaves it null and drops all developer data for this frame without failing the
            // image.
            try {
                JSONObject json = new JSONObject();
                SdkUtils.putMapIntoJson(developerData, json);
                developerDataJson = json;
            } catch (JSONException ignored) {
            }
        }

        return new ImageData(baseImageData, developerDataJson);
    }

    @Override
    public final void start(long duration, String folderName, Map metadata) {
        // Both fields are assigned before super.start, so they are already set when the
        // measurement starts.
        this.folderName = folderName;
        this.metadata = metadata;

        super.start(duration);
    }

    @Override
    public final void startPostureCheck() {
        SessionState currentState = this.getState();
        // Posture check begins only from READY; any other state, including POSTURE_CHECK itself,
        // throws SESSION error 6006.
        if (currentState != SessionState.READY) {
            throw new HealthMonitorException("SESSION", 6006);
        }

        this.setState(SessionState.POSTURE_CHECK);
    }

    @Override
    public final void startTorch() {
        SessionState currentState = super.getState();
        // Torch changes happen only in READY; in any other state, or with no torch controller, the
        // call does nothing and reports no error.
        if (currentState == SessionState.READY) {
            // Reading the field once into a local makes the null check and the call use the same
            // reference.
            TorchControl torch = torchController;
            if (torch != null) {
                torch.startTorch();
            }
        }
    }

    @Override
    public final void stopPostureCheck() {
        SessionState currentState = this.getState();
        // Valid only while a posture check is running; otherwise SESSION error 6007. Stopping goes
        // through the inherited resetPostureCheck rather than setState.
        if (currentState != SessionState.POSTURE_CHECK) {
            throw new HealthMonitorException("SESSION", 6007);
        }

        this.resetPostureCheck();
    }

    @Override
    public final void stopTorch() {
        // Follows the same READY-only, silent-ignore rule as startTorch.
        SessionState currentState = super.getState();
        if (currentState == SessionState.READY) {
            TorchControl torch = torchController;
            if (torch != null) {
                torch.stopTorch();
            }
        }
    }

    @Override
    public final void terminate() {
        final HandlerThread sessionHandlerThread = new HandlerThread("terminate_thread");
        sessionHandlerThread.start();

        Handler handler = new Handler(sessionHandlerThread.getLooper());
        // This is the same hand-off as in the basic session, except that the posted task is
        // MeasurementSessionTask.
        handler.post(new MeasurementSessionTask(this, 0));
        // The thread ends once the task has run.
        sessionHandlerThread.quitSafely();
    }
}
