/*
 * Copies a tree of bundled assets onto the file system. doCopy lists one asset folder and recurses
 * into entries that have children. Every other entry is streamed into a file of the same name
 * under destPath.
 */
package com.torteren.companion.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the asset folder assetPath into destPath, recursing into its sub-folders.
     */
    public static void doCopy(Context context, String assetPath, String destPath) throws IOException {
        for (String name : context.getAssets().list(assetPath)) {
            String from = assetPath + "/" + name;
            File to = new File(destPath, name);
            String[] children = context.getAssets().list(from);
            // The asset manager has no folder flag, so an entry that lists children is taken as a
            // folder. Its target directory is created before recursing, while destPath itself must
            // already exist.
            if (children != null && children.length > 0) {
                to.mkdirs();
                doCopy(context, from, to.getPath());
                continue;
            }
            // try-with-resources closes both streams even when a read or write throws; the
            // IOException then propagates out of doCopy.
            try (InputStream in = context.getAssets().open(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
