package com.elralor.sdk.internal;

import com.elralor.sdk.logging.SessionFolder;

import java.io.File;

/**
 * The folder of one measurement, named measurementFolderName inside the session folder.
 */
public class MeasurementFolder {
    public final SessionFolder sessionFolder;
    public final String measurementFolderName;

    public MeasurementFolder(SessionFolder sessionFolder, String measurementFolderName) {
        this.sessionFolder = sessionFolder;
        this.measurementFolderName = measurementFolderName;
    }

    public String getFullPath() {
        return sessionFolder.getFullPath() + File.separator + measurementFolderName;
    }
}
