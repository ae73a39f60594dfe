package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvelia.customviews.CustomToolbar;

/**
 * The delete-account screen's binding (delete_account_activity_layout, as the mapper names it): its toolbar, and no
 * variable, as DeleteAccountActivity binds none (its binding variable is 0); so nothing is bound and the toolbar keeps the
 * layout's title.
 */
public final class DeleteAccountActivityLayoutBindingImpl extends ToolbarLayoutBinding3 {
  public long mDirtyFlags;

  public DeleteAccountActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull CustomToolbar toolbar) {
    super(bindingComponent, root, toolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
