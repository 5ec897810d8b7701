/*
 * Holds a key event and its mapped key pair so that a later run can call the responder's c. It
 * passes false, the pair's b, the stored timestamp and the event's time.
 */
package com.elralor.sdk;

import android.view.KeyEvent;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;

public final class KeyEventResponderTask implements Runnable {

    public final KeyEvent event;
    public final int mode;
    public final long timestamp;
    public final KeyEmbedderResponder responder;
    public final KeyboardMap.KeyPair pair;

    public KeyEventResponderTask(KeyEmbedderResponder keyEmbedderResponder, KeyboardMap.KeyPair pair, long timestamp, KeyEvent keyEvent, int mode) {
        super();
        this.mode = mode;
        this.responder = keyEmbedderResponder;
        this.pair = pair;
        this.timestamp = timestamp;
        this.event = keyEvent;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so mode does not affect what run does.
        switch (this.mode) {
        case 0:
            responder.c(false, pair.b, timestamp, event.getEventTime());
            return;
        default:
            responder.c(false, pair.b, timestamp, event.getEventTime());
            return;
        }
    }
}
