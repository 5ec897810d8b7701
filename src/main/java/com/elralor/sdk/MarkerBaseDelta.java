/*
 * An empty abstract base, so a subclass gains only this type.
 */
package com.elralor.sdk;

public abstract class MarkerBaseDelta {
}
