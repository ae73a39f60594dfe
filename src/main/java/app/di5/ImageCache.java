/*
 * Holds static state, one copy per loaded class: two lists, counters, flags, weak references, a
 * bitmap, a map and a scroll-items state, none tied to an instance; the static block sets the
 * lists and position.
 */
package app.di5;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ui.scroll.ItemsState;

import com.google.android.gms.maps.GoogleMap;

public final class ImageCache implements AddToCartRetry {
    public static final ArrayList pendingItems;
    public static final ArrayList completedItems;

    public static int pendingCount;
    public static int pendingLimit;
    public static boolean isAttached;
    public static boolean isRecycled;

    public static WeakReference cachedViewRef;
    public static WeakReference cachedBitmapRef;
    public static Bitmap cachedBitmap;
    public static int cachedPosition;

    public static GoogleMap cachedMap;
    public static boolean isPrefetched;

    public static int retryCount;
    public static int cacheVersion;

    public static ItemsState itemsState;
    public static boolean isLoading;
    public static boolean isScrolling;

    static {
        pendingItems = new ArrayList<Object>();
        completedItems = new ArrayList<Object>();

        // Starts at -1 instead of int's default 0, so 0 remains a distinct value.
        cachedPosition = -1;
    }

}
