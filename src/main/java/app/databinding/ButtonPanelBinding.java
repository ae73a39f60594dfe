/*
 * Concrete ButtonSectionBinding whose binding cycle keeps only a dirty flag. invalidateAll sets
 * the flag and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set. viewIdToIndex maps four view ids to binding
 * slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.solvelia.ui.home.model.HomeItemModel;

public final class ButtonPanelBinding extends ButtonSectionBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131429139, 1);
      viewIdToIndex.put(2131429931, 2);
      viewIdToIndex.put(2131429134, 3);
      viewIdToIndex.put(2131430191, 4);
   }

   public ButtonPanelBinding(View root, TextView btn1Text, TextView btn2Text, AppCompatButton actionButton, DataBindingComponent component) {
      super(root, btn1Text, btn2Text, actionButton, component);
   }

   /**
    * Clearing the flag under the lock makes hasPendingBindings return false once a rebind has run.
    */
   @Override public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Assigns 2 instead of OR-ing it in, so any earlier value is replaced; requestRebind then
    * schedules executeBindings.
    */
   @Override public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * No observable fields are registered, so there is nothing to invalidate and this always
    * returns false.
    */
   @Override public final boolean onFieldChange(int localFieldId, Object object, int i) {
      return false;
   }

   @Override public final boolean setVariable(int id, Object var) {
      // Id 104 is accepted only for a HomeItemModel and the value is discarded. Other ids
      // return false.
      if(104 == id) {
         HomeItemModel vm = (HomeItemModel)var;
         return true;
      }

      return false;
   }
}
