/* Stand-in for the Braze Android SDK; not the real library.
 * Holds only what this project calls or implements. */
package com.braze.events;

public interface IFireOnceEventSubscriber<T> extends IEventSubscriber<T> {
}
