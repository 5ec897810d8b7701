/* Stand-in for Firebase sessions; not the real library. Holds only what this project calls.
 * a is the transport's transformer: it gives an event's payload bytes. The stand-in SessionEvent
 * holds no fields, so its payload is its text in UTF-8. */
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    public static byte[] a(EventGDTLogger p0, SessionEvent p1) {
        return String.valueOf(p1).getBytes(StandardCharsets.UTF_8);
    }
}
