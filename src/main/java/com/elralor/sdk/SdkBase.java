/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.elralor.sdk;

public abstract class SdkBase {}
