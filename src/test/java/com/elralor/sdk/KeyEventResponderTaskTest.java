/*
 * Runs one KeyEventResponderTask for a left-shift key-down and checks the key-up that it
 * synthesizes on the responder. The check is that this key-up uses the pair's values and the event
 * time of 250, not the down time of 100.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertArrayEquals;

import android.view.KeyEvent;
import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyEventResponderTaskTest {

    @Test
    public void synthesizesAKeyUpAtTheEventTime() {
        KeyEmbedderResponder responder = new KeyEmbedderResponder();
        // The down time is 100 and the event time is 250, so the synthesized entry shows which of
        // the two the task uses.
        KeyEvent event = new KeyEvent(100L, 250L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0);

        new KeyEventResponderTask(responder, new KeyboardMap.KeyPair(0x700e1L, 0x200000102L), 0x700e1L, event, 0).run();

        // The entry holds 0, then the pair's second value, then its first, then the event time
        // 250.
        assertArrayEquals(new long[] {0, 0x200000102L, 0x700e1L, 250L}, responder.synthesized.get(0));
    }
}
