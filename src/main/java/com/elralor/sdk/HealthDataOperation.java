package com.elralor.sdk;

import androidx.health.platform.client.impl.ipc.RemoteOperation;

/**
 * A call to the health data service; TaggedCallback executes it against the service.
 */
public final class HealthDataOperation implements RemoteOperation {
}
