/*
 * Defines the SDK's unchecked error, which keeps a domain and a numeric code in final fields so
 * callers can branch on them.
 */
package com.elralor.sdk.api;

/**
 * An SDK error: a domain (e.g. "INITIALIZATION") and a numeric code. Unchecked, as its callers
 * throw it without declaring it.
 */
public class HealthMonitorException extends RuntimeException {
    private final String domain;
    private final int errorCode;

    public HealthMonitorException(String domain, int errorCode) {
        // The message joins both with a space, so domain "INITIALIZATION" with code 3 reads
        // "INITIALIZATION 3".
        super(domain + " " + errorCode);
        this.domain = domain;
        this.errorCode = errorCode;
    }

    public String getDomain() {
        return domain;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
