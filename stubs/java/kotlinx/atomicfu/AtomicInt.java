// Stand-in for kotlinx.atomicfu.AtomicInt; not the real library.
package kotlinx.atomicfu;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicInt {
    private final AtomicInteger value;

    public AtomicInt(int value) {
        this.value = new AtomicInteger(value);
    }

    public int incrementAndGet() {
        return value.incrementAndGet();
    }
}
