/*
 * Declares a single public static array of three fixed integer values.
 */
package com.huawei.android.hms.hwid;

public abstract class R$styleable {
    public static final int[] a = new int[]{2130968849, 2130968850, 2130968851};
}
