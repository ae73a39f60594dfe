/*
 * When the popup closes, removes the layout listener from the anchor view's ViewTreeObserver. This
 * stops global layout callbacks from reaching the listener after dismissal.
 */
package ui.menu;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import layout.LayoutListener;

public final class DismissListener implements PopupWindow.OnDismissListener {
   public final AnchoredPopup owner;
   public final LayoutListener layoutListener;

   public DismissListener(AnchoredPopup owner, LayoutListener layoutListener) {
      super();
      this.owner = owner;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver viewTreeObserver = owner.anchorView.getViewTreeObserver();
      // Guards against a null observer, in which case nothing is removed.
      if (viewTreeObserver != null) {
         viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
      }

   }
}
