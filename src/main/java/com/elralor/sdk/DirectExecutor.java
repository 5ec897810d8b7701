/*
 * Executor whose behavior is fixed by kind at construction: any nonzero kind runs each command
 * synchronously on the calling thread.
 */
package com.elralor.sdk;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    private final void discard(Runnable command) {
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                // Kind 0 drops the task without running it.
                break;
            default:
                // Exceptions thrown by the command propagate out of execute.
                command.run();
                break;
        }
    }
}
