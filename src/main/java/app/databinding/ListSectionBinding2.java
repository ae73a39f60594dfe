/*
 * Binding for a label and a recycler view whose only bound value, the label text, is always null.
 * refresh sets bit 0, notifies property 103 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings clears the label whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ListSectionBinding2 extends RecyclerListBinding2 {
   public static final SparseIntArray viewsWithIds;

   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this){
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 3L) != 0L) {
         // The cast selects the String overload of setText. The label is set to null on every pass
         // that sees bit 0 or bit 1.
         TextViewBindingAdapter.setText(this.label, (String)null);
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
         this.dirtyFlags = 2;
      }
      this.requestRebind();
   }

   @Override
   public final void refresh() {
      // ORs in bit 0 so that a pending full rebind (bit 1) is kept.
      synchronized(this){
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(103);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Variable 103 accepts only null: any non-null value throws ClassCastException, while null
      // calls refresh and returns true. Other ids return false.
      if (103 == variableId) {
         if (variable != null) {
            throw new ClassCastException();
         } else {
            this.refresh();
            return true;
         }
      } else {
         return false;
      }
   }

   static {
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // One view id, mapped to slot 2.
      ids.put(2131428502, 2);
   }

   public ListSectionBinding2(final View root, final TextView label, final DataBindingComponent bindingComponent, final RecyclerView recyclerView) {
      super(root, label, bindingComponent, recyclerView);
   }
}
