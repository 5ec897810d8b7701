/*
 * Builds the native-backed ProcessingSession by passing the caller's arguments through to
 * SDKDriverImpl, after working out the license handle and models path itself.
 */
package com.elralor.sdk.processing;

import android.content.Context;

import com.elralor.sdk.LicenseInfo2;
import com.elralor.sdk.ProcessingSession;
import com.elralor.sdk.RecorderConfig;
import com.elralor.sdk.SdkUtils;
import com.elralor.sdk.api.session.user_info.UserInformation;
import com.elralor.sdk.logging.SessionFolder;

import java.util.ArrayList;

public abstract class SDKDriverFactory {

    public static ProcessingSession create(String suffix, Context ctx, LicenseInfo2 liMeta, ArrayList cameraConfigs, ArrayList ppgConfigs, ArrayList accelerometerConfigs, ArrayList gyroscopeConfigs, SessionFolder logFolder, RecorderConfig options, UserInformation userInformation, long licenseRet, boolean isDefaultBindingsMode, String externalStorageMountPoint) {
        // The license id comes from liMeta.getHandle(), and the models path is whatever
        // SdkUtils.copyAssetsDirectory returns for the "models" assets. That copy runs on every
        // call, before the native session is built. The annotation argument is always null here.
        return new SDKDriverImpl(
                suffix,
                ctx,
                liMeta.getHandle(),
                licenseRet,
                SdkUtils.copyAssetsDirectory(ctx, "models", "binah"),
                logFolder,
                cameraConfigs,
                ppgConfigs,
                accelerometerConfigs,
                gyroscopeConfigs,
                userInformation,
                options,
                isDefaultBindingsMode,
                externalStorageMountPoint,
                null
        );
    }
}
