/*
 * Bundles what the native licence manager needs at creation: the integrator's key and product id,
 * device and user ids, device name, app package and version, and the certificate and session
 * folder paths. The class and its constructor are package-private, so only the licence package
 * builds it.
 */
package com.elralor.sdk.license;

/**
 * What the licence manager is created with. The native manager reads the fields by name.
 */
class LicenseData {
    /**
     * Renaming or retyping any field breaks the native lookup at run time, with no compile error.
     */
    public final String licenseKey;
    public final String productId;
    public final String deviceId;
    public final String userId;
    public final String deviceName;
    public final String packageName;
    public final String version;
    public final String certificatesPath;
    public final String sessionFolder;

    LicenseData(String licenseKey, String productId, String deviceId, String userId, String deviceName,
                String packageName, String version, String certificatesPath, String sessionFolder) {
        this.licenseKey = licenseKey;
        this.productId = productId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.deviceName = deviceName;
        this.packageName = packageName;
        this.version = version;
        this.certificatesPath = certificatesPath;
        this.sessionFolder = sessionFolder;
    }
}
