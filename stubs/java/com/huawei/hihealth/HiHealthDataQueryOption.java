// Stand-in for the HiHealth kit's HiHealthDataQueryOption; not the real library.
package com.huawei.hihealth;

/** How many samples a query returns (0: all) and in which order (0: by start time, 1: latest first); no offset. */
public class HiHealthDataQueryOption {
    private final int limit;
    private final int order;

    public HiHealthDataQueryOption(int limit, int offset, int order) {
        this.limit = limit;
        this.order = order;
    }

    public int getLimit() {
        return limit;
    }

    public int getOrder() {
        return order;
    }
}
