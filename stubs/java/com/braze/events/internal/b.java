/* Stand-in for the Braze Android SDK; not the real library. Only what this project calls or overrides. */
package com.braze.events.internal;

public class b {
}
