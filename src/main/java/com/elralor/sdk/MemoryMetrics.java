/*
 * An immutable value holder for five integer memory figures, with field-by-field equality, a hash
 * built from the same five fields, and a labelled text form. Because equals and hashCode read the
 * same fields, equal instances always hash alike, so instances work as map keys or set members.
 */
package com.elralor.sdk;

public final class MemoryMetrics {
    public final int appUsageMB;
    public final int appUsagePercent;
    public final int deviceUsageMB;
    public final int deviceUsagePercent;
    public final int totalMemoryMB;

    /**
     * Values are stored as given, with no range check, so a percentage above 100 or a negative
     * size is kept.
     */
    public MemoryMetrics(int appUsageMB, int appUsagePercent, int deviceUsageMB, int deviceUsagePercent, int totalMemoryMB) {
        this.appUsageMB = appUsageMB;
        this.appUsagePercent = appUsagePercent;
        this.deviceUsageMB = deviceUsageMB;
        this.deviceUsagePercent = deviceUsagePercent;
        this.totalMemoryMB = totalMemoryMB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MemoryMetrics)) {
            return false;
        }
        MemoryMetrics memoryMetrics = (MemoryMetrics) other;
        return this.appUsageMB == memoryMetrics.appUsageMB && this.appUsagePercent == memoryMetrics.appUsagePercent && this.deviceUsageMB == memoryMetrics.deviceUsageMB && this.deviceUsagePercent == memoryMetrics.deviceUsagePercent && this.totalMemoryMB == memoryMetrics.totalMemoryMB;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so with appUsageMB 100 the seed is 3100. Each
        // later field goes to hashCombine along with the running hash and 31, and int
        // multiplication wraps silently.
        int hash = Integer.hashCode(this.appUsageMB) * 31;
        int hash1 = SharedHelpers.hashCombine(this.appUsagePercent, hash, 31);
        int hash2 = SharedHelpers.hashCombine(this.deviceUsageMB, hash1, 31);
        int hash3 = SharedHelpers.hashCombine(this.deviceUsagePercent, hash2, 31);
        // totalMemoryMB is added as its own value; for example, 4096 adds 4096 to the combined
        // result.
        return Integer.hashCode(this.totalMemoryMB) + hash3;
    }

    /**
     * With fields 120, 3, 2500, 62 and 4000, the text begins "MemoryMetrics(appUsageMB=120,
     * appUsagePercent=3, deviceUsageMB=2500, deviceUsagePercent=62, totalMemoryMB=", and
     * appendIntChar supplies the rest.
     */
    @Override
    public final String toString() {
        // The text starts with "MemoryMetrics(" and labels each field. totalMemoryMB and the
        // closing ')' go to appendIntChar.
        return MiscHelpers.appendIntChar(new StringBuilder("MemoryMetrics(appUsageMB=").append(this.appUsageMB).append(", appUsagePercent=").append(this.appUsagePercent)
                .append(", deviceUsageMB=").append(this.deviceUsageMB).append(", deviceUsagePercent=").append(this.deviceUsagePercent)
                .append(", totalMemoryMB="), this.totalMemoryMB, ')');
    }
}
