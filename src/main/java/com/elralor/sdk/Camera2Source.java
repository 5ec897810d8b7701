/*
 * Opens one camera through Camera2 and turns its stream into CameraFrame objects for consumers.
 * The constructor starts the CameraBackground thread, creates the image reader and reads the
 * camera characteristics. open takes cameraLock and opens the device; its onOpened callback builds
 * the request and session, and onConfigured starts the repeating request and moves state to
 * OPENED. Each completed capture appends a metadata entry to frameQueue under queueLock, and
 * imageListener takes the matching entry for each image, stamps the image with seconds since
 * setActive(true) and hands it to consumers. close moves to CLOSED, waits for the camera lock,
 * releases session, device and reader under stateLock, and then stops the thread.
 */
package com.elralor.sdk;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.frames.camera.CameraConfig;
import com.elralor.sdk.session.MeasurementMode;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Camera2 frame source: frames arrive in a YUV_420_888 ImageReader on a private background thread.
 * They are copied into heap buffers and paired with the capture metadata of their sensor timestamp.
 */
@SuppressWarnings("ALL")
class Camera2Source extends FrameSource {

    private static final String TAG = "com.elralor.sdk.F0";

    /**
     * Size of the image reader buffers; the first handled image is compared against it, and a
     * mismatch reports error 1501 (1500 + 1).
     */
    public final Size previewSize;

    public final CameraManager cameraManager;
    public final String cameraId; // Camera to capture video from.
    /**
     * Its red, green and blue fields are copied at each completed capture; when it is null,
     * metadata entries carry no gains.
     */
    public final FrameCallback colorGains;

    public final CameraCharacteristics characteristics;
    /**
     * Read once in the constructor from SENSOR_ORIENTATION and returned unchanged by
     * getSensorOrientation.
     */
    public final int sensorOrientation;

    /**
     * Built in createCaptureSession and kept so applyFlashMode can change one key and resubmit the
     * same request; it stays null until the device has opened.
     */
    public CaptureRequest.Builder requestBuilder;
    public final LightSensorListener lightSensorListener;

    /**
     * Set by startTorch and cleared by stopTorch; torchCallback uses it to tell a wanted torch-off
     * from one that happened while the torch should be on.
     */
    public boolean torchOn;

    /**
     * False until the first image is handled, so the size check runs on the first frame only.
     */
    public boolean frameReceived;
    /**
     * Written by setActive on the caller's thread and read on the background thread, hence
     * volatile; a positive value turns timestamps on, and -1 turns them off so frames carry 0.
     */
    public volatile long startTimeMs;
    /**
     * Sensor timestamp in nanoseconds of the first image after setActive(true), -1 until that
     * image arrives; it is not moved afterwards, so every later frame is measured from it.
     */
    public volatile long lastTimestamp = -1;
    /**
     * Seconds from setActive(true) to the first image; e.g. that image handled 250 ms after
     * activation gives 0.25, and an image 33,333,333 ns after it is then stamped 0.25 + 0.0333 =
     * 0.2833.
     */
    public double timeOffset;

    /**
     * Reference count around the ImageReader: refCount 0 means one holder, each reuse in
     * ensureImageReader adds one, and the reader is closed when a close takes the count below
     * zero; e.g. 1, close gives 0, close again gives -1 and closes it.
     */
    public static class ImageReaderHolder implements AutoCloseable {
        public ImageReader reader;
        public long refCount = 0;

        @Override
        public final synchronized void close() {
            // A negative count marks a holder whose reader is already released, so further closes
            // do nothing and ensureImageReader will not reuse it.
            if (refCount < 0) {
                return;
            }
            refCount--;
            if (refCount < 0) {
                try {
                    // Any exception from closing is rethrown wrapped in RuntimeException, and the
                    // finally still clears reader.
                    SharedHelpers.closeResource(reader);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    reader = null;
                }
            }
        }
    }

    /**
     * Current reader holder; close releases one reference and sets the field to null.
     */
    public ImageReaderHolder readerHolder;
    public HandlerThread backgroundThread;
    /**
     * Handler of backgroundThread, on which the device, session, capture, image and torch
     * callbacks run; it is written under stateLock and is null after stopBackgroundThread.
     */
    public Handler backgroundHandler;
    /**
     * One permit, taken by open and returned by a device state callback, so close waits for an
     * open in flight.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    /**
     * Assigned only after setRepeatingRequest succeeded, so a non-null session means captures have
     * been started.
     */
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;
    public FrameSourceState state;

    /**
     * stateLock guards the device, session, reader holder, handler and state writes; queueLock
     * guards frameQueue between the capture and image callbacks.
     */
    public final Object stateLock = new Object();
    public final Object queueLock = new Object();

    /**
     * true restarts timing so the next image becomes the time origin; false sets startTimeMs to
     * -1, so frames are stamped 0.
     */
    @Override
    public final void setActive(boolean recording) {
        if (recording) {
            this.lastTimestamp = -1;
            this.startTimeMs = System.currentTimeMillis();
        } else {
            this.startTimeMs = -1;
        }
    }

    /**
     * Stores value under stateLock and notifies consumers only when it differs from the current
     * state; the notification is made outside the lock.
     */
    public final void setState(FrameSourceState value) {
        if (this.state != value) {
            synchronized (stateLock) {
                this.state = value;
            }
            if (this.consumers != null) {
                this.consumers.onStateChanged(value);
            }
        }
    }

    /**
     * Creates an instance of this class, ready to capture frames using
     * {@link Camera2Source#open()}.
     *
     * @param cameraId  camera to obtain a feed from
     */
    public Camera2Source(Context context, CameraConfig params, String cameraId,
                         Size preferredSize, FrameCallback colorGains) {
        super(params);
        this.cameraId = cameraId;
        this.colorGains = colorGains;
        this.previewSize = preferredSize;
        this.frameQueue = new LinkedList();

        try {
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            // Runs on the background thread once per completed capture. It reads characteristics
            // and lightSensorListener, which are assigned further down but before open can begin
            // captures.
            this.captureCallback = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {

                }

                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    try {
                        // Lux and gains are read when the capture completes, so each entry holds
                        // the values current at that moment.
                        synchronized (queueLock) {
                            Float lightLux = lightSensorListener == null ? null : lightSensorListener.lightLux;
                            ColorGainsState gains = null;
                            if (colorGains != null) {
                                gains = new ColorGainsState();
                                gains.red = colorGains.red;
                                gains.green = colorGains.green;
                                gains.blue = colorGains.blue;
                            }
                            // Entries are appended in completion order, which imageListener relies
                            // on when it polls from the head.
                            frameQueue.add(new CameraCaptureMetadata(characteristics, result, lightLux, gains));
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }
            };

            // The thread must run first, because ensureImageReader registers imageListener on
            // backgroundHandler.
            startBackgroundThread();
            ensureImageReader();

            // A CameraAccessException here goes to the catch below, which undoes the reader and
            // the thread and throws error 1002.
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
            // The Integer is unboxed into an int field.
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            this.lightSensorListener = new LightSensorListener(context);

        } catch (CameraAccessException e) {
            // The fresh holder has refCount 0, so this single close drops it to -1 and closes the
            // reader.
            readerHolder.close();
            stopBackgroundThread();
            throw new HealthMonitorException("CAMERA", 1002);
        }
        // state starts null, so this change reaches consumers whenever they are already set.
        this.setState(FrameSourceState.INIT);
    }

    /**
     * Copies what remains of the Y, U and V plane buffers back to back into one heap buffer; e.g.
     * 640x480 planes with no padding give 307200 + 76800 + 76800 = 460800 bytes. The put calls
     * advance each plane buffer to its limit.
     */
    public static ByteBuffer packPlanes(Camera2Source source, Image image) {
        Image.Plane[] planes = image.getPlanes();

        Image.Plane yPlane = planes[0];
        Image.Plane uPlane = planes[1];
        Image.Plane vPlane = planes[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        ByteBuffer yuv = ByteBuffer.allocate(ySize + uSize + vSize);
        yuv.put(yBuffer);
        yuv.put(uBuffer);
        yuv.put(vBuffer);

        // Moves the position back to 0 so the consumer reads from the first byte; after the puts
        // it sits at the end with nothing remaining.
        yuv.rewind();

        return yuv;
    }

    /**
     * Builds the capture request and creates the capture session on the image reader surface.
     */
    public static void createCaptureSession(Camera2Source source) {

        try {
            // Needs cameraDevice, which onOpened assigns just before calling this method.
            source.requestBuilder = source.createRequestBuilder();

            ArrayList<Surface> surfaces = new ArrayList<>();

            // Set up Surface for frame detection
            ImageReaderHolder holder = source.readerHolder;

            ImageReader imageReader;
            // Uses the holder's own monitor, the same one its synchronized close and
            // ensureImageReader take.
            synchronized (holder) {
                imageReader = holder.reader;
            }
            // The reader's surface is the only output, so each captured frame reaches
            // imageListener and no other target.
            surfaces.add(imageReader.getSurface());

            for (Object o : surfaces) {
                Surface surface = (Surface) o;
                source.requestBuilder.addTarget(surface);
            }

            // Both session callbacks run on backgroundHandler.
            source.cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // stateLock orders this against close, which sets CLOSED and then tears down
                    // under the same lock.
                    synchronized (source.stateLock) {
                        // The camera is already closed, or close() has begun
                        if (source.cameraDevice == null || source.state == FrameSourceState.CLOSED) {
                            return;
                        }

                        try {
                            // Builds a capture request
                            CaptureRequest capRequest = source.requestBuilder.build();

                            // Replaces any earlier repeating request; each completed capture then
                            // reaches captureCallback on the background thread.
                            session.setRepeatingRequest(capRequest, source.captureCallback, source.backgroundHandler);
                        } catch (CameraAccessException |
                                 IllegalStateException exception) {
                            // On failure the session is not kept and state does not reach OPENED.
                            exception.printStackTrace();
                            return;
                        }

                        // The session is running, keep it and mark the camera as opened.
                        source.captureSession = session;
                        // Reached only when the repeating request was accepted.
                        source.setState(FrameSourceState.OPENED);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // Only logs; state does not change and no error reaches consumers.
                    Log.e(TAG, "Failed to configure camera.");
                }
            }, source.backgroundHandler);
        } catch (CameraAccessException exception) {
            exception.printStackTrace();
            if (source.consumers != null) {
                // Reported as error 1002, the code open also uses for camera access failures.
                source.consumers.notifyError(new ErrorData("CAMERA", 1002));
            }
        }

    }

    /**
     * Returns once openCamera has been requested; the device arrives later in deviceStateCallback
     * on the background thread. With a null cameraId or characteristics no camera is opened, but
     * the light sensor and torch callback are still registered.
     */
    @Override
    public final void open() {
        if (cameraId != null && characteristics != null) {

            try {
                // Fails after 500 ms if an earlier open still holds the permit. The device
                // callbacks release it, or the catches below when openCamera throws.
                if (!cameraLock.tryAcquire(500, TimeUnit.MILLISECONDS)) {
                    throw new RuntimeException("Time out waiting to lock camera opening.");
                }

                Handler handler;
                synchronized (stateLock) {
                    // Read under stateLock because startBackgroundThread and stopBackgroundThread
                    // write it under that lock.
                    handler = backgroundHandler;
                }
                // On success the permit stays taken until a deviceStateCallback method returns it.
                cameraManager.openCamera(cameraId, deviceStateCallback, handler);
            } catch (InterruptedException exception) {
                // Interrupted while waiting, the permit was never taken, so none is returned.
                throw new HealthMonitorException("CAMERA", 1002);
            } catch (CameraAccessException exception) {
                // openCamera threw, so no device callback will come to return the permit.
                cameraLock.release();
                throw new HealthMonitorException("CAMERA", 1002);
            } catch (SecurityException e) {
                cameraLock.release();
                // A SecurityException, such as a missing camera permission, is reported as 1005
                // instead of 1002.
                throw new HealthMonitorException("CAMERA", 1005);
            }
        }

        // The listener's lightLux is the value captureCallback copies into each metadata entry.
        this.lightSensorListener.sensorManager.registerListener(this.lightSensorListener, this.lightSensorListener.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Torch callbacks also run on backgroundHandler.
        cameraManager.registerTorchCallback(torchCallback, this.backgroundHandler);
    }

    /**
     * Marking CLOSED first makes an onConfigured that is still pending return without starting
     * requests.
     */
    @Override
    public final void close() {
        setState(FrameSourceState.CLOSED);
        if (this.lightSensorListener != null) {
            this.lightSensorListener.sensorManager.unregisterListener(this.lightSensorListener);
        }
        // Unregistered before the lock is awaited, so torch changes during teardown are not
        // reported.
        cameraManager.unregisterTorchCallback(torchCallback);

        try {
            // Blocks with no timeout until a camera opening started by open has reached a device
            // callback.
            cameraLock.acquire();

            // Held so that no device or session callback runs between the null checks and the
            // closes.
            synchronized (stateLock) {

                if (captureSession != null) {
                    captureSession.close();
                    captureSession = null;
                }

                if (cameraDevice != null) {
                    cameraDevice.close();
                    cameraDevice = null;
                }

                if (readerHolder != null) {
                    // Drops one reference; the reader itself closes only when the count falls
                    // below zero.
                    readerHolder.close();
                    readerHolder = null;
                }
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            // Returns the permit so a later open does not wait out its 500 ms timeout.
            cameraLock.release();
        }

        // Runs last, after session and device are closed; quitSafely lets messages already due
        // run, and join waits for the thread to end.
        stopBackgroundThread();
    }

    @Override
    public final void startTorch() {
        // torchOn is set first, so a torch-off reported after this point counts as unexpected.
        torchOn = true;
        applyFlashMode(CaptureRequest.FLASH_MODE_TORCH);
    }

    /**
     * Sets FLASH_MODE on the kept builder and resubmits it as the repeating request; the mode
     * stays in the builder for later builds. Before a session exists, requestBuilder or
     * captureSession is null and the NullPointerException is swallowed, as are errors from a
     * closed session, so the call then has no effect.
     */
    public final void applyFlashMode(int flashMode) {
        try {
            requestBuilder.set(CaptureRequest.FLASH_MODE, flashMode);
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException
                 | IllegalStateException
                 | NullPointerException ignored) {
        }
    }

    @Override
    public final void stopTorch() {
        torchOn = false;
        applyFlashMode(CaptureRequest.FLASH_MODE_OFF);
    }

    /**
     * Uses TEMPLATE_RECORD with a fixed auto-exposure frame-rate range of [fps, fps]; e.g. fps 30
     * gives Range(30, 30).
     */
    public final CaptureRequest.Builder createRequestBuilder() throws CameraAccessException {
        CaptureRequest.Builder builder = cameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

        int fps = config.getFps();
        MeasurementMode measurementMode = config.getMeasurementMode();

        Integer fpsValue = fps;
        Range fpsRange = new Range(fpsValue, fpsValue);

        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);

        // In FINGER mode auto white balance is off and colour correction is set manually.
        if (measurementMode == MeasurementMode.FINGER) {
            // RggbChannelVector order is red, green-even, green-odd, blue, so blue gets gain 4 and
            // the other channels 1.
            RggbChannelVector gains = new RggbChannelVector(1.0F, 1.0F, 1.0F, 4.0F);

            builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);

            // Nine numerator/denominator pairs in row-major order, (1/1, 0/1, 0/1; 0/1, 1/1, 0/1;
            // 0/1, 0/1, 1/1), which is the identity matrix.
            ColorSpaceTransform transform = new ColorSpaceTransform(new int[]{1, 1, 0, 1, 0,
                    1, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1});

            // TRANSFORM_MATRIX mode makes the camera use the transform and gains set below.
            builder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);

            builder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, transform);
            builder.set(CaptureRequest.COLOR_CORRECTION_GAINS, gains);

        }

        return builder;
    }

    /**
     * Reuses the current image reader when it is still referenced, otherwise creates a new one.
     */
    public final void ensureImageReader() {
        synchronized (stateLock) {
            ImageReader existing = null;
            if (this.readerHolder != null) {
                synchronized (this.readerHolder) {
                    // A negative count means the reader was released; only a live holder is
                    // reused, with one more reference added.
                    if (this.readerHolder.refCount >= 0) {
                        ++this.readerHolder.refCount;
                        existing = this.readerHolder.reader;
                    }
                }
            }

            if (existing == null) {
                // At most two images can be held at once; imageListener closes each image before
                // the next acquire, and acquireLatestImage skips older pending ones.
                ImageReader reader = ImageReader.newInstance(
                        previewSize.getWidth(),
                        previewSize.getHeight(),
                        ImageFormat.YUV_420_888,
                        2);
                // A fresh holder replaces the field; refCount 0 stands for this one reference.
                ImageReaderHolder holder = new ImageReaderHolder();
                holder.refCount = 0;

                holder.reader = reader;
                this.readerHolder = holder;
            }

            ImageReader current;
            synchronized (this.readerHolder) {
                current = this.readerHolder.reader;
            }
            // Attached on every call, so the listener is bound to the current reader and runs on
            // backgroundHandler.
            current.setOnImageAvailableListener(imageListener, this.backgroundHandler);

        }
    }

    /**
     * Starts a background thread and its {@link Handler}.
     */
    public final void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        synchronized (stateLock) {
            // getLooper waits until the new thread has its looper, so the handler can be used as
            // soon as this returns.
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    /**
     * Stops the background thread and its {@link Handler}.
     */
    public final void stopBackgroundThread() {
        try {
            // If the thread is already null, as on a second stop, the NullPointerException is
            // caught and only the handler is cleared.
            backgroundThread.quitSafely();
            backgroundThread.join();
            backgroundThread = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
        } finally {
            synchronized (stateLock) {
                // Cleared even when join was interrupted.
                backgroundHandler = null;
            }
        }
    }

    /**
     * The first callback returns the permit taken in open; a later one, of an opened device, does
     * not.
     */
    public final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            synchronized (stateLock) {
                // This method is called when the camera is opened. We start the capture session here.
                cameraLock.release();
                // Assigned before createCaptureSession, which builds its request from this device.
                Camera2Source.this.cameraDevice = cameraDevice;
                // Runs under stateLock, so close cannot tear down while the session is being
                // requested.
                createCaptureSession(Camera2Source.this);
            }
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            synchronized (stateLock) {
                // A null field means this device never reached onOpened, so open's permit is still
                // taken and is returned here; after onOpened it was already returned.
                if (Camera2Source.this.cameraDevice == null) cameraLock.release();
                cameraDevice.close();
                Camera2Source.this.cameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            synchronized (stateLock) {
                // Same permit rule as onDisconnected.
                if (Camera2Source.this.cameraDevice == null) cameraLock.release();
                if (consumers != null) {
                    // Error 1002 is reported before the device is closed.
                    consumers.notifyError(new ErrorData("CAMERA", 1002));
                }
                cameraDevice.close();
                Camera2Source.this.cameraDevice = null;
            }
        }
    };

    public final CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String cameraId, boolean enabled) {
            // Fires for any camera id; reports 48002 (48001 + 1) only when the torch goes off
            // while torchOn says it should be on.
            if (torchOn && !enabled) {
                if (consumers != null) {
                    consumers.notifyError(new ErrorData("CAMERA", 48001 + 1));
                }
            }
        }
    };

    /**
     * Assigned in the constructor and passed to every setRepeatingRequest.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback;

    /**
     * Filled by captureCallback and drained in arrival order up to the entry of each image's
     * capture, by sensor timestamp.
     */
    public final LinkedList frameQueue;

    /**
     * This a callback object for the {@link ImageReader}. "onImageAvailable" will be called when a
     * preview frame is ready to be processed.
     */
    public final ImageReader.OnImageAvailableListener imageListener =
            new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    try {
                        // Takes the newest image and closes any older ones waiting in the reader.
                        Image image = reader.acquireLatestImage();

                        if (image != null) {
                            try {
                                CameraCaptureMetadata metadata;
                                synchronized (queueLock) {
                                    // Null when the queue is empty; CameraFrame then gets null
                                    // metadata. Entries of earlier captures, whose images
                                    // acquireLatestImage skipped, are dropped.
                                    metadata = (CameraCaptureMetadata) frameQueue.poll();
                                    // E.g. entries stamped 100, 133 and 166 with an image at 166:
                                    // 100 and 133 are dropped and 166 is used. An entry with no
                                    // sensor timestamp ends the search and is used as it is.
                                    while (metadata != null && metadata.sensorTimestamp != null
                                            && metadata.sensorTimestamp < image.getTimestamp()) {
                                        metadata = (CameraCaptureMetadata) frameQueue.poll();
                                    }
                                }

                                long imageTimestampNs = image.getTimestamp();

                                // Stays 0 when startTimeMs is not positive, that is before
                                // setActive(true) or after setActive(false).
                                double frameTimestamp = 0f;

                                if (startTimeMs > 0) {
                                    // The first image after activation fixes both the origin and
                                    // the offset.
                                    if (lastTimestamp < 0) {
                                        lastTimestamp = imageTimestampNs;
                                        timeOffset = (System.currentTimeMillis() - startTimeMs) / 1000.0;
                                    }

                                    if (lastTimestamp >= 0) {
                                        // Nanoseconds since the origin image, converted to
                                        // seconds.
                                        double deltaNs = (imageTimestampNs - lastTimestamp) / 1e9;
                                        frameTimestamp = timeOffset + deltaNs;
                                    } else {
                                        Log.w(TAG, "Frame was dropped due to illegal time calculation (probably due to context switch).");
                                        image.close();
                                        return;
                                    }
                                }
                                // Checked only on the first image; it reports 1501 and the frame
                                // is still delivered.
                                if (!frameReceived
                                        && (image.getWidth() != previewSize.getWidth()
                                        || image.getHeight() != previewSize.getHeight())) {
                                    consumers.notifyError(new ErrorData("CAMERA", 1500 + 1));
                                }

                                frameReceived = true;
                                // The pixels are copied before image.close, after which the plane
                                // buffers can no longer be read.
                                ByteBuffer byteBuffer = packPlanes(Camera2Source.this, image);

                                if (consumers != null) {
                                    // The Y and U row strides are passed so the consumer can find
                                    // rows in the packed buffer.
                                    CameraFrame frame = new CameraFrame(
                                            byteBuffer,
                                            config,
                                            frameTimestamp,
                                            image.getWidth(),
                                            image.getHeight(),
                                            image.getPlanes()[0].getRowStride(),
                                            image.getPlanes()[1].getRowStride(),
                                            metadata);

                                    consumers.onFrame(frame);
                                }
                            } catch (Throwable t) {
                                // Closes the image before rethrowing so its slot in the two-image
                                // reader is freed; otherwise later acquires can fail once both
                                // images are held.
                                try {
                                    image.close();
                                } catch (Throwable t1) {
                                    t.addSuppressed(t1);
                                }

                                // Rethrown to the outer catch, which logs the listed types; any
                                // other throwable leaves the listener.
                                throw t;
                            }
                            // Released after consumers.onFrame returns; the frame holds its own
                            // copy of the pixels.
                            image.close();
                        }
                    } catch (BufferUnderflowException | BufferOverflowException | NullPointerException | IllegalStateException exception) {
                        // The frame is dropped and the stream continues with the next image.
                        Log.e(TAG, exception.getMessage());
                    }
                    return;
                }
            };

    /**
     * Fixed for the lifetime of the source.
     */
    @Override
    public final int getSensorOrientation() {
        return sensorOrientation;
    }
}
