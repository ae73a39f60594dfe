/*
 * TitleBinding built straight from an inflated root. The constructor maps the view tree into three
 * slots, hands the TextView in slot 2 to the base class and starts a full invalidation. No
 * variables or fields are bound, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextItemBinding extends TitleBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131428023, 1);
      viewIdToIndex.put(2131428030, 2);
   }

   public IconTextItemBinding(View root) {
      this(root, mapBindings(null, root, 3, null, viewIdToIndex));
   }

   // Maps the layout only once so every view is taken from the same lookup.
   private IconTextItemBinding(View root, Object[] bindings) {
      super(null, root, (TextView)bindings[2]);
      // Starting at -1 marks every bit dirty while the tags are cleared; invalidateAll then
      // replaces the value with 1 and requests the first rebind.
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override public final boolean onFieldChange(int localFieldId, Object object, int i) {
      return false;
   }

   /**
    * Every id is reported as handled and nothing is stored.
    */
   @Override public final boolean setVariable(int id, Object var) {
      return true;
   }
}
