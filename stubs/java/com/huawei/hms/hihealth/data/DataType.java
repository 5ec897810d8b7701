// Stand-in for com.huawei.hms.hihealth.data.DataType; not the real library.
package com.huawei.hms.hihealth.data;

public class DataType {
    private final String name;

    public DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
