/*
 * Sets up a "Cambe Cartoon Photo" folder in shared storage and builds unique-looking jpg paths
 * inside it. createDirectory must run first, because newImageFile returns null until the static
 * directory is set and exists on disk.
 */
package com.ixnolor.cat.utilscat;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public class CartoonPhotoStorage {
    public static File directory;

    public static void createDirectory() {
        File dir;
        // Below FROYO the storage root is used; later versions use the public Pictures folder,
        // with the root as a fallback if that is null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        directory = new File(dir, "Cambe Cartoon Photo");
        if (directory.exists()) {
            directory.list();
            System.out.println();
        } else {
            // The mkdirs result is not checked here; newImageFile's exists check returns null if
            // creation failed.
            directory.mkdirs();
        }
        System.out.println();
    }

    public static String newImageFile() {
        if (directory == null || !directory.exists()) {
            return null;
        }
        // The name is the current milliseconds, so 12345 gives "Cartoon12345.jpg"; two calls in
        // the same millisecond get the same path.
        return new File(directory, "Cartoon" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
