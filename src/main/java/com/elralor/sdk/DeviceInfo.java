/*
 * Reads the default time zone once, in the constructor. A later zone change or daylight saving
 * transition does not alter an existing instance.
 */
package com.elralor.sdk;

import java.util.Date;
import java.util.TimeZone;

/**
 * The device's time zone id and whether daylight saving time is in effect now.
 */
public class DeviceInfo {
    public final String timeZone;
    public final boolean daylightSavingsTime;

    public DeviceInfo() {
        TimeZone zone = TimeZone.getDefault();
        this.timeZone = zone.getID();
        // Judged at the moment of construction, since new Date() holds the current time.
        this.daylightSavingsTime = zone.inDaylightTime(new Date());
    }
}
