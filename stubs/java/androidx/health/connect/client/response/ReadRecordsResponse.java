// Stand-in for androidx.health.connect.client.response.ReadRecordsResponse (Health Connect client, AAR only); not
// the real library.
package androidx.health.connect.client.response;

import java.util.List;

public final class ReadRecordsResponse<T> {
    private final List<T> records;

    public ReadRecordsResponse(List<T> records) {
        this.records = records;
    }

    public List<T> getRecords() {
        return records;
    }
}
