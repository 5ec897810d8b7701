/*
 * Three calls on a licence manager: get its native handle, poll its next message, and end it.
 */
package com.elralor.sdk;

import com.elralor.sdk.license.LicenseMessage;

/**
 * A licence manager: its native handle, its next message, and its end.
 */
public interface LicenseInfo2 {

    long getHandle();

    LicenseMessage getLicenseMessage();

    void terminate();
}
