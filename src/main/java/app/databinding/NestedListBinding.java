/*
 * Concrete CategoryAdapterBinding that binds one variable, a NestedAdapter, to the RecyclerView.
 * setVariable stores the adapter and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock and calls setAdapter when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.categories.subcategory.adapter.NestedAdapter;

public final class NestedListBinding extends CategoryAdapterBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131428661, 2);
      viewIdToIndex.put(2131430112, 3);
   }

   public NestedListBinding(View root, TextView titleText, TextView captionText, DataBindingComponent component, RecyclerView recyclerView) {
      super(root, titleText, captionText, component, recyclerView);
   }

   @Override public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and then zeroed inside the lock, so a variable set during the view
         // work below marks a fresh rebind instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NestedAdapter adapter = this.adapter;
      // Mask 3 covers both bits. After setVariable(3, a) the flags are 1 and a is set; after
      // invalidateAll they are 2 and the current adapter, which may be null, is set again.
      if((dirtyFlags & 3L) != 0L) {
         this.recyclerView.setAdapter(adapter);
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

   @Override public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override public final boolean onFieldChange(int localFieldId, Object object, int i) {
      return false;
   }

   @Override public final boolean setVariable(int id, Object var) {
      if(3 == id) {
         this.adapter = (NestedAdapter)var;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         // Tells listeners of this binding that variable 3 changed; requestRebind then schedules
         // executeBindings.
         this.notifyPropertyChanged(3);
         super.requestRebind();
         return true;
      }

      return false;
   }
}
