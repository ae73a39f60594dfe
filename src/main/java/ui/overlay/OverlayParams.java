/*
 * Groups an overlay view with its bounds and window layout parameters, so the three travel
 * together; each field is set once in the constructor.
 */
package ui.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class OverlayParams {
  public final WindowManager.LayoutParams layoutParams;
  public final Rect bounds;
  public final View view;

  public OverlayParams(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
     this.view = view;
     this.bounds = bounds;
     this.layoutParams = layoutParams;
  }
}
