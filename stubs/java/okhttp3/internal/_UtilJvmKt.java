// Stand-in for okhttp3.internal._UtilJvmKt; not the real library.
package okhttp3.internal;

import java.util.TimeZone;

public final class _UtilJvmKt {
    /** GMT, the time zone of HTTP dates. */
    public static final TimeZone a = TimeZone.getTimeZone("GMT");

    private _UtilJvmKt() {}
}
