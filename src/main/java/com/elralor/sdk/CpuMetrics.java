/*
 * Immutable value holding a CPU usage percentage and a total core count. Two instances are equal
 * when both fields match, and the hash and text form are built from the same two fields.
 */
package com.elralor.sdk;

/**
 * CPU usage percentage and total core count.
 */
public final class CpuMetrics {

    public final int totalCores;

    public final int usagePercent;

    public CpuMetrics(int usagePercent, int totalCores) {
        this.usagePercent = usagePercent;
        this.totalCores = totalCores;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CpuMetrics)) {
            return false;
        }

        CpuMetrics other = (CpuMetrics) o;
        if (usagePercent != other.usagePercent) {
            return false;
        }

        return totalCores == other.totalCores;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the usage hash plus the core-count hash. For usage 50 and 8 cores
        // that gives 50 × 31 + 8 = 1558.
        int result = Integer.hashCode(usagePercent);
        result = result * 31;
        return result + Integer.hashCode(totalCores);
    }

    @Override
    public String toString() {
        // The text label spells the class name as CPUMetrics, so code that parses this string must
        // use that spelling.
        StringBuilder sb = new StringBuilder("CPUMetrics(usagePercent=");
        sb.append(usagePercent);
        sb.append(", totalCores=");
        return MiscHelpers.appendIntChar(sb, totalCores, ')');
    }
}
