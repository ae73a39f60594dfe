/*
 * Binds one nullable Boolean to a ProgressBar's visibility. setLoading or setVariable stores the
 * value and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies visibility
 * whenever either bit was set. No observable is registered, so changes arrive only through these
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;

public final class LoadingIndicatorBinding extends ViewDataBinding {

  @Bindable
  public Boolean isLoading;

  public long mDirtyFlags;

  public final ProgressBar progressBar;

  public LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root50, ProgressBar progressBar) {
    // Zero local slots, because isLoading is a plain Boolean field and is not observed.
    super(bindingComponent, root50, 0);
    this.progressBar = progressBar;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // dirtyFlags
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final Boolean isLoading = this.isLoading;
    // safeUnbox turns null into false, and the value is not read unless a bit is set. Example:
    // after invalidateAll with isLoading still null, 0x2 & 0x3 is non-zero, so setViewVisibility
    // receives false.
    final boolean isLoadingBoolean = (dirtyFlags & 0x3L) != 0L ? safeUnbox(isLoading) : false;

    if ((dirtyFlags & 0x3L) != 0L) {
      ViewUtilsKt.setViewVisibility(progressBar, isLoadingBoolean);
    }
  }

  @Override
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    switch (mLocalFieldId) {
      default:
      return false;
    }
  }

  public final void setLoading(@Nullable Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 125 before requesting the rebind; this is the same id that setVariable
    // routes here.
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (125 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // dirtyFlags
      mDirtyFlags = 0x2L;
    }
    // 0x2 falls inside the 0x3 mask, so a full invalidation reapplies visibility from the current
    // isLoading.
    requestRebind();
  }

}
