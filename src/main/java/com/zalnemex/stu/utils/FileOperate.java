package com.zalnemex.stu.utils;

import java.io.File;

/**
 * File helpers for temporary picture files.
 */
public class FileOperate {

    private FileOperate() {
    }

    /**
     * Deletes the file at the path. Returns true when it was deleted, false when the path is empty,
     * names no file or cannot be deleted.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
