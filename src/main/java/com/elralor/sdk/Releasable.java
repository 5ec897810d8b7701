package com.elralor.sdk;

/**
 * A single no-argument, no-result release operation.
 */
public interface Releasable {
	void release();
}
