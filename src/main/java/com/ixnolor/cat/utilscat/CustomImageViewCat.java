/*
 * An ImageView that takes bitmaps through the image-processing callback a(Bitmap), which may run
 * off the main thread, and hands each one to the UI thread through its host Activity.
 */
package com.ixnolor.cat.utilscat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageViewCat extends ImageView implements project.android.imageprocessingcat.f.a_2.a_3 {
    Activity activity;

    public CustomImageViewCat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast needs an Activity context; inflating with any other context throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    class UiBitmapUpdater implements Runnable {
        private final Bitmap bitmap;

        UiBitmapUpdater(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // Sets the bitmap and then sizes it to fit the view with its aspect ratio kept.
            CustomImageViewCat.this.setImageBitmap(this.bitmap);
            CustomImageViewCat.this.setAdjustViewBounds(true);
            CustomImageViewCat.this.setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void a(Bitmap bitmap) {
        // Views may only be changed on the UI thread, so the update is queued there.
        this.activity.runOnUiThread(new UiBitmapUpdater(bitmap));
    }
}
