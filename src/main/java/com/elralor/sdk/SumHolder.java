/*
 * Holds a long total: zero, or a list's Integers reduced from 0 with FlagMerger(1).
 */
package com.elralor.sdk;

import java.util.List;

/**
 * SumHolder 类保存列表中整数经 FlagMerger 归并后的结果。
 *
 */
public class SumHolder {
    public final long total;
    public SumHolder() {
        this.total = 0;
    }
    public SumHolder(List data) {
        // An empty list reduces to the identity, 0.
        this.total = (Integer)data.stream().reduce(0, new FlagMerger(1));
    }

}
