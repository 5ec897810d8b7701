package com.elralor.sdk.api.session;

/**
 * ordinal() and values() follow declaration order, so reordering or inserting constants changes
 * them for any code relying on them.
 */
public enum SessionState {
    /**
     * The session is initializing
     */
    INITIALIZING,

    /**
     * The session is ready to process images
     */
    READY,

    /**
     * The session is currently performing a posture check
     */
    POSTURE_CHECK,

    /**
     * {@link Session#start(long)} was called and the session is starting
     */
    STARTING,

    /**
     * The session is actively processing images
     */
    PROCESSING,

    /**
     * {@link Session#stop()} was called and the session is stopping
     */
    STOPPING,

    TERMINATING,

    TERMINATED
}
