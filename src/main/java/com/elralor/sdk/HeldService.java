package com.elralor.sdk;

/**
 * The service instance a ServiceHolder keeps.
 */
public final class HeldService {
}
