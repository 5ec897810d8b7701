package com.elralor.sdk.api.session;

import com.elralor.sdk.api.HealthMonitorException;

/**
 * Interface for a measurement session.  The app calls these methods to control the measurement session
 */
public interface Session {

    /**
     * Start a measurement session
     *
     * @param processingTime
     *         the processing time
     * @throws HealthMonitorException
     *         if the session cannot be started
     */
    void start(long processingTime) throws HealthMonitorException;

    /**
     * Start a posture check
     * @throws HealthMonitorException
     *         if the posture check cannot be started
     */
    void startPostureCheck() throws HealthMonitorException;

    /**
     * Stop a posture check
     * @throws HealthMonitorException
     *         if the posture check cannot be stopped
     */
    void stopPostureCheck() throws HealthMonitorException;

    /**
     * Stop the measurement session
     *
     * @throws HealthMonitorException if the session cannot be stopped
     */
    void stop() throws HealthMonitorException;

    /**
     * Read the current state of the session
     *
     * @return the {@link SessionState}
     */
    SessionState getState();

    /**
     * Ends a session and terminates its resources.
     */
    void terminate();
}
