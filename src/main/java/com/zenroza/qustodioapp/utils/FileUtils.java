package com.zenroza.qustodioapp.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes the file, or the directory with everything below it. The directory given is
     * removed too. Files that cannot be deleted are left in place without an error.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }
}
