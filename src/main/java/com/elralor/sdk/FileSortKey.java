/*
 * A key for ordering files by age, e.g. with Comparator.comparingLong. Files that do not exist
 * give 0, so they sort first.
 */
package com.elralor.sdk;

import java.io.File;
import java.util.function.ToLongFunction;

/**
 * Sorts files by their last-modified time, oldest first.
 */
public final class FileSortKey implements ToLongFunction<File> {
    @Override
    public long applyAsLong(File file) {
        return file.lastModified();
    }
}
