// Stand-in for androidx.health.connect.client.aggregate.AggregateMetric (Health Connect client, AAR only); not
// the real library.
package androidx.health.connect.client.aggregate;

import kotlin.jvm.functions.Function1;

public final class AggregateMetric {
    public interface Converter<T, R> extends Function1<T, R> {
        interface FromLong<R> extends Converter<Long, R> {
        }
    }
}
