// Stand-in for androidx.health.connect.client.records.metadata.Metadata (Health Connect client, AAR only); not
// the real library.
package androidx.health.connect.client.records.metadata;

import java.time.Instant;

public final class Metadata {
    private final String id;
    private final DataOrigin dataOrigin;
    private final Instant lastModifiedTime;
    private final String clientRecordId;
    private final long clientRecordVersion;
    private final Device device;
    private final int recordingMethod;

    public Metadata(String id, DataOrigin dataOrigin, Instant lastModifiedTime, String clientRecordId,
            long clientRecordVersion, Device device, int recordingMethod) {
        this.id = id;
        this.dataOrigin = dataOrigin;
        this.lastModifiedTime = lastModifiedTime;
        this.clientRecordId = clientRecordId;
        this.clientRecordVersion = clientRecordVersion;
        this.device = device;
        this.recordingMethod = recordingMethod;
    }

    public String getId() {
        return id;
    }

    public DataOrigin getDataOrigin() {
        return dataOrigin;
    }

    public Instant getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getClientRecordId() {
        return clientRecordId;
    }

    public long getClientRecordVersion() {
        return clientRecordVersion;
    }

    public Device getDevice() {
        return device;
    }

    public int getRecordingMethod() {
        return recordingMethod;
    }
}
