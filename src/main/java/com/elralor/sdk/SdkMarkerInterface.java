package com.elralor.sdk;

/**
 * Declares no methods, so implementing it adds only the type.
 */
public interface SdkMarkerInterface {
}
