/*
 * One binding class for several layouts, told apart by the variant number, none of which binds any
 * values. In variants 0 to 2 and in the default case, invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings clears it. hasPendingBindings reports whether the flag is
 * non-zero, onFieldChange returns false and setVariable returns true for any id. The helpers
 * numbered 0 to 2 serve one variant each and all use the same dirtyFlags field under the object
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class VariantBinding extends ViewDataBinding {
   /**
    * Selects the switch case in every override. The value 3 set by the view-based constructor
    * falls to the default branches.
    */
   public final int variant;
   public long dirtyFlags;

   /**
    * Clearing under the lock keeps it in step with the markDirtyState helpers, which may run on
    * another thread.
    */
   private final void clearDirtyState0() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }

   private final void clearDirtyState1() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }

   private final void clearDirtyState2() {
      synchronized(this){
         this.dirtyFlags = 0L;
      }
   }

   /**
    * The result is copied out inside the lock and returned after it is released.
    */
   private final boolean hasDirtyState0() {
	   boolean _result;
      synchronized(this){
         if(this.dirtyFlags != 0L)
           _result = true;
         else
           _result = false;
      }
      return _result;
   }

   private final boolean hasDirtyState1() {
	   boolean _result;
      synchronized(this){
         if(this.dirtyFlags != 0L)
           _result = true;
         else
            _result = false;
      }
      return _result;
   }

   private final boolean hasDirtyState2() {
	   boolean _result;
      synchronized(this){
         if(this.dirtyFlags != 0L)
            _result = true;
         else
            _result = false;
      }
      return _result;
   }

   /**
    * Assigns 1 rather than ORing into the mask, since one bit is all any variant tracks.
    */
   private final void markDirtyState0() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   private final void markDirtyState1() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   private final void markDirtyState2() {
      synchronized(this){
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Every branch ends with the mask at zero, so hasPendingBindings then reports false.
      switch(this.variant) {
      case 0:
         this.clearDirtyState0();
         break;
      case 1:
         this.clearDirtyState1();
         break;
      case 2:
         this.clearDirtyState2();
         break;
      default:
    	  synchronized(this){
              this.dirtyFlags = 0L;
          }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      // Each branch yields true exactly when dirtyFlags is non-zero.
      switch(this.variant) {
      case 0:
         pending = this.hasDirtyState0();
         break;
      case 1:
         pending = this.hasDirtyState1();
         break;
      case 2:
         pending = this.hasDirtyState2();
         break;
      default:
    	  synchronized(this){
    	         if(this.dirtyFlags != 0L)
    	            pending = true;
    	         else
    	            pending = false;
    	      }
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      // Every branch sets the mask to 1 before requestRebind, so the scheduled pass sees pending
      // work.
      switch(this.variant) {
      case 0:
         this.markDirtyState0();
         break;
      case 1:
         this.markDirtyState1();
         break;
      case 2:
         this.markDirtyState2();
         break;
      default:
    	  synchronized(this){
              this.dirtyFlags = 1L;
          }

          this.requestRebind();
      }

   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // All branches return false, so no observable change ever schedules a rebind.
      boolean unchanged = false;
      boolean changed;
      switch(this.variant) {
      case 0:
         changed = unchanged;
         break;
      case 1:
         changed = unchanged;
         break;
      case 2:
         changed = unchanged;
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // No case stores the value; the result is true for any variable id and variant.
      switch(this.variant) {
      case 0:
         break;
      case 1:
         break;
      case 2:
         break;
      default:
      }

      return true;
   }

   /**
    * Leaves dirtyFlags at zero and keeps variant as given. A variant outside 0 to 2 uses the
    * default branches.
    */
   public VariantBinding(final Object bindingComponent, final View root, final int localFieldCount, final int variant) {
	   super(bindingComponent, root, localFieldCount);
	   this.variant = variant;
   }

   // Standalone layout served by the default variant.
   public VariantBinding(final View root) {
      // Maps only the root into a one-slot array; no other views are looked up.
      this(root, mapBindings(null, root, 1, null, null));
   }

   private VariantBinding(final View root, final Object[] bindings) {
      super(null, root, 0);
      this.variant = 3;
      // All bits are set until the invalidateAll below replaces them with 1.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Runs the default branch, setting the mask to 1 and requesting the first pass.
      this.invalidateAll();
   }
}
