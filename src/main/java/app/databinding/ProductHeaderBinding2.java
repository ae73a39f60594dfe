/*
 * Binds a header made of one image view and two text views, which mapBindings finds in the
 * inflated root. The constructor then performs an initial invalidate. There are no variables or
 * observed fields, so a bind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ProductHeaderBinding2 extends IconTextBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430620, 1);
    sViewsWithIds.put(2131430619, 2);
    sViewsWithIds.put(2131428955, 3);
  }

  public ProductHeaderBinding2(View root) {
    // Four slots: slot 0 is the root layout, and slots 1–3 are filled by matching view ids in
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ProductHeaderBinding2(View root, Object[] bindings) {
    // Slot 3 goes in as the image view and slots 2 and 1 as the text views; the last argument is
    // null.
    super(root, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], null
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Makes hasPendingBindings report true until the scheduled executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
