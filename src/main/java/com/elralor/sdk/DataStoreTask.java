package com.elralor.sdk;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class DataStoreTask  implements Function0 {
    public final DataStoreKey key;
    public final Object value;
    public final int mode;
    public DataStoreTask(DataStoreKey key, Object value, int mode){
        this.mode = mode;
        this.key = key;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        // Mode 0 calls c() with the key and value; every other mode calls a() with the same
        // arguments.
        switch(mode){
            case 0:
                return DataStoreProvider.c(key, value);
            default:
                return DataStoreProvider.a(key, value);
        }
    }
}
