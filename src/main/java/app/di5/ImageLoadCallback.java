/*
 * Single-method callback interface that receives a Bitmap through onImageLoaded.
 */
package app.di5;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onImageLoaded(Bitmap bitmap);
}
