/*
 * Binding for an image-and-text row that locates its views with mapBindings but binds no data.
 * invalidateAll sets bit 0x1 and executeBindings only clears the flags, so a rebind never changes
 * a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding6 extends BaseBinding {

  /**
   * Passed to mapBindings, so views carrying these keys land in slots 1 to 5 of the returned
   * array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131428939, 1);
    sViewsWithIds.put(2131430693, 2);
    sViewsWithIds.put(2131430784, 3);
    sViewsWithIds.put(2131430649, 4);
    sViewsWithIds.put(2131431054, 5);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll overwrites it with
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public ImageTextBinding6(View root) {
    // Six slots: index 0 holds the root ConstraintLayout and indices 1 to 5 come from
    // sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private ImageTextBinding6(View _root, Object[] bindings) {
    super(null, _root, 0);
    ImageView ivProduct = (ImageView) bindings[1];
    TextView tvItemWeight = (TextView) bindings[4];
    TextView tvProductName = (TextView) bindings[3];
    TextView tvFdProductPrice = (TextView) bindings[2];
    View divider = (View) bindings[5];
    ConstraintLayout itemRoot = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to _root.
    itemRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
