/*
 * Implements the image-only binding, whose one image view comes from the superclass; one variable
 * id is accepted but only with a null value, and no field is observed. invalidateAll sets a dirty
 * bit and requests a rebind, and executeBindings just clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageOnlyBinding extends ImageBinding {
  /**
   * Pairs one key with slot 1; no code in this class reads it.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public long pendingFlags = 0L;
  
  public ImageOnlyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      ImageView image) {
    super(_bindingComponent, _root, image);
  }

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131429634, 1);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for id 156 after the null check and false for any other id; nothing is stored,
    // and pendingFlags is not touched.
    if (156 == variableId) {
      // only null is accepted for this variable
      if (variable != null) {
        throw new ClassCastException();
      }
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only state ever set; executeBindings treats it like any other nonzero
        // value.
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is updated, so rebinding has no visible effect.
      pendingFlags = 0;
    }
  }
}
