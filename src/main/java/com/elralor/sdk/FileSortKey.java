package com.elralor.sdk;

import java.io.File;
import java.util.function.ToLongFunction;

/**
 * Sort key of a file when a folder is copied: its last-modified time, so older files go first.
 */
public final class FileSortKey implements ToLongFunction<File> {
    @Override
    public long applyAsLong(File file) {
        return file.lastModified();
    }
}
