// Stand-in for androidx.media3.common.util.ConditionVariable (Media3); not the real library.
package androidx.media3.common.util;

public final class ConditionVariable {
    private boolean isOpen;

    /** Opens the condition; answers false if it was open already. */
    public synchronized boolean c() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }
}
