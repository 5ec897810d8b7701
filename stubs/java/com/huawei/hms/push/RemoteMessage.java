// Stand-in for com.huawei.hms.push.RemoteMessage; not the real library.
package com.huawei.hms.push;

import java.util.Map;

/** A push message: its data. */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + data;
    }
}
