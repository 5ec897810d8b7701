/*
 * Keeps a shared list of sessions and reports whether each one has reached TERMINATED.
 */
package com.elralor.sdk.session;

import com.elralor.sdk.api.session.Session;
import com.elralor.sdk.api.session.SessionState;

import java.util.ArrayList;

/**
 * A utility for tracking all sessions.
 */
abstract class SessionRegistry {
    public static final Object LOCK = new Object();
    public static final ArrayList<Session> sessions = new ArrayList<>();

    public static boolean allTerminated() {
        // An empty registry counts as all terminated; iteration holds LOCK, so changes to sessions
        // must hold it as well.
        synchronized (LOCK) {
            for (final Session session : sessions) {
                if (session.getState() != SessionState.TERMINATED) {
                    return false;
                }
            }

            return true;
        }
    }
}
