/*
 * Holds the integrator's licence key and product id, both fixed at construction. Neither is
 * checked here, so an absent product id is stored exactly as given.
 */
package com.elralor.sdk.api.license;

/**
 * The integrator's license key and optional product id.
 */
public class LicenseDetails {
    private final String licenseKey;
    private final String productId;

    public LicenseDetails(String licenseKey, String productId) {
        this.licenseKey = licenseKey;
        this.productId = productId;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getProductId() {
        return productId;
    }
}
