/*
 * Shows a category's name in a label. setVariable with id 121 stores the Children object and sets
 * bit 0, and invalidateAll sets bit 1. executeBindings updates the label when either bit is set.
 * No observable fields are registered, so the label only refreshes when the variable is set again
 * or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.categories.Children;

public final class CategoryChildBinding extends CategoryItemBinding2 {
   public static final SparseIntArray viewsWithIds;

   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this){
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final Children children = this.category;
      String name = null;
      // Mask 3 is bit 0 (variable set) or bit 1 (full rebind).
      if ((flags & 3L) != 0L) {
         if (children != null) {
            name = children.getName();
         }

         // String.valueOf turns a missing category or name into the text "null" rather than
         // leaving it null. For example, setVariable(121, null) followed by a pass shows "null".
         name = String.valueOf(name);
      }

      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, name);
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
         // Plain assignment; bit 1 alone is enough to trigger the label update.
         this.dirtyFlags = 2;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // Always false, since no observable is ever registered here.
      return false;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Any other id returns false without touching state. A value of another type fails the cast
      // with ClassCastException before any flag is set.
      if (121 == variableId) {
         this.category = (Children)variable;
         synchronized(this){
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(121);
         super.requestRebind();
         return true;
      }
      return false;
   }

   static {
      // Maps two view ids to slots 2 and 3 of the array mapBindings fills.
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131428698, 2);
      viewsWithIds.put(2131428741, 3);
   }

   public CategoryChildBinding(final DataBindingComponent bindingComponent, final View root, final ImageView image, final TextView label) {
      super(bindingComponent, root, image, label);
   }
}
