// Stand-in for androidx.health.connect.client.records.IntervalRecord (Health Connect client, AAR only); not the
// real library.
package androidx.health.connect.client.records;

import java.time.Instant;

public interface IntervalRecord extends Record {
    Instant getStartTime();

    Instant getEndTime();
}
