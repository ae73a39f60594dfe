/*
 * Holds the inputs for one window snapshot: the window to draw, the target Canvas, lists of
 * Flutter views, an optional map, and the SDK level that picks the drawing path. It also carries
 * weak references and an overlay bitmap for the top view. Every field is final and set only by the
 * constructor.
 */
package app.screenshot2;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.callback2.ParamSetLists;

import app.ui.scroll.ViewLayoutInfo;

import java.lang.ref.WeakReference;

import com.google.android.gms.maps.GoogleMap;

public final class SnapshotParams {
   public final ViewLayoutInfo window;
   public final Canvas canvas;
   public final ParamSetLists flutterLayers;
   public final GoogleMap mapView;
   public final int sdkVersion;
   /**
    * The renderer only checks whether this reference is still live; a live one makes it copy the
    * view's drawing cache instead of calling draw.
    */
   public final WeakReference drawingCache;
   public final boolean includeFlutter;
   public final WeakReference topView;
   public final Bitmap overlayBitmap;

   public SnapshotParams(ViewLayoutInfo window, Canvas canvas, ParamSetLists flutterLayers, GoogleMap mapView, int sdkVersion, WeakReference drawingCache, boolean includeFlutter, WeakReference topView, Bitmap overlayBitmap) {
      this.window = window;
      this.canvas = canvas;
      this.flutterLayers = flutterLayers;
      this.mapView = mapView;
      this.sdkVersion = sdkVersion;
      this.drawingCache = drawingCache;
      this.includeFlutter = includeFlutter;
      this.topView = topView;
      this.overlayBitmap = overlayBitmap;
   }
}
