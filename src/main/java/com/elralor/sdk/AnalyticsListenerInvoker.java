/*
 * Wraps one event code as a ListenerSet.Event that casts each listener it is given to
 * AnalyticsListener and then branches on that code. Every branch, codes 0 through 28 and the
 * default alike, only calls getClass on the listener and returns. So the whole effect of invoke is
 * the cast plus a null check on the listener, and the code chooses between branches that behave
 * identically.
 */
package com.elralor.sdk;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsListenerInvoker implements ListenerSet.Event {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 falls to default, which
     * behaves like the numbered cases.
     */
    public final int eventType;
    public AnalyticsListenerInvoker(int eventType) { this.eventType = eventType; }
    /**
     * Called by ListenerSet once for each registered listener, with that listener as obj.
     */
    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException for a listener that is not an AnalyticsListener, before any
        // branch runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (eventType) {
            case 0:
                // The returned class is discarded; the call's only effect is a
                // NullPointerException when the listener is null.
                analyticsListener.getClass();
                return;
            case 1:
                analyticsListener.getClass();
                return;
            case 2:
                analyticsListener.getClass();
                return;
            case 3:
                analyticsListener.getClass();
                return;
            case 4:
                analyticsListener.getClass();
                return;
            case 5:
                analyticsListener.getClass();
                return;
            case 6:
                analyticsListener.getClass();
                return;
            case 7:
                analyticsListener.getClass();
                return;
            case 8:
                analyticsListener.getClass();
                return;
            case 9:
                analyticsListener.getClass();
                return;
            case 10:
                analyticsListener.getClass();
                return;
            case 11:
                analyticsListener.getClass();
                return;
            case 12:
                analyticsListener.getClass();
                return;
            case 13:
                analyticsListener.getClass();
                return;
            case 14:
                analyticsListener.getClass();
                return;
            case 15:
                analyticsListener.getClass();
                return;
            case 16:
                analyticsListener.getClass();
                return;
            case 17:
                analyticsListener.getClass();
                return;
            case 18:
                analyticsListener.getClass();
                return;
            case 19:
                analyticsListener.getClass();
                return;
            case 20:
                analyticsListener.getClass();
                return;
            case 21:
                analyticsListener.getClass();
                return;
            case 22:
                analyticsListener.getClass();
                return;
            case 23:
                analyticsListener.getClass();
                return;
            case 24:
                analyticsListener.getClass();
                return;
            case 25:
                analyticsListener.getClass();
                return;
            case 26:
                analyticsListener.getClass();
                return;
            case 27:
                analyticsListener.getClass();
                return;
            case 28:
                analyticsListener.getClass();
                return;
            default:
                // Same as each numbered case: a null check and nothing more.
                analyticsListener.getClass();
                return;
        }
    }
}
