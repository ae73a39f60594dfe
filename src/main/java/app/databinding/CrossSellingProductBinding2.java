/*
 * Binds the cross-selling product layout, whose root and single product view are found by mapping
 * the inflated tree. The public constructor runs mapBindings over two slots using this class's id
 * table, then the private one hands slot 1 to the superclass and marks everything dirty. There are
 * no variables or observed fields, so executeBindings only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelia.crossselling.presentation.component.CrossSellingProductView;

public final class CrossSellingProductBinding2 extends CrossSellingProductBinding {
  /**
   * mapBindings uses these keys as view ids and places each matching view at the paired index;
   * here the single entry fills slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * -1 lasts only until invalidateAll in the constructor sets it to 1.
   */
  public long pendingFlags = -1L;
  
  static {
    sViewsWithIds.put(2131428149, 1);
  }
  
  public CrossSellingProductBinding2(View root) {
    // Two slots: slot 0 becomes the root ConstraintLayout and slot 1 the CrossSellingProductView.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }
  
  // Takes the views found by mapBindings so they can be handed to the super constructor
  private CrossSellingProductBinding2(View root, Object[] bindings) {
    super(null, root, (CrossSellingProductView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag runs after super, so the root view is tagged with this fully constructed binding.
    setRootTag(root);
    // Leaves pendingFlags at 1 and requests the first rebind.
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags == 0L)
        return false;
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and ignores the value.
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }
}
