package com.elralor.sdk;

/**
 * Marker for the sink of a measurement's RRi log.
 */
public interface RriLogTarget {
}
