// Stand-in for an HMS Health Kit data controller (com.huawei.hms.health.aacl); not the real library.
package com.huawei.hms.health;

import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.HealthKitApiInvoker;
import com.huawei.hms.hihealth.data.SampleSection;

import java.util.ArrayList;
import java.util.List;

public class aacl {
    /** Keeps the sample sections; returns how many were kept. */
    public static Integer a(aacl controller, List sections, HealthKitApiInvoker invoker) {
        synchronized (invoker) {
            for (Object section : sections) {
                invoker.sections.add((SampleSection) section);
            }
        }
        return sections.size();
    }

    /** The sections of either data type that start in [startTime, endTime]. */
    public static List<SampleSection> f(DataType type, DataType otherType, int startTime, int endTime, HealthKitApiInvoker invoker) {
        List<DataType> types = new ArrayList<>();
        types.add(type);
        types.add(otherType);
        return j(null, types, startTime, endTime, invoker);
    }

    /** The sections of the data types listed that start in [startTime, endTime]. */
    public static List<SampleSection> j(aacl controller, List types, int startTime, int endTime, HealthKitApiInvoker invoker) {
        List<SampleSection> found = new ArrayList<>();
        synchronized (invoker) {
            for (SampleSection section : invoker.sections) {
                boolean typeMatches = false;
                for (Object type : types) {
                    typeMatches |= type != null && ((DataType) type).getName().equals(section.getDataType().getName());
                }
                if (typeMatches && section.getStartTime() >= startTime && section.getStartTime() <= endTime) {
                    found.add(section);
                }
            }
        }
        return found;
    }
}
