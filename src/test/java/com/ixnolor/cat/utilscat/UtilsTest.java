/*
 * Tests three image helpers. A bitmap handed to CustomImageViewCat from a worker thread must
 * appear once the main looper runs. BitmapCache is a shared instance that keeps the first bitmap
 * stored per id. CartoonPhotoStorage names new photo files inside its folder under the public
 * Pictures directory.
 */
package com.ixnolor.cat.utilscat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static Bitmap bitmap() {
        // Bitmaps are compared only by identity, so a 4x4 blank one is enough.
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void imageViewShowsBitmapFromWorkerOnUiThread() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomImageViewCat view = new CustomImageViewCat(activity, null);
        Bitmap bitmap = bitmap();
        Thread worker = new Thread(() -> view.a(bitmap));
        worker.start();
        worker.join();

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(view.getAdjustViewBounds());
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
    }

    @Test
    public void bitmapCacheKeepsFirstBitmapPerId() {
        BitmapCache cache = BitmapCache.getInstance();
        assertSame(cache, BitmapCache.getInstance());
        Bitmap first = bitmap();
        cache.putBitmap(7, first);
        // A second bitmap for id 7 must not replace the first, and an id never stored reads null.
        cache.putBitmap(7, bitmap());
        assertSame(first, cache.getBitmap(7));
        assertNull(cache.getBitmap(8));
    }

    @Test
    public void photoStorageNamesFilesOnlyInItsFolder() {
        // directory is static, so it is reset before each use. With no folder set, newImageFile is
        // expected to give null.
        CartoonPhotoStorage.directory = null;
        assertNull(CartoonPhotoStorage.newImageFile());

        CartoonPhotoStorage.createDirectory();
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Cambe Cartoon Photo");
        assertTrue(folder.isDirectory());
        File photo = new File(CartoonPhotoStorage.newImageFile());
        assertEquals(folder, photo.getParentFile());
        // Expected name: "Cartoon", then one or more digits, then ".jpg", e.g. Cartoon123.jpg.
        assertTrue(photo.getName().matches("Cartoon\\d+\\.jpg"));
    }
}
