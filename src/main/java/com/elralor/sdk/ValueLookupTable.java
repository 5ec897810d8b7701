package com.elralor.sdk;

import java.util.HashMap;

// Maps known keys to fixed values through a lookup table
// by default, it returns 50
public class ValueLookupTable implements LongTransform {
    /**
     * Every key is a single power of two, so zero or a value with more than one bit set matches no
     * entry and gets the default.
     */
    public static final HashMap<Long,Long> valueMap;

    static {
        valueMap = new HashMap<>();
        valueMap.put(1L, 20L);
        valueMap.put(4L, 35L);
        valueMap.put(2L, 35L);
        valueMap.put(8L, 35L);
        valueMap.put(16L, 35L);
        valueMap.put(128L, 35L);
        valueMap.put(64L, 35L);
        valueMap.put(32L, 50L);
        valueMap.put(256L, 35L);
        valueMap.put(512L, 35L);
        valueMap.put(1024L, 50L);
        valueMap.put(2048L, 50L);
        valueMap.put(4096L, 35L);
        valueMap.put(8192L, 50L);
        valueMap.put(16384L, 50L);
        valueMap.put(32768L, 50L);
        valueMap.put(65536L, 50L);
        valueMap.put(131072L, 20L);
        valueMap.put(262144L, 20L);
        valueMap.put(524288L, 50L);
        valueMap.put(1048576L, 35L);
        valueMap.put(2097152L, 35L);
        valueMap.put(8388608L, 35L);
        valueMap.put(16777216L, 35L);
        valueMap.put(33554432L, 35L);
        valueMap.put(67108864L, 35L);
        valueMap.put(268435456L, 35L);
        // Keys above the int range need the long suffix; the order of the puts has no effect.
        valueMap.put(17179869184L, 35L);
        valueMap.put(8589934592L, 35L);
        valueMap.put(536870912L, 35L);
        valueMap.put(137438953472L, 35L);
        valueMap.put(34359738368L, 35L);
        valueMap.put(68719476736L, 35L);
        valueMap.put(274877906944L, 35L);
        valueMap.put(549755813888L, 50L);
    }
    @Override
    public final long transform(long value) {
        // Only exact matches count, so transform(1) gives 20 but transform(3), with bits 1 and 2,
        // gives 50 rather than a value per bit.
        Long outputValue = ValueLookupTable.valueMap.get(value);
        if(outputValue != null){
            return outputValue;
        }
        // returns 50 for all unknown values
        return 50L;
    }
}
