// Stands in for com.viterbi.common's VtbFileUtil: the app's base file folders and saving a bitmap into the public Pictures folder.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VtbFileUtil {
    /** <app external files dir>/<dir>, without a trailing separator. */
    public static String getBaseFilePath(Context context, String dir) {
        return new File(context.getExternalFilesDir(null), dir).getAbsolutePath();
    }

    /** Writes bitmap as a JPEG to <external Pictures>/<dir>/<name>; scan adds it to the media store. Null on failure. */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dir, String name, boolean scan) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        File file = new File(folder, name);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
