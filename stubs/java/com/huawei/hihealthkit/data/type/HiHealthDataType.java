// Stand-in for com.huawei.hihealthkit.data.type.HiHealthDataType; not the real library.
package com.huawei.hihealthkit.data.type;

public class HiHealthDataType {
}
