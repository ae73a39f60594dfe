/*
 * Draws one window into a Canvas the caller supplies, for a snapshot. It paints a dim layer first
 * if the window asks for one. On SDK 23 and later, and only while the view is attached, it draws
 * the view, layers bitmaps from Flutter views and Flutter surface views at their screen positions,
 * then adds an overlay bitmap and a map snapshot request tied to the top view. Below SDK 23 only
 * the plain view draw runs. Flutter, overlay and map failures are printed and swallowed so the
 * rest of the snapshot still draws.
 */
package app.screenshot2;

import app.callback2.CallbackHandler;
import app.callback2.ParamSetLists;

import app.error.mapper.ErrorStateMapper;

import app.ui.scroll.ViewLayoutInfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import maps.CartSellerSyncAction;
import com.google.android.gms.maps.GoogleMap;

import parcel.ParcelHelper;

import reflection.ReflectionHelper;

import remote.RemoteServiceBase;

import runtime.RemoteCallException;

public final class WindowSnapshotRenderer implements AnimationFormat {
   public final void drawSnapshot(SnapshotParams params, ErrorStateMapper errorMapper) {
      ViewLayoutInfo window = params.window;
      boolean includeFlutter = params.includeFlutter;
      ParamSetLists flutterLayers = params.flutterLayers;
      View view = window.view;
      Canvas canvas = params.canvas;
      WindowManager.LayoutParams layoutParams = window.layoutParams;
      // FLAG_DIM_BEHIND: reproduce the dimmed background
      if ((layoutParams.flags & 2) == 2) {
         // dimAmount runs from 0 to 1, so a value of 0.6 gives alpha (int) 153.0 = 153 of black
         // over the canvas.
         canvas.drawARGB((int) (layoutParams.dimAmount * 255.0F), 0, 0, 0);
      }

      if (params.sdkVersion >= 23) {
         // A detached view is skipped entirely, leaving only the dim layer, if any, on the canvas.
         if (view.isAttachedToWindow()) {
            Reference drawingCache = params.drawingCache;
            if (drawingCache != null && drawingCache.get() != null) {
               // The cache is switched on only around the bitmap read and switched off straight
               // after, which restores the view's usual drawing-cache setting.
               view.setDrawingCacheEnabled(true);
               canvas.drawBitmap(view.getDrawingCache(), 0.0F, 0.0F, null);
               view.setDrawingCacheEnabled(false);
            } else {
               view.draw(canvas);
            }

            // firstItems holds weak references to FlutterView, and cleared ones are skipped. Each
            // live view is drawn from its engine bitmap at its screen offset.
            if (includeFlutter && !flutterLayers.firstItems.isEmpty()) {
               ArrayList flutterViews = flutterLayers.firstItems;
               // Screen coordinates are used directly as canvas offsets, so the positions line up
               // only when the canvas origin is the screen's top-left corner.
               int[] location = new int[2];
               try {
                  Iterator iterator = flutterViews.iterator();
                  while (iterator.hasNext()) {
                     Reference reference = (WeakReference) iterator.next();
                     FlutterView flutterView = (FlutterView) reference.get();
                     if (flutterView == null) {
                        continue;
                     }
                     flutterView.getLocationOnScreen(location);
                     FlutterNativeView nativeView = flutterView.getFlutterNativeView();
                     // FlutterJNI is not exposed publicly, so it is read through reflection
                     Method getFlutterJni = nativeView.getClass().getDeclaredMethod("getFlutterJNI");
                     getFlutterJni.setAccessible(true);
                     canvas.drawBitmap(((FlutterJNI) getFlutterJni.invoke(nativeView)).getBitmap(),
                           location[0], location[1], null);
                  }
               } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                  // The try wraps the whole loop, so one reflection failure stops the remaining
                  // Flutter views from drawing but not the rest of the snapshot.
                  e.printStackTrace();
               }
            }

            if (includeFlutter && flutterLayers != null) {
               // secondItems holds weak references to FlutterSurfaceView, and each renderer is
               // read from its field by name through ReflectionHelper.
               ArrayList surfaceViews = flutterLayers.secondItems;
               if (!surfaceViews.isEmpty()) {
                  try {
                     Iterator iterator = surfaceViews.iterator();
                     while (iterator.hasNext()) {
                        Reference reference = (WeakReference) iterator.next();
                        FlutterRenderer renderer = (FlutterRenderer) ReflectionHelper.getField("flutterRenderer",
                              reference.get(), includeFlutter);
                        int[] location = new int[2];
                        ((FlutterSurfaceView) reference.get()).getLocationOnScreen(location);
                        canvas.drawBitmap(renderer.getBitmap(), location[0], location[1], null);
                     }
                  } catch (Exception e) {
                     // Any exception here, for example from a cleared reference, ends this loop
                     // and moves on to the overlay step.
                     e.printStackTrace();
                  }
               }
            }

            Bitmap overlayBitmap = params.overlayBitmap;
            Reference topView = params.topView;
            GoogleMap mapView = params.mapView;

            try {
               // The top view must be live, shown, and measured above zero in both width and
               // height. The overlay and the map request both depend on this single check.
               boolean topViewVisible = topView != null && topView.get() != null && ((View) topView.get()).isShown()
                     && ((View) topView.get()).getMeasuredWidth() > 0 && ((View) topView.get()).getMeasuredHeight() > 0;

               if (overlayBitmap != null && topViewVisible) {
                  int[] location = new int[]{0, 0};
                  ((View) topView.get()).getLocationOnScreen(location);
                  // The overlay's top-left corner is placed at the top view's screen position.
                  canvas.drawBitmap(overlayBitmap, location[0], location[1], null);
               }

               if (mapView != null && topViewVisible) {
                  new CallbackHandler(errorMapper, 13);
                  try {
                     // Map snapshot request sent straight to the map delegate binder
                     RemoteServiceBase delegate = mapView.delegate;
                     CartSellerSyncAction snapshotCallback = new CartSellerSyncAction("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 4);
                     Parcel parcel = delegate.obtainParcel();
                     ParcelHelper.writeStrongInterface(parcel, snapshotCallback);
                     parcel.writeStrongBinder(null);
                     delegate.transact(parcel, 38);
                  } catch (RemoteException e) {
                     // A RemoteException is wrapped in RemoteCallException and rethrown.
                     throw new RemoteCallException(e);
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } else {
         // Below SDK 23 the view is drawn directly, with no attachment check, Flutter layers,
         // overlay or map request.
         view.draw(canvas);
      }

   }
}
