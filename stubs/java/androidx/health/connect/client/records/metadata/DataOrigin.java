// Stand-in for androidx.health.connect.client.records.metadata.DataOrigin (Health Connect client, AAR only); not
// the real library.
package androidx.health.connect.client.records.metadata;

public final class DataOrigin {
    private final String packageName;

    public DataOrigin(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
