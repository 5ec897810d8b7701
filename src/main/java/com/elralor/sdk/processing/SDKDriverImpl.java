/*
 * Binds a native processing session to Java. The constructor calls native init once, with the
 * sensor configs, user details and paths, and stores the returned handle, which every later native
 * call takes as its first argument. startMeasurement may first make per-sensor recording
 * directories and then starts the native measurement. process and processPpgData feed it frames
 * and samples, pollMessage drains its messages and stop returns results. Every method works
 * through the one handle field, so terminate has to come last: it clears the handle, after which
 * the guarded methods throw INTERNAL 80001.
 */
package com.elralor.sdk.processing;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.os.Build;
import android.util.Pair;
import android.util.Size;
import android.util.SizeF;

import com.elralor.sdk.CameraCaptureMetadata;
import com.elralor.sdk.ColorGainsState;
import com.elralor.sdk.DeviceInfo;
import com.elralor.sdk.MeasurementRequest;
import com.elralor.sdk.ProcessRequest;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.RecorderConfig;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.SharedHelpers;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.session.user_info.UserInformation;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.frames.camera.CameraConfig;
import com.elralor.sdk.internal.MeasurementFolder;
import com.elralor.sdk.logging.SessionFolder;
import com.elralor.sdk.ppg_data.AccelerometerConfig;
import com.elralor.sdk.ppg_data.GyroscopeConfig;
import com.elralor.sdk.ppg_data.ppg_device.PPGSensorConfig;
import com.elralor.sdk.session.EnabledVitalSigns;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class SDKDriverImpl implements ProcessingSession {
    
    /**
     * Zero means no live native session. stop, processPpgData, startMeasurement, pollMessage and
     * process throw INTERNAL 80001 on zero, while terminateCore and terminate just return. The
     * field is not final because terminate resets it.
     */
    public long handle;
    /**
     * Holds "_" plus the suffix, or "" for an empty suffix. It goes to native init as the file
     * suffix and is also appended to every recording directory name.
     */
    public final String folderSuffix;
    /**
     * The config lists are raw ArrayLists. Their elements are cast to CameraConfig,
     * PPGSensorConfig, GyroscopeConfig and AccelerometerConfig when arrays are built and when
     * directories are made.
     */
    public final ArrayList cameraConfigs;
    public final ArrayList ppgConfigs;
    public final ArrayList accelerometerConfigs;
    public final ArrayList gyroscopeConfigs;
    /**
     * isEnabled decides whether startMeasurement makes recording directories, and recorderMode
     * goes to native init.
     */
    public final RecorderConfig options;
    
    public SDKDriverImpl(String suffix,
                  android.content.Context ctx,
                  long licenseId,
                  long licenseRet,
                  String modelsDirPath,
                  SessionFolder logFolder,
                  ArrayList cameraConfigs,
                  ArrayList ppgConfigs,
                  ArrayList accelerometerConfigs,
                  ArrayList gyroscopeConfigs,
                  UserInformation userInformation,
                  RecorderConfig options,
                  boolean isDefaultBindingsMode,
                  String externalStorageMountPoint,
                  String annotation) {
        // A suffix of "abc" gives "_abc" and "" gives "". The suffix must be non-null, since
        // isEmpty is called on it.
        this.folderSuffix = suffix.isEmpty() ? "" : ("_" + suffix);
        this.options = options;
        this.cameraConfigs = cameraConfigs;
        this.ppgConfigs = ppgConfigs;
        this.accelerometerConfigs = accelerometerConfigs;
        this.gyroscopeConfigs = gyroscopeConfigs;

        // The result of init becomes the handle, and a zero leaves the object unusable for the
        // guarded calls. Without a mount point the app's files directory is used. Each config list
        // must be non-null for toArray, and an element of the wrong type makes toArray throw
        // ArrayStoreException. processingMode is always 0 and generateKeyframe always true.
        // isDefaultBindingsMode fills isExternalInterface, and annotation fills debugContext.
        handle = init(
            folderSuffix,
            licenseId,
            licenseRet,
            "5.13.1.4ce76e00",
            modelsDirPath,
            (externalStorageMountPoint != null ? externalStorageMountPoint : ctx.getFilesDir().getPath()),
            logFolder.getFullPath(),
            (CameraConfig[]) cameraConfigs.toArray(new CameraConfig[0]),
            (PPGSensorConfig[]) ppgConfigs.toArray(new PPGSensorConfig[0]),
            (AccelerometerConfig[]) accelerometerConfigs.toArray(new AccelerometerConfig[0]),
            (GyroscopeConfig[]) gyroscopeConfigs.toArray(new GyroscopeConfig[0]),
            options.recorderMode,
            0,
            (userInformation == null || userInformation.getSex() == null) ? -1 : userInformation.getSex().ordinal(),
            (userInformation == null || userInformation.getAge() == null) ? -1.0 : userInformation.getAge().doubleValue(),
            (userInformation == null || userInformation.getWeight() == null) ? -1.0 : userInformation.getWeight().doubleValue(),
            (userInformation == null || userInformation.getHeight() == null) ? -1.0 : userInformation.getHeight().doubleValue(),
            (userInformation == null || userInformation.getSmokingStatus() == null) ? -1 : userInformation.getSmokingStatus().ordinal(),
            true,
            isDefaultBindingsMode,
            annotation
        );
    }

    @Override
    public final VitalSignsResults stop(EnabledVitalSigns enabledVitalSigns, String reason, long endTime) {
        if (handle == 0)
            throw new HealthMonitorException("INTERNAL", 80001);
        return stop(handle, enabledVitalSigns.getEnabledVitalsSigns(), reason, endTime);
    }

    @Override
    public final void processPpgData(PpgData ppgData) {
        if (handle == 0)
            throw new HealthMonitorException("INTERNAL", 80001);
        // Passes the label, sample rows and offset straight through to native code.
        process_ppg_data(handle, ppgData.label, ppgData.samples, ppgData.offset);
    }

    @Override
    public final void startMeasurement(MeasurementRequest request, long updateIntervalSeconds) {
        final MeasurementFolder folder = request.folder;
        if (handle == 0)
            throw new HealthMonitorException("INTERNAL", 80001);
        // With no folder, native start receives an empty label.
        final String folderName = folder != null
            ? folder.measurementFolderName
            : "";
        // When recording is on, one directory is made per sensor as <folder path>/<id><suffix>.
        // For example, camera "0" with suffix "_abc" gives ".../0_abc". File.mkdirs also returns
        // false for a directory that already exists, so a reused folder fails with RECORDER 5001.
        // Directories made before a failure are left in place. With no folder none is made.
        if (options.isEnabled() && folder != null) {
            final String path = folder.getFullPath();
            if (cameraConfigs != null) {
                // Directories are made in this order: cameras, PPG sensors, gyroscopes, then
                // accelerometers. A failure partway leaves the later sensors without directories.
                for (Object config : cameraConfigs) {
                    final File cameraDir = new File(SharedHelpers.newBuilderFrom(path)
                        .append(File.separator)
                        .append(((CameraConfig)config).getCameraId())
                        .append(folderSuffix)
                        .toString());
                    if (!cameraDir.mkdirs()) {
                        throw new HealthMonitorException("RECORDER", 5001);
                    }
                }
            }
            if (ppgConfigs != null) {
                for (Object config : ppgConfigs) {
                    final File ppgDir = new File(SharedHelpers.newBuilderFrom(path)
                        .append(File.separator)
                        .append(((PPGSensorConfig)config).getID())
                        .append(folderSuffix)
                        .toString());
                    if (!ppgDir.mkdirs()) {
                        throw new HealthMonitorException("RECORDER", 5001);
                    }
                }
            }
            if (gyroscopeConfigs != null) {
                for (Object config : gyroscopeConfigs) {
                    final File gyroDir = new File(SharedHelpers.newBuilderFrom(path)
                        .append(File.separator)
                        .append(((GyroscopeConfig)config).getID())
                        .append(folderSuffix)
                        .toString());
                    if (!gyroDir.mkdirs()) {
                        throw new HealthMonitorException("RECORDER", 5001);
                    }
                }
            }
            if (accelerometerConfigs != null) {
                for (Object config : accelerometerConfigs) {
                    final File accelerometerDir = new File(SharedHelpers.newBuilderFrom(path)
                        .append(File.separator)
                        .append(((AccelerometerConfig)config).getID())
                        .append(folderSuffix)
                        .toString());
                    if (!accelerometerDir.mkdirs()) {
                        throw new HealthMonitorException("RECORDER", 5001);
                    }
                }
            }
        }
        final DeviceInfo deviceInfo = request.deviceInfo;
        final JSONObject deviceInfoJson = new JSONObject();
        try {
            // DiffFromNistInSeconds is always sent as 0.0. request.deviceInfo must be non-null,
            // because its fields are read here.
            deviceInfoJson.put("DiffFromNistInSeconds", 0.0);
            deviceInfoJson.put("TimeZone", deviceInfo.timeZone);
            deviceInfoJson.put("DaylightSavingsTime", deviceInfo.daylightSavingsTime);
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            // The manufacturer prefix is added only when the model lacks it, and spaces are then
            // removed. Manufacturer "M" with model "A 1" gives "MA1", while a model "M A 1" is
            // sent unchanged with its spaces.
            deviceInfoJson.put("DeviceModel", !model.startsWith(manufacturer)
                ? (manufacturer + model).replace(" ", "")
                : model);
        } catch (JSONException e) {
            // send whatever fields were written before the failure
        }
        // request.sumHolder.total fills the native timestamp argument, and updateIntervalSeconds
        // fills the continuous-measurement interval.
        final int res = start(
            handle,
            folderName,
            request.enabledVitalSigns.getEnabledVitalsSigns(),
            updateIntervalSeconds,
            deviceInfoJson.toString(),
            request.sumHolder.total
        );
        // Any non-zero status becomes an exception whose category name comes from
        // SdkUtils.categoryName and whose code is the status itself. Zero is the only success.
        if (res != 0)
            throw new HealthMonitorException(SdkUtils.categoryName(res), res);
    }

    @Override
    public final CoreMessage pollMessage() {
        if (handle == 0)
            throw new HealthMonitorException("INTERNAL", 80001);
        // Returns whatever the native queue yields for this handle.
        return poll_message(handle);
    }

    @Override
    public final CoreProcessResult process(ProcessRequest request) {
        if (handle == 0)
            throw new HealthMonitorException("INTERNAL", 80001);
        final CameraCaptureMetadata meta = request.cameraMetadata;
        final Double optionalValue = request.optionalValue;
        // A null optional value is sent as flag false with 0.0, and 1.5 is sent as flag true with
        // 1.5. The flag is what tells native code whether the value counts.
        final boolean isOptionalValueEnabled = (optionalValue != null);
        final double optionalValueToPass = isOptionalValueEnabled ? optionalValue : 0.0;
        final String metaFlat;
        // The capture metadata is flattened into one ", "-separated string of 45 positional
        // fields. A missing value becomes an empty field but keeps its place, so the order must
        // match what native code parses. All nine colour-transform numerators are sent, but only
        // the (0,0) denominator. dynamicBlackLevel must hold at least four entries when present.
        // With no metadata at all, null is passed instead.
        if (meta != null) {
            final Rect aad = meta.activeArraySize;
            final ColorSpaceTransform cct = meta.colorCorrectionTransform;
            final Pair<Float, Float> fr = meta.focusRange;
            final SizeF sz = meta.physicalSize;
            final RggbChannelVector ccg = meta.colorCorrectionGains;
            final Size pas = meta.pixelArraySize;
            final float[] dbl = meta.dynamicBlackLevel;
            final ColorGainsState cs = meta.colorGains;
            metaFlat = (meta.sensorTimestamp == null ? "" : meta.sensorTimestamp) + ", " +
                (cs == null ? "" : cs.red) + ", " +
                (cs == null ? "" : cs.green) + ", " +
                (cs == null ? "" : cs.blue) + ", " +
                (meta.aeState == null ? "" : meta.aeState) + ", " +
                (meta.afState == null ? "" : meta.afState) + ", " +
                (meta.awbState == null ? "" : meta.awbState) + ", " +
                (meta.colorCorrectionMode == null ? "" : meta.colorCorrectionMode) + ", " +
                (ccg == null ? "" : ccg.getRed()) + ", " +
                (ccg == null ? "" : ccg.getGreenEven()) + ", " +
                (ccg == null ? "" : ccg.getGreenOdd()) + ", " +
                (ccg == null ? "" : ccg.getBlue()) + ", " +
                (cct == null ? "" : cct.getElement(0,0).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(0,1).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(0,2).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(1,0).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(1,1).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(1,2).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(2,0).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(2,1).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(2,2).getNumerator()) + ", " +
                (cct == null ? "" : cct.getElement(0,0).getDenominator()) + ", " +
                (meta.frameDuration == null ? "" : meta.frameDuration) + ", " +
                (meta.exposureTime == null ? "" : meta.exposureTime) + ", " +
                (meta.sensitivity == null ? "" : meta.sensitivity) + ", " +
                (meta.aeExposureCompensation == null ? "" : meta.aeExposureCompensation) + ", " +
                (meta.focusDistance == null ? "" : meta.focusDistance) + ", " +
                (meta.focalLength == null ? "" : meta.focalLength) + ", " +
                (meta.aperture == null ? "" : meta.aperture) + ", " +
                (fr == null ? "" : fr.first) + ", " +
                (fr == null ? "" : fr.second) + ", " +
                (dbl == null ? "" : dbl[0]) + ", " +
                (dbl == null ? "" : dbl[1]) + ", " +
                (dbl == null ? "" : dbl[2]) + ", " +
                (dbl == null ? "" : dbl[3]) + ", " +
                (meta.dynamicWhiteLevel == null ? "" : meta.dynamicWhiteLevel) + ", " +
                (meta.lightLux == null ? "" : meta.lightLux) + ", " +
                (pas == null ? "" : pas.getWidth()) + ", " +
                (pas == null ? "" : pas.getHeight()) + ", " +
                (aad == null ? "" : aad.left) + ", " +
                (aad == null ? "" : aad.top) + ", " +
                (aad == null ? "" : aad.right) + ", " +
                (aad == null ? "" : aad.bottom) + ", " +
                (sz == null ? "" : sz.getWidth()) + ", " +
                (sz == null ? "" : sz.getHeight());
        }
        else
            metaFlat = null;
        // request.frame must be non-null, because its bitmap and rotation are read here.
        return process(handle,
                request.label,
                request.frame.bitmap,
                request.frame.rotation,
                request.timestamp,
                metaFlat,
                isOptionalValueEnabled,
                optionalValueToPass
        );
    }

    @Override
    public final void terminateCore() {
        if (handle == 0)
            return;
        terminate_core(handle);
    }

    @Override
    public final void terminate() {
        if (handle == 0)
            return;
        terminate(handle);
        handle = 0;
    }

    /**
     * Takes the flattened metadata string, or null, together with the optional value and its flag.
     */
    private static native CoreProcessResult process(long handle,
                                                String label,
                                                Bitmap frame,
                                                int rotation,
                                                double timestamp,
                                                String metaFlat,
                                                boolean isOptionalValueEnabled,
                                                double optionalValue);

    private static native void process_ppg_data(long handle, String label, double[][] samples, double offset);

    /**
     * Returns the session handle that every other native method takes as its first argument.
     */
    private static native long init(String fileSuffix,
                                    long licenseId,
                                    long licenseRet,
                                    String libVersion,
                                    String modelsDirPath,
                                    String rawMountPoint,
                                    String sessionFolderPath,
                                    CameraConfig[] cameraConfigs,
                                    PPGSensorConfig[] ppgConfigs,
                                    AccelerometerConfig[] accelerometerConfig,
                                    GyroscopeConfig[] gyroscopeConfigs,
                                    int recorderMode,
                                    int processingMode,
                                    int sex,
                                    double age,
                                    double weight,
                                    double height,
                                    int smokingStatus,
                                    boolean generateKeyframe,
                                    boolean isExternalInterface,
                                    String debugContext);

    /**
     * Returns a status code; startMeasurement treats 0 as success and anything else as an error
     * code.
     */
    private static native int start(long handle, String label, long enabledVitalSigns, long continuousMeasurementIntervalSeconds, String deviceInfoAsJson, long timestamp);

    private static native VitalSignsResults stop(long handle, long enabled, String reason, long timestamp);

    private static native CoreMessage poll_message(long handle);

    private static native void terminate_core(long handle);

    private static native void terminate(long handle);
}
