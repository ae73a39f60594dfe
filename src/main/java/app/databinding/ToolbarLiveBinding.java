/*
 * Keeps a custom toolbar's title and group visibility in step with a ToolbarViewModel held in
 * mExtra. Setting the model, or a change to its title or visible LiveData, sets a dirty bit.
 * executeBindings copies and clears the bits, re-registers LiveData observers on the current
 * model's fields and applies only the values whose masks are hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import app.toolbar.ToolbarViewModel;
import com.solvelia.R;
import com.solvelia.customviews.CustomToolbar;

public final class ToolbarLiveBinding extends ToolbarLiveBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.host_container, 2);
  }

  public ToolbarLiveBinding(DataBindingComponent bindingComponent, View root, CustomToolbar toolbar) {
    super(bindingComponent, root, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 means rebind all; it lies inside both the 0xd title mask and the 0xe visibility
        // mask.
        mDirtyFlags = 0x8L;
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
    // 219 is the only id accepted; it stores the model, sets bit 0x4 and notifies, which later
    // refreshes both the title and the visibility.
    if (219 == variableId) {
      mExtra = (ToolbarViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(219);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is extra.title and 1 is extra.visible, the indices used by
    // updateLiveDataRegistration below; they set bits 0x1 and 0x2.
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData extraTitle = (androidx.lifecycle.MutableLiveData) object;
        return onTitleChanged(fieldId);
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData extraVisible = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }
  public final boolean onTitleChanged(int fieldId) {
    // Only field id 0 sets the title bit; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean extraVisibleGetValue = false;
    ToolbarViewModel extra = (ToolbarViewModel) mExtra;
    java.lang.String extraTitleGetValue = null;

    // Worked example: a new visible value alone leaves 0x2, which hits 0xe (0x2|0x4|0x8) but not
    // 0xd (0x1|0x4|0x8), so only the group visibility is applied.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData extraTitle = null;

                if (extra != null) {
                    // read extra.title
                    extraTitle = extra.title;
                }
            // LiveData changes arrive only while the binding has a lifecycle owner; registering
            // null when there is no model drops the old observer.
            updateLiveDataRegistration(0, extraTitle);

                if (extraTitle != null) {
                    // read extra.title.getValue()
                    extraTitleGetValue = (java.lang.String) extraTitle.getValue();
                }
        }
        // A missing model, field or value unboxes to false, so setGroupVisibility receives false.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData extraVisible = null;

                if (extra != null) {
                    // read extra.visible
                    extraVisible = extra.visible;
                }
            updateLiveDataRegistration(1, extraVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(extra.visible.getValue())
                extraVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    extraVisible != null ? (java.lang.Boolean) extraVisible.getValue() : null);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The title may be null when the model or its value is missing.
        ViewUtils.setToolbarTitle((CustomToolbar) this.toolbar, extraTitleGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewUtilsKt.setGroupVisibility((CustomToolbar) this.toolbar, extraVisibleGetValue);
    }
  }
}
