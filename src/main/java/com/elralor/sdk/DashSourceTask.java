package com.elralor.sdk;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;

public final class DashSourceTask  implements Runnable {
    public final DashMediaSource source;
    public final int mode;
    public DashSourceTask(DashMediaSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void run() {
        // Mode 0 calls C(); any other mode calls A(false) and keeps any failure instead of letting
        // it escape run().
        switch (mode) {
            case 0:
            {
                this.source.C();
                break;
            }
            default:
            {
                try {
                    this.source.A(false);
                } catch (Exception e) {
                    this.source.C = new IOException(e);
                }
                break;
            }
        }
    }
}
