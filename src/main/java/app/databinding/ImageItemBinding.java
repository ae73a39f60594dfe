/*
 * Binds an image row with no data expressions. It gives its product image to the parent binding
 * and keeps only a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class ImageItemBinding extends ImageRowBinding {
  public static final SparseIntArray viewIdMap;

  /**
   * Stays 0 until invalidateAll sets it to 1, because the constructor does not invalidate.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    // productImg takes slot 1.
    viewIdMap.put(R.id.productImg, 1);
  }

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      ImageView productImg) {
    super(bindingComponent, root, productImg);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every id and ignores the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so field changes never cause a rebind.
    return false;
  }
}
