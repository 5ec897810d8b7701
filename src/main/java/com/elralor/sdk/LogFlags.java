package com.elralor.sdk;

import com.elralor.sdk.api.logs.LogType;
import com.elralor.sdk.api.logs.LogsConfiguration;
import com.elralor.sdk.api.logs.LogsLevel;

/**
 * Translates a {@link LogsConfiguration} into per-log-type flags and the
 * corresponding {@link RecorderConfig} flag bits.
 */
public final class LogFlags
{
    private final static String API_KEY = "YOUR_API_KEY";
    
    /** The flag bits derived from the enabled log types. */
    public final RecorderConfig flagSet;

    /** Mirrors whether {@code LogType.DEVICE_RUNTIME} is in the active {@link LogsConfiguration}. */
    public final boolean deviceRuntimeEnabled;
    
    /** Mirrors whether {@code LogType.VITAL_SIGNS} is in the active {@link LogsConfiguration}. */
    public final boolean vitalSignsEnabled;
    
    /** Mirrors whether {@code LogType.RRI} is in the active {@link LogsConfiguration}. */
    public final boolean rriEnabled;
    
    /** Mirrors whether {@code LogType.PRESULT} is in the active {@link LogsConfiguration}. */
    public final boolean presultEnabled;
    
    /** Mirrors whether {@code LogType.RESAMPLER} is in the active {@link LogsConfiguration}. */
    public final boolean resamplerEnabled;
    
    /** Mirrors whether {@code LogType.OBJECT_DETECTION} is in the active {@link LogsConfiguration}. */
    public final boolean objectDetectionEnabled;
    
    /** Mirrors whether {@code LogType.REPORT} is in the active {@link LogsConfiguration}. */
    public final boolean reportEnabled;
    
    /** Mirrors whether {@code LogType.CAMERA_METADATA} is in the active {@link LogsConfiguration}. */
    public final boolean cameraMetadataEnabled;

    /** Mirrors {@link LogsConfiguration#getSaveToPublicFolder()}. */
    public final boolean saveToPublicFolder;

    /** The API key. */
    public final String apiKey;

    /**
     * A null config or a null level leaves every flag false and flagBits at 1. Only six log types
     * add bits; VITAL_SIGNS, DEVICE_RUNTIME and RRI set fields only.
     */
    public LogFlags(MapConfig properties, LogsConfiguration config)
    {      
        int flagBits = 1;     // bit 1 is always set
        
        final LogsLevel level = config != null ? config.getLevel() : null;

        this.vitalSignsEnabled     = level != null && level.includes(LogType.VITAL_SIGNS);
        this.deviceRuntimeEnabled  = level != null && level.includes(LogType.DEVICE_RUNTIME);
        this.rriEnabled            = level != null && level.includes(LogType.RRI);
        this.presultEnabled        = level != null && level.includes(LogType.PRESULT);
        this.resamplerEnabled      = level != null && level.includes(LogType.RESAMPLER);
        // PERFORMANCE has no field of its own and shows up only as bit 8 in flagSet.
        final boolean performanceEnabled = level != null && level.includes(LogType.PERFORMANCE);
        this.objectDetectionEnabled = level != null && level.includes(LogType.OBJECT_DETECTION);
        this.reportEnabled         = level != null && level.includes(LogType.REPORT);
        this.cameraMetadataEnabled = level != null && level.includes(LogType.CAMERA_METADATA);

        // Depends only on config, not on level, so it can be true while every log type is off.
        this.saveToPublicFolder = config != null && config.getSaveToPublicFolder();

        this.apiKey = API_KEY;

        // Combine the enabled log types into flag bits.
        if(this.presultEnabled)
            flagBits |= 2;
        if(performanceEnabled)
            flagBits |= 8;
        if(this.objectDetectionEnabled)
            flagBits |= 64;
        if(this.resamplerEnabled)
            flagBits |= 128;
        if(this.reportEnabled)
            flagBits |= 256;
        if(this.cameraMetadataEnabled)
            flagBits |= 512;

        // Example: with only PRESULT and REPORT enabled, 1 | 2 | 256 = 259; all six bit-setting
        // types give 971.
        this.flagSet = new RecorderConfig(flagBits);
    }

    /**
     * PERFORMANCE affects this result only through flagSet.isEnabled().
     */
    public final boolean anyEnabled()
    {
        return flagSet.isEnabled()
               || vitalSignsEnabled
               || deviceRuntimeEnabled      
               || rriEnabled        
               || presultEnabled    
               || resamplerEnabled  
               || objectDetectionEnabled 
               || reportEnabled
               || cameraMetadataEnabled;
    }
}
