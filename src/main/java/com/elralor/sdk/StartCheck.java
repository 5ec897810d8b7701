/*
 * A single-method interface, so a lambda can serve as one, as in SessionMetadataFactory.
 */
package com.elralor.sdk;

/**
 * A single no-argument, no-result check run before a measurement starts.
 */
public interface StartCheck {
	void check();
}
