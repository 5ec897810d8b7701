/*
 * Declares a single-method mapping from one long to another long.
 */
package com.elralor.sdk;

public interface LongTransform {
   long transform(long value);
}
