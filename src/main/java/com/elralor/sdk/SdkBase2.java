package com.elralor.sdk;

/**
 * Declares no members, and being abstract it cannot be instantiated directly.
 */
public abstract class SdkBase2 {
}
