/*
 * Binds an item layout that combines a container, two images and a label, all handed to
 * ItemCardBaseBinding by the constructor. No variables or observables are read, so the binding
 * cycle comes down to setting and clearing a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class ImageTextItemBinding extends ItemCardBaseBinding {
  /**
   * Slot numbers 1 to 5 index the view array built when the bindings are mapped; slot 0 is the
   * root.
   */
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.containerLayout, 1);
    VIEW_ID_MAP.put(R.id.bgImageView, 2);
    VIEW_ID_MAP.put(R.id.linkIconImageView, 3);
    VIEW_ID_MAP.put(R.id.title, 4);
    VIEW_ID_MAP.put(R.id.iconImageView, 5);
  }

  public long dirtyFlags;

  /**
   * The views arrive already resolved, so this constructor neither maps bindings nor requests a
   * first rebind itself.
   */
  public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      ConstraintLayout container, ImageView image, ImageView secondImage, TextView label) {
    super(bindingComponent, root, container, image, secondImage, label);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting this bit makes hasPendingBindings return true until the next executeBindings.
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
