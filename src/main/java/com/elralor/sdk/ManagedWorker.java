package com.elralor.sdk;

/**
 * Worker with a start/terminate lifecycle and a settable listener.
 */
public interface ManagedWorker {

    void start();

    void terminate();

    /**
     * The interface fixes no order between this and start or terminate.
     */
    void setListener(VitalsListener handler);

}
