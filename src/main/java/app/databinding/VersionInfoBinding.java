/*
 * Shows a fixed version string in a label. invalidateAll sets bit 2, and executeBindings writes
 * the text only when that bit is set. No other method here sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import splash.SplashViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class VersionInfoBinding extends TextLabelBinding {
   public static final SparseIntArray viewsWithIds;

   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this){
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 4L) != 0L) {
         // Writes the same literal on every pass; the text does not depend on the stored model.
         TextViewBindingAdapter.setText(this.label, "Version 2.21.3");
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
         // Bit 2 is the only bit that executeBindings tests.
         this.dirtyFlags = 4;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Id 193 stores the value cast to SplashViewModel, so a value of another type throws
      // ClassCastException; it sets no dirty bit and requests no rebind. Id 53 accepts only null
      // and throws for anything else. Other ids return false.
      if (193 == variableId) {
         this.model = (SplashViewModel)variable;
         return true;
      } else if (53 == variableId) {
         if (variable != null) {
            throw new ClassCastException();
         }
         return true;
      } else {
         return false;
      }
   }

   static {
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Maps one view id to slot 2.
      ids.put(2131428966, 2);
   }

   public VersionInfoBinding(final DataBindingComponent bindingComponent, final View root, final TextView label) {
      super(bindingComponent, root, label);
   }
}
