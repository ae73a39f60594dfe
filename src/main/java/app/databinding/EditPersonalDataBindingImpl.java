package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.personaldata.ui.EditPersonalDataViewModel;

import com.solvelia.BR;
import com.solvelia.R;

/**
 * The layout's root (slot 0) carries the tag; the gender spinner (slot 1) is found by its id.
 * Dirty bit 0x1 marks a new view model, 0x2 a full rebind.
 */
public class EditPersonalDataBindingImpl extends EditPersonalDataBindingBase {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.genderSpinner, 1);
  }

  private long mDirtyFlags = -1L;

  public EditPersonalDataBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private EditPersonalDataBindingImpl(View root, Object[] bindings) {
    super(null, root, (Spinner) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((EditPersonalDataViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EditPersonalDataViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change concerns this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The layout binds no expression: the fragment fills the spinner itself.
  }
}
