/*
 * Binds an image overlay layout by passing the secondary image view to its base class. It holds no
 * observable state, so invalidating only sets one dirty bit and requests a rebind, and executing
 * the bindings just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class ImageOverlayBinding extends ImageBaseBinding {
  /**
   * Maps child view ids to slots 1 to 4 of the binding's view array, leaving slot 0 for the root.
   */
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131430080, 1);
    VIEW_ID_MAP.put(R.id.After, 2);
    VIEW_ID_MAP.put(R.id.Before, 3);
    VIEW_ID_MAP.put(R.id.imgPrimary, 4);
  }

  public long dirtyFlags;

  public ImageOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView imgSecondary) {
    super(bindingComponent, root, imgSecondary);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 marks a full refresh; hasPendingBindings stays true until executeBindings resets the
        // flags to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
