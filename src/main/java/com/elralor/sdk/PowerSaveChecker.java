/*
 * Start check that throws HealthMonitorException("DEVICE", 4) when the device is in a power-saving
 * state. It first reads settings specific to two manufacturers. It then consults
 * PowerManager.isPowerSaveMode() on every device, so the platform flag alone is enough to fail the
 * check.
 */
package com.elralor.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.elralor.sdk.api.HealthMonitorException;

import java.lang.reflect.Method;

public class PowerSaveChecker implements StartCheck
{
    public final ContentResolver contentResolver;
    public final PowerManager powerManager;

    /**
     * Both services are looked up once here, and check() reads fresh values from them on each
     * call.
     */
    public PowerSaveChecker(Context context)
    {
        contentResolver = context.getContentResolver();
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public final void check()
    {        
        boolean isPowerSave = false;
        try
        {
            // MANUFACTURER is compared ignoring case; other manufacturers skip straight to the
            // PowerManager test.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))
            {
                // Xiaomi power save setting
                int mode = Settings.System.getInt(contentResolver, "POWER_SAVE_MODE_OPEN");
                // Any positive value counts as power save, while 0 or a negative value does not.
                isPowerSave = mode > 0;
            }
            else if (Build.MANUFACTURER.equalsIgnoreCase("Huawei"))
            {
                // Huawei smart power mode: 4 means power saving
                int powerMode = Settings.System.getInt(contentResolver, "SmartModeStatus");
                if(powerMode == 4)
                {
                    isPowerSave = true;
                }
                else if(powerMode == 1)
                {
                    // Fall back to the super power save system property
                    try
                    {
                        // SystemProperties is reached by reflection; any failure there is
                        // swallowed and leaves isPowerSave false.
                        Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                        Method getMethod = systemPropertiesClass.getMethod("get", String.class);                         
                        Object result = getMethod.invoke(null, "sys.super_power_save");
                        // "true".equals(result) treats a null result, or any non-String result, as
                        // false.
                        isPowerSave = "true".equals(result);
                    }
                    catch (Exception e)
                    {}
                }
            }
        } 
        catch (Settings.SettingNotFoundException e) {}

        if (isPowerSave || powerManager.isPowerSaveMode())
            throw new HealthMonitorException("DEVICE", 4);
    }

}
