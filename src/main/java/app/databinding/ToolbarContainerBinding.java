/*
 * Binding for a layout that holds a fragment container and a custom toolbar, with no bound values.
 * Its dirty mask only records whether a pass is pending, and executeBindings clears it.
 * setVariable accepts any id and ignores the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.solvelia.customviews.CustomToolbar;

public final class ToolbarContainerBinding extends FragmentToolbarBinding {
   public static final SparseIntArray viewsWithIds;

   /**
    * Starts at zero, because this constructor does not call invalidateAll. The mask only becomes 1
    * once invalidateAll runs.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if(this.dirtyFlags != 0L)
            return true;
         else
            return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Returns true for every id without storing anything.
      return true;
   }

   static {
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Maps two view ids to slots 1 and 2.
      ids.put(2131430499, 1);
      viewsWithIds.put(2131429330, 2);
   }

   /**
    * The views are handed straight to the superclass; no tags are cleared and no rebind is
    * requested here.
    */
   public ToolbarContainerBinding(final DataBindingComponent bindingComponent, final View root, final FragmentContainerView fragmentContainer, final CustomToolbar toolbar) {
      super(bindingComponent, root, fragmentContainer, toolbar);
   }
}
