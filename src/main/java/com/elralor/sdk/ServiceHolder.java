/*
 * Creates one HeldService when the holder is built and keeps it in a final field.
 */
package com.elralor.sdk;

public final class ServiceHolder {
   public final HeldService instance = new HeldService();
}
