/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds up
 * both trees through the recursive getFolderSize and formats the byte count with a binary unit.
 * clearAllCache walks both trees with deleteContents, which removes everything inside but keeps
 * the two cache folders themselves.
 */
package com.torteren.companion.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /** Size of the internal and external cache folders, e.g. "512B", "2.93KB". */
    public static String getTotalCacheSize(Context context) {
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Each loop pass divides by 1024, stopping at GB. For example, 3000 bytes gives 2.9296875,
        // which rounds half-up to 2.93 and prints "2.93KB"; exactly 1024 gives 1.00, which is
        // stripped to "1KB".
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // listFiles returns null for a plain file, so that case ends the recursion with the file's
        // length. A null folder, such as a missing external cache, counts as 0.
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are emptied before each entry is deleted, because File.delete cannot
                // remove a directory that still has entries.
                deleteContents(f);
                f.delete();
            }
        }
    }
}
