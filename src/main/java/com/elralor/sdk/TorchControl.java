/*
 * Declares the calls that switch the torch; DeveloperSession declares the same pair.
 */
package com.elralor.sdk;

/**
 * Turns the camera's torch on and off.
 */
public interface TorchControl {
    void startTorch();

    void stopTorch();
}
