// Stand-in for androidx.health.connect.client.permission.HealthPermission (Health Connect client, AAR only); not
// the real library. The permission of a record type is named after the type: SleepSessionRecord reads with
// android.permission.health.READ_SLEEP.
package androidx.health.connect.client.permission;

import java.util.Locale;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class HealthPermission {
    private HealthPermission() {
    }

    public static String getReadPermission(KClass<?> recordType) {
        return "android.permission.health.READ_" + name(recordType);
    }

    public static String getWritePermission(KClass<?> recordType) {
        return "android.permission.health.WRITE_" + name(recordType);
    }

    private static String name(KClass<?> recordType) {
        String simple = JvmClassMappingKt.getJavaClass(recordType).getSimpleName();
        // In this stub the name comes from the class, so HeartRateRecord gives HEART_RATE; the
        // library looks each type up in a fixed table and rejects types not in it.
        return simple.replaceFirst("(Session)?Record$", "").replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    }
}
