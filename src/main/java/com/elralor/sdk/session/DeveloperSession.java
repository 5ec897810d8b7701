/*
 * Extends Session with developer-only controls: switching the torch, and a start that takes a
 * duration, folder name and metadata.
 */
package com.elralor.sdk.session;

import com.elralor.sdk.api.session.Session;

import java.util.Map;

/**
 * A session of the developer build: it can also turn the torch on and off while ready, and start a
 * measurement in a folder of a given name with metadata for its logs.
 */
public interface DeveloperSession extends Session {

    /**
     * The raw Map accepts any key and value types.
     */
    void start(long duration, String folderName, Map metadata);

    void startTorch();

    void stopTorch();
}
