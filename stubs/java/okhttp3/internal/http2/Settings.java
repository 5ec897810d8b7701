// Stand-in for okhttp3.internal.http2.Settings; not the real library.
package okhttp3.internal.http2;

/** HTTP/2 settings: the values set, by setting id. */
public final class Settings {
    private static final int INITIAL_WINDOW_SIZE = 7;
    private int set;
    private final int[] values = new int[10];

    public Settings set(int id, int value) {
        // An id outside 0 to 9 throws here, while the library ignores it.
        set |= 1 << id;
        values[id] = value;
        return this;
    }

    /** Copies every value set in other over this one. */
    public void b(Settings other) {
        for (int id = 0; id < values.length; id++) {
            if ((other.set & (1 << id)) != 0) {
                set(id, other.values[id]);
            }
        }
    }

    /** The initial window size, 65535 unless set. */
    public int a() {
        return (set & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : 65535;
    }
}
