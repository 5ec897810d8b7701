package com.elralor.sdk;

/**
 * Marker interface with no members.
 */
public interface EmptyMarker {
}
