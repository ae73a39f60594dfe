/*
 * Binding for a layout whose only named view is a recycler view, with nothing to bind.
 * executeBindings just clears the dirty mask. setVariable accepts any id and returns true without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends RecyclerViewBinding2 {
   public static final SparseIntArray viewsWithIds;

   /**
    * Starts with all bits set, which the constructor's invalidateAll then narrows to 1.
    */
   public long dirtyFlags = -1;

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
      // Reports success for every variable id, so callers never see an id rejected.
      return true;
   }

   static {
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Maps one view id to slot 1.
      ids.put(2131430024, 1);
   }

   public RecyclerListBinding3(final View root) {
      // mapBindings fills two slots: 0 is the root constraint layout and 1 is the recycler view.
      this(root, mapBindings((DataBindingComponent)null, root, 2, null, viewsWithIds));
   }

   private RecyclerListBinding3(final View root, Object[] bindings) {
      super((DataBindingComponent)null, root, (RecyclerView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Tags the root with this binding before invalidateAll requests the first pass.
      this.setRootTag(root);
      this.invalidateAll();
   }
}
