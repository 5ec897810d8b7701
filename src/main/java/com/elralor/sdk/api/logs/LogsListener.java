/*
 * Declares a single callback giving a measurement's log path and duration.
 */
package com.elralor.sdk.api.logs;

/**
 * Told when a measurement's logs are ready, on a thread of its own.
 */
public interface LogsListener {
    void onLogsReady(LogsInfo logsInfo);
}
