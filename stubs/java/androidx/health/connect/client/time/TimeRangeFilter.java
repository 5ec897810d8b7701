// Stand-in for androidx.health.connect.client.time.TimeRangeFilter (Health Connect client, AAR only); not the real
// library.
package androidx.health.connect.client.time;

import androidx.health.connect.client.records.IntervalRecord;
import java.time.Instant;

public final class TimeRangeFilter {
    private final Instant startTime;
    private final Instant endTime;

    private TimeRangeFilter(Instant startTime, Instant endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Takes any pair, even end before start, unlike Health Connect, which then throws.
     */
    public static TimeRangeFilter between(Instant startTime, Instant endTime) {
        return new TimeRangeFilter(startTime, endTime);
    }

    /** Whether the record lies within the range: it starts at or after the start and ends at or before the end. */
    public boolean contains(IntervalRecord record) {
        return !record.getStartTime().isBefore(startTime) && !record.getEndTime().isAfter(endTime);
    }
}
