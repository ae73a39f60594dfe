/*
 * BaseLayoutBinding subclass with a minimal binding cycle. invalidateAll sets the dirty flag to 2
 * and requests a rebind, executeBindings resets the flag to 0 and updates no views, and
 * viewIdToIndex maps three view ids to slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvelia.ui.categories.subcategory.CategoryListViewModel;

public final class CategoryListBinding3 extends BaseLayoutBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131427888, 1);
      viewIdToIndex.put(2131431145, 2);
      viewIdToIndex.put(2131427892, 3);
   }

   /**
    * The component is passed through as a plain Object, together with the number of observable
    * field slots for the base class.
    */
   public CategoryListBinding3(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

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

   @Override public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override public final boolean onFieldChange(int localFieldId, Object object, int i) {
      return false;
   }

   /**
    * Id 36 is accepted only for a CategoryListViewModel: the cast throws ClassCastException for
    * any other non-null type, and the value is not kept. Any other id returns false.
    */
   @Override public final boolean setVariable(int id, Object var) {
      if(36 == id) {
         CategoryListViewModel viewModel = (CategoryListViewModel)var;
         return true;
      }

      return false;
   }
}
