// Stand-in for androidx.health.platform.client.impl.logger.Logger (Health Connect platform client, AAR only); not the
// real library.
package androidx.health.platform.client.impl.logger;

public final class Logger {
    public static int a;

    private Logger() {
    }
}
