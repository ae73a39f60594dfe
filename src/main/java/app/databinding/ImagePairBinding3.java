/*
 * Binds a two image layout whose left and right views the base class holds. It accepts only the
 * variable id 165, and its binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.home.model.ProductSection;
import com.solvelia.R;

public final class ImagePairBinding3 extends ImagePairBindingBase {
  /**
   * Maps the left and right item view ids to binding slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.left_item, 1);
    sViewsWithIds.put(R.id.right_item, 2);
  }

  public ImagePairBinding3(DataBindingComponent bindingComponent, View root, ImageView leftItem,
      ImageView rightItem) {
    super(bindingComponent, root, leftItem, rightItem);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; hasPendingBindings stays true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (165 == variableId) {
      ProductSection section = (ProductSection) variable;
    }
    else {
      // Any other id returns false, so the caller knows this binding does not take that variable.
      variableSet = false;
    }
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
