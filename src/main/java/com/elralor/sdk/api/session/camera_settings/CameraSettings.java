package com.elralor.sdk.api.session.camera_settings;

/**
 * Settings of an external camera; a session without them uses a built-in camera.
 */
public abstract class CameraSettings {
}
