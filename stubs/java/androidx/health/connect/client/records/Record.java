// Stand-in for androidx.health.connect.client.records.Record (Health Connect client, AAR only); not the real
// library.
package androidx.health.connect.client.records;

import androidx.health.connect.client.records.metadata.Metadata;

public interface Record {
    Metadata getMetadata();
}
