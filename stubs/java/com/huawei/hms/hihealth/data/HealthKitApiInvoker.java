// Stand-in for com.huawei.hms.hihealth.data.HealthKitApiInvoker (the HMS Health service an app calls);
// not the real library. A plain store: the values and sample sections it is given are read back.
package com.huawei.hms.hihealth.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthKitApiInvoker {
    public final Map<String, String> values = new HashMap<>();
    public final List<SampleSection> sections = new ArrayList<>();
}
