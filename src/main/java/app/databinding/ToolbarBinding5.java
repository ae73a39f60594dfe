/*
 * Keeps a toolbar's title in step with InnerProductDetailViewModel. Setting the model marks it
 * dirty and requests a rebind. executeBindings then reads the model's observable title, registers
 * it in slot 0 and pushes its value to the toolbar. Later title changes come back through
 * onFieldChange and start the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelia.customviews.CustomToolbar;

import app.bindingadapters.click.ViewUtils;
import app.productdetail.InnerProductDetailViewModel;
import com.solvelia.R;
import com.solvelia.BR;

public final class ToolbarBinding5 extends ToolbarLayoutBinding3 {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.toolbar, 2);
  }

  /**
   * Bits: 0x1 title changed, 0x2 model set, 0x4 full refresh.
   */
  public long dirtyFlags;

  public ToolbarBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull CustomToolbar toolbar) {
    super(bindingComponent, root
      , toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    if (219 == variableId) {
      this.toolbarViewModel = (InnerProductDetailViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x2L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InnerProductDetailViewModel toolbarViewModel = this.toolbarViewModel;
    String toolbarViewModelTitleGet = null;
    ObservableField<String> toolbarViewModelTitle = null;

    // 0x7 covers every bit, so any change re-reads the title and re-registers slot 0; a null model
    // or a null title gives a null title string.
    if ((dirtyFlags & 0x7L) != 0) {


      if (toolbarViewModel != null) {
        // read toolbarViewModel.title
        toolbarViewModelTitle = toolbarViewModel.getTitle();
      }
      // Passing null when the model is missing drops the listener on a previous title.
      updateRegistration(0, toolbarViewModelTitle);


      if (toolbarViewModelTitle != null) {
        // read toolbarViewModel.title.get()
        toolbarViewModelTitleGet = toolbarViewModelTitle.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, when the title field changes, onFieldChange sets 0x1 and this call runs with
      // the new string.
      ViewUtils.setToolbarTitle(this.toolbar, toolbarViewModelTitleGet);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField<String> toolbarViewModelTitle = (ObservableField<String>) object;
    // ObservableField reports set as BR._all; returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
}
