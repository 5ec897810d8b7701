/*
 * Interface through which frame data, errors and readiness are reported.
 */
package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;

public interface AlertCallback
{
    void onEvent(FrameData data);

    void onError(ErrorData errorData);

    void onReady();
}
