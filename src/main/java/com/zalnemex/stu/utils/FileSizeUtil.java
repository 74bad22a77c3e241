package com.zalnemex.stu.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

/**
 * File sizes in bytes and as readable text (B, KB, MB, GB).
 */
public class FileSizeUtil {

    private FileSizeUtil() {
    }

    /**
     * Size in bytes of the file at the path.
     *
     * @throws FileNotFoundException when no file is there
     */
    public static long getFileSize(String path) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return file.length();
    }

    /**
     * Formats a byte count with two decimals in the largest unit below it, e.g. 1536 gives
     * "1.50KB"; 0 gives "0B".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
