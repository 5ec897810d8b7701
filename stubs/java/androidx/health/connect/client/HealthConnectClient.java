// Stand-in for androidx.health.connect.client.HealthConnectClient (Health Connect client, AAR only); not the
// real library. The client is a store: records inserted are read back by readRecords within the request's
// time range, and the permission controller keeps the permissions granted. Reading a record type without
// its read permission throws a SecurityException, as Health Connect does.
package androidx.health.connect.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ReadRecordsResponse;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HealthConnectClient {
    public static final int SDK_UNAVAILABLE = 1;
    public static final int SDK_AVAILABLE = 3;
    private static HealthConnectClient instance;

    private final List<Record> records = new ArrayList<>();
    private final PermissionController permissionController = new PermissionController();

    private HealthConnectClient() {
    }

    /** Available from API 34, where Health Connect is part of the platform, or when the provider is installed. */
    public static int getSdkStatus(Context context, String providerPackageName) {
        // The library also reports Health Connect as unavailable below API 28.
        if (Build.VERSION.SDK_INT >= 34) {
            return SDK_AVAILABLE;
        }
        try {
            context.getPackageManager().getPackageInfo(providerPackageName, 0);
            return SDK_AVAILABLE;
        } catch (PackageManager.NameNotFoundException e) {
            return SDK_UNAVAILABLE;
        }
    }

    /**
     * This stub always returns the one client; the library throws when Health Connect is
     * unavailable.
     */
    public static synchronized HealthConnectClient getOrCreate(Context context) {
        if (instance == null) {
            instance = new HealthConnectClient();
        }
        return instance;
    }

    public PermissionController getPermissionController() {
        return permissionController;
    }

    public synchronized void insertRecords(List<? extends Record> newRecords) {
        // This stub does not check the write permission; the library throws SecurityException
        // without it.
        records.addAll(newRecords);
    }

    /** The records of the requested type whose interval lies within the filter's range, ordered by start time. */
    public synchronized <T extends Record> ReadRecordsResponse<T> readRecords(ReadRecordsRequest<T> request) {
        String permission = HealthPermission.getReadPermission(request.getRecordType());
        if (!permissionController.getGrantedPermissions().contains(permission)) {
            throw new SecurityException("Caller doesn't hold " + permission);
        }
        Class<T> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(request.getRecordType());
        List<T> matching = new ArrayList<>();
        for (Record record : records) {
            if (type.isInstance(record) && request.getTimeRangeFilter().contains((IntervalRecord) record)) {
                matching.add(type.cast(record));
            }
        }
        Comparator<T> byStart = Comparator.comparing(r -> ((IntervalRecord) r).getStartTime());
        matching.sort(request.getAscendingOrder() ? byStart : byStart.reversed());
        // This stub returns all matches in one response; the library pages them.
        return new ReadRecordsResponse<>(matching);
    }
}
