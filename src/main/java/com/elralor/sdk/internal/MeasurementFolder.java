/*
 * Locates one measurement's folder under a session folder. Both path methods ask the session
 * folder on every call rather than caching, so their results follow whatever it reports at that
 * moment.
 */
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
        // Joins the two with the platform separator, so session path "/data/s" and name "m1" give
        // "/data/s/m1".
        return sessionFolder.getFullPath() + File.separator + measurementFolderName;
    }

    /** The session folder's subject and this folder's name: "s1/2024-05-01_10-00-00". */
    public String getMeasurementPathWithSubject() {
        String subject = sessionFolder.getSubject();
        // An empty subject yields only the folder name, with no leading separator; getSubject must
        // not return null, or isEmpty throws.
        return subject.isEmpty() ? measurementFolderName : subject + File.separator + measurementFolderName;
    }
}
