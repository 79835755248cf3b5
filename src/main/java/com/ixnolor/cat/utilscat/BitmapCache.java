/*
 * Keeps one shared in-memory map from int ids to Bitmaps, created on the first getInstance call,
 * where the first bitmap stored for an id is kept.
 */
package com.ixnolor.cat.utilscat;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {

    private static BitmapCache instance = null;

    private HashMap<Integer, Bitmap> cache = null;

    public BitmapCache() {
        instance = null;
        if (cache == null) {
            cache = new HashMap<>();
        }
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public void putBitmap(int id, Bitmap bitmap) {
        // An existing entry is not overwritten; a null stored under an id reads as missing, so a
        // later put can replace it.
        if (getBitmap(id) == null) {
            cache.put(id, bitmap);
        }
    }

    public Bitmap getBitmap(int id) {
        return cache.get(id);
    }
}
