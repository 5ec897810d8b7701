/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.elralor.sdk;

public abstract class MarkerBase {}
