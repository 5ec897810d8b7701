/*
 * Forwards a one-shot Braze event to one of two Braze handlers, together with the callback, the
 * two Ref holders and the Braze instance captured at construction.
 */
package com.elralor.sdk

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback

import kotlin.jvm.internal.Ref

class FireOnceBrazeSubscriber(
    @JvmField val callback: IValueCallback<*>,
    @JvmField val firstRef: Ref.ObjectRef<*>,
    @JvmField val secondRef: Ref.ObjectRef<*>,
    @JvmField val braze: Braze,
    @JvmField val kind: Int,
) : IFireOnceEventSubscriber<Any> {

    override fun trigger(event: Any) {
        // Kind 0 needs a BannersUpdatedEvent; any other kind needs the internal b event, or the
        // cast throws.
        when (kind) {
            0 -> `Braze`.`C2`(
                callback,
                firstRef,
                secondRef,
                braze,
                event as BannersUpdatedEvent
            )
            else -> `Braze`.`d0`(
                callback,
                firstRef,
                secondRef,
                braze,
                event as com.braze.events.internal.b
            )
        }
    }
}
