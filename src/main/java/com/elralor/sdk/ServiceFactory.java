package com.elralor.sdk;

/**
 * Creates {@link ManagedWorker} instances.
 */
public abstract class ServiceFactory {

    /**
     * Builds a worker for the provided parameters.
     *
     * @param params worker parameters
     * @return a new {@link ManagedWorker}
     */
    public static ManagedWorker createController(LicenseInfo2 params) {
        // Returns a new ManagedWorkerImpl on every call; nothing is cached or shared.
        return new ManagedWorkerImpl(params);
    }

}
