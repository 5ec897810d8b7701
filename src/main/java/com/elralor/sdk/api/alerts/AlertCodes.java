package com.elralor.sdk.api.alerts;

/**
 * Constants for the possible codes for alerts and warnings that the SDK can generate
 */
public abstract class AlertCodes {

    /**
     * Camera is not found
     */
    public static final int CAMERA_CODE_NO_CAMERA_ERROR = 1001;

    /**
     * Camera cannot be opened
     */
    public static final int CAMERA_CODE_CAMERA_OPEN_ERROR = 1002;

    /**
     * Camera permission is missing
     */
    public static final int CAMERA_CODE_CAMERA_MISSING_PERMISSIONS_ERROR = 1005;

    /**
     * The dimensions of the image frame from the camera is unexpected
     */
    public static final int CAMERA_CODE_UNEXPECTED_IMAGE_DIMENSIONS_WARNING = 1501;

    /**
     * User enabled power save mode error code
     */
    public static final int DEVICE_CODE_LOW_POWER_MODE_ENABLED_ERROR = 4;

    /**
     * User device's minimum battery level error code
     */
    public static final int DEVICE_CODE_MINIMUM_BATTERY_LEVEL_ERROR = 14;

    /**
     * User device's clock skew error code
     */
    public static final int DEVICE_CODE_CLOCK_SKEW_ERROR = 17;

    /**
     * User device's Bluetooth is turned off error code
     */
    public static final int DEVICE_BLUETOOTH_IS_OFF_ERROR = 19;

    /**
     * User device's Bluetooth permissions missing error code
     */
    public static final int DEVICE_BLUETOOTH_MISSING_PERMISSIONS_ERROR = 20;

    /**
     * User device's location is turned off error code
     */
    public static final int DEVICE_LOCATION_IS_OFF_ERROR = 21;

    /**
     * Cannot open file for read error code
     */
    public static final int LICENSE_CODE_CANNOT_OPEN_FILE_FOR_READ_ERROR = 2035;

    /**
     * Monthly usage tracking requires sync error code
     */
    public static final int LICENSE_CODE_MONTHLY_USAGE_TRACKING_REQUIRES_SYNC_ERROR = 2036;

    /**
     * SSL handshake device date error code
     */
    public static final int LICENSE_CODE_SSL_HANDSHAKE_DEVICE_DATE_ERROR = 2037;

    /**
     * SSL handshake certificate expired error code
     */
    public static final int LICENSE_CODE_SSL_HANDSHAKE_CERTIFICATE_EXPIRED_ERROR = 2038;

    /**
     * Minimum SDK version error code
     */
    public static final int LICENSE_CODE_MIN_SDK_ERROR = 2039;
    /**
     * Network timeout error code
     */
    public static final int LICENSE_CODE_NETWORK_TIMEOUT_ERROR = 2042;

    /**
     * The activation limit of a license was reached
     */
    public static final int LICENSE_CODE_ACTIVATION_LIMIT_REACHED_ERROR = 2002;

    /**
     * The limit of uses of a meter attribute was reached
     */
    public static final int LICENSE_CODE_METER_ATTRIBUTE_USES_LIMIT_REACHED_ERROR = 2003;

    /**
     * Authentication failed with the license server
     */
    public static final int LICENSE_CODE_AUTHENTICATION_FAILED_ERROR = 2004;

    /**
     * The license key is invalid
     */
    public static final int LICENSE_CODE_INVALID_LICENSE_KEY_ERROR = 2007;

    /**
     * The license has been revoked
     */
    public static final int LICENSE_CODE_REVOKED_LICENSE_ERROR = 2010;

    /**
     * Internal error 9
     */
    public static final int LICENSE_CODE_INTERNAL_ERROR_9 = 2016;

    /**
     * The license is expired
     */
    public static final int LICENSE_CODE_LICENSE_EXPIRED_ERROR = 2017;

    /**
     * The license has been suspended
     */
    public static final int LICENSE_CODE_LICENSE_SUSPENDED_ERROR = 2018;

    /**
     * There is an issue preventing to connect to the license server
     */
    public static final int LICENSE_CODE_NETWORK_ISSUES_ERROR = 2024;

    /**
     * There was an SSL handshake error code
     */
    public static final int LICENSE_CODE_SSL_HANDSHAKE_ERROR = 2025;

    /**
     * License key input is empty
     */
    public static final int LICENSE_CODE_INPUT_LICENSE_KEY_EMPTY_ERROR = 2032;

    /**
     * Product ID is illegal
     */
    public static final int LICENSE_CODE_INPUT_PRODUCT_ID_ILLEGAL_ERROR = 2034;

    /**
     * Monitoring disabled error code
     */
    public static final int LICENSE_CODE_MONITORING_DISABLED_ERROR = 2049;

    /**
     * Invalid processing time error code
     */
    public static final int INITIALIZATION_CODE_INVALID_PROCESSING_TIME_ERROR = 7002;

    /**
     * Rotation and orientation mismatch error code
     */
    public static final int INITIALIZATION_CODE_ROTATION_AND_ORIENTATION_MISMATCH = 7004;

    /**
     * Invalid license format error code
     */
    public static final int INITIALIZATION_CODE_INVALID_LICENSE_FORMAT = 7005;

    /**
     * SDK load failure error code
     */
    public static final int INITIALIZATION_CODE_SDK_LOAD_FAILURE = 7006;

    /**
     * Unsupported user weight error code
     */
    public static final int INITIALIZATION_CODE_UNSUPPORTED_USER_WEIGHT = 7007;

    /**
     * Unsupported user age error code
     */
    public static final int INITIALIZATION_CODE_UNSUPPORTED_USER_AGE = 7008;

    /**
     * Unsupported user height error code
     */
    public static final int INITIALIZATION_CODE_UNSUPPORTED_USER_HEIGHT = 7012;

    /**
     * Concurrent sessions error code
     */
    public static final int INITIALIZATION_CODE_CONCURRENT_SESSIONS_ERROR = 7009;

    /**
     * Missing Polar dependencies error code
     */
    public static final int INITIALIZATION_MISSING_POLAR_DEPENDENCIES_ERROR = 7010;

    /**
     * Missing analytics dependencies error code
     */
    public static final int INITIALIZATION_MISSING_ANALYTICS_DEPENDENCIES_ERROR = 7011;

    /**
     * Misdetection duration exceeds limit error code
     */
    public static final int MEASUREMENT_CODE_MISDETECTION_DURATION_EXCEEDS_LIMIT_ERROR = 3003;

    /**
     * Invalid recent detection rate error code
     */
    public static final int MEASUREMENT_CODE_INVALID_RECENT_DETECTION_RATE_ERROR = 3004;

    /**
     * License activation failed during measurement error code
     */
    public static final int MEASUREMENT_CODE_LICENSE_ACTIVATION_FAILED_ERROR = 3006;

    /**
     * Invalid measurement average detection rate error code
     */
    public static final int MEASUREMENT_CODE_INVALID_MEASUREMENT_AVERAGE_DETECTION_RATE_ERROR = 3008;

    /**
     * Too many frames in order error code
     */
    public static final int MEASUREMENT_CODE_TOO_MANY_FRAMES_INORDER_ERROR = 3009;

    /**
     * Face angles out of range error code
     */
    public static final int MEASUREMENT_CODE_FACE_ANGLES_OUT_OF_RANGE = 3011;

    /**
     * Device distance out of range error code
     */
    public static final int MEASUREMENT_CODE_DEVICE_DISTANCE_OUT_OF_RANGE = 3012;

    /**
     * Lighting uniformity invalid error code
     */
    public static final int MEASUREMENT_CODE_LIGHTING_UNIFORMITY_INVALID = 3013;

    /**
     * Face not centered error code
     */
    public static final int MEASUREMENT_CODE_FACE_NOT_CENTERED = 3014;

    /**
     * Device angles out of range error code
     */
    public static final int MEASUREMENT_CODE_DEVICE_ANGLES_OUT_OF_RANGE = 3015;

    /**
     * Misdetection duration exceeds limit warning code
     */
    public static final int MEASUREMENT_CODE_MISDETECTION_DURATION_EXCEEDS_LIMIT_WARNING = 3500;

    /**
     * Invalid recent FPS rate warning code
     */
    public static final int MEASUREMENT_CODE_INVALID_RECENT_FPS_RATE_WARNING = 3505;

    /**
     * Misplaced frame warning code
     */
    public static final int MEASUREMENT_CODE_MEASUREMENT_MISPLACED_FRAME_WARNING = 3506;

    /**
     * Blood pressure processing failed warning code
     */
    public static final int VITAL_SIGN_CODE_BLOOD_PRESSURE_PROCESSING_FAILED_WARNING = 4505;

    /**
     * Measuring with no enabled vital signs warning code
     */
    public static final int VITAL_SIGN_CODE_MEASURING_WITH_NO_ENABLED_VITAL_SIGNS_WARNING = 4506;

    /**
     * Illegal start call error code
     */
    public static final int SESSION_CODE_ILLEGAL_START_CALL_ERROR = 6004;

    /**
     * Illegal stop call error code
     */
    public static final int SESSION_CODE_ILLEGAL_STOP_CALL_ERROR = 6005;

    /**
     * Illegal posture check start error code
     */
    public static final int SESSION_CODE_ILLEGAL_POSTURE_CHECK_START_ERROR = 6006;

    /**
     * Illegal posture check stop error code
     */
    public static final int SESSION_CODE_ILLEGAL_POSTURE_CHECK_STOP_ERROR = 6007;

    /**
     * PPG device connection timeout error code
     */
    public static final int PPG_DEVICE_CONNECTION_TIMEOUT_ERROR = 8003;

    /**
     * PPG device invalid device ID error code
     */
    public static final int PPG_DEVICE_INVALID_DEVICE_ID_ERROR = 8004;

    /**
     * PPG device unsupported firmware version error code
     */
    public static final int PPG_DEVICE_UNSUPPORTED_FIRMWARE_VERSION_ERROR = 8005;

    /**
     * PPG device unsupported device model error code
     */
    public static final int PPG_DEVICE_UNSUPPORTED_DEVICE_MODEL_ERROR = 8006;

    /**
     * PPG device connection error code
     */
    public static final int PPG_DEVICE_CONNECTION_ERROR = 8007;

    /**
     * PPG device misplacement error code
     */
    public static final int PPG_DEVICE_MISPLACEMENT_ERROR = 8008;

    /**
     * PPG device not on body warning code
     */
    public static final int PPG_DEVICE_NOT_ON_BODY_WARNING = 8501;

    /**
     * Monitoring stopped error code
     */
    public static final int MONITORING_STOPPED_ERROR = 9001;

    /**
     * Monitoring data gap error code
     */
    public static final int MONITORING_DATA_GAP_EXCEEDS_LIMIT_WARNING = 9500;

}
