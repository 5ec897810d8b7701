package com.elralor.sdk.api.images;

/**
 * Constants for the possible validity values for images
 */
public abstract class ImageValidity {

    /**
     * The image is valid
     */
    public static final int VALID = 0;

    /**
     * The device orientation is not valid
     */
    public static final int INVALID_DEVICE_ORIENTATION = 1;

    /**
     * The ROI selected is not valid
     */
    public static final int INVALID_ROI = 2;
    
    /**
     * The head is tilted
     */
    @Deprecated
    public static final int TILTED_HEAD = 3;

    /**
     * The user's face is too far from the camera
     */
    @Deprecated
    public static final int FACE_TOO_FAR = 4;

    /**
     * The light source is uneven
     */
    @Deprecated
    public static final int UNEVEN_LIGHT = 5;

    /**
     * The face is not centered
     */
    @Deprecated
    public static final int FACE_NOT_CENTERED = 6;

    /**
     * The device is not aligned
     */
    @Deprecated
    public static final int DEVICE_NOT_ALIGNED = 7;

}
