// Stand-in for the image-processing library's bitmap output (a GL renderer, not rebuilt here):
// only the callback through which it hands over a finished bitmap.
package project.android.imageprocessingcat.f;

import android.graphics.Bitmap;

public class a_2 {
    public interface a_3 {
        void a(Bitmap bitmap);
    }
}
