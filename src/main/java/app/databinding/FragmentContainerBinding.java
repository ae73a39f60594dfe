/*
 * Binding for a layout whose one child is a FragmentContainerView. It observes no fields, and its
 * binding cycle only tracks a dirty flag: invalidateAll sets the flag to 2 and executeBindings
 * clears it, so hasPendingBindings turns false after each rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import subscriptionflow.SubscriptionActivityViewModel;

public final class FragmentContainerBinding extends ViewDataBinding {
   public long dirtyFlags;
   public final FragmentContainerView fragmentContainer;

   /**
    * Zero is passed as the observable field count, which matches onFieldChange never reporting a
    * change.
    */
   public FragmentContainerBinding(DataBindingComponent component, View root, FragmentContainerView fragmentContainer) {
      super(component, root, 0);
      this.fragmentContainer = fragmentContainer;
   }

   @Override public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Reads the flag under the same lock that executeBindings and invalidateAll use, so a
    * concurrent rebind never leaves it half-read.
    */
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
      // Id 202 is accepted and the value dropped. A value that is not a SubscriptionActivityViewModel fails the
      // cast. Other ids return false.
      if(202 == id) {
         SubscriptionActivityViewModel data = (SubscriptionActivityViewModel)var;
         return true;
      }

      return false;
   }
}
