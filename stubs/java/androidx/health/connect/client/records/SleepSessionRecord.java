// Stand-in for androidx.health.connect.client.records.SleepSessionRecord (Health Connect client, AAR only); not
// the real library.
package androidx.health.connect.client.records;

import androidx.health.connect.client.records.metadata.Metadata;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

public final class SleepSessionRecord implements IntervalRecord {
    private final Instant startTime;
    private final ZoneOffset startZoneOffset;
    private final Instant endTime;
    private final ZoneOffset endZoneOffset;
    private final String title;
    private final String notes;
    private final List<Stage> stages;
    private final Metadata metadata;

    public SleepSessionRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset,
            String title, String notes, List<Stage> stages, Metadata metadata) {
        // This stub accepts any times and stages; the library requires the start before the end
        // and the stages to lie inside the session without overlap, and throws
        // IllegalArgumentException otherwise.
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.title = title;
        this.notes = notes;
        this.stages = stages;
        this.metadata = metadata;
    }

    @Override
    public Instant getStartTime() {
        return startTime;
    }

    public ZoneOffset getStartZoneOffset() {
        return startZoneOffset;
    }

    @Override
    public Instant getEndTime() {
        return endTime;
    }

    public ZoneOffset getEndZoneOffset() {
        return endZoneOffset;
    }

    public String getTitle() {
        return title;
    }

    public String getNotes() {
        return notes;
    }

    public List<Stage> getStages() {
        return stages;
    }

    @Override
    public Metadata getMetadata() {
        return metadata;
    }

    public static final class Stage {
        private final Instant startTime;
        private final Instant endTime;
        private final int stage;

        public Stage(Instant startTime, Instant endTime, int stage) {
            // The library also rejects a stage that does not start before it ends.
            this.startTime = startTime;
            this.endTime = endTime;
            this.stage = stage;
        }

        public Instant getStartTime() {
            return startTime;
        }

        public Instant getEndTime() {
            return endTime;
        }

        public int getStage() {
            return stage;
        }
    }
}
