/*
 * Binds the validate-account screen to a ValidateAccountViewModel so that the progress layout is
 * shown only while the model's loading observable is true. setVariable stores the model and marks
 * bit 2, invalidateAll marks bit 4, and a change in the observed loading flag marks bit 1.
 * requestRebind leads to executeBindings, which snapshots and clears the bits, re-registers the
 * loading observable in slot 0, and sets the visibility when any of the three bits is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import com.google.android.material.button.MaterialButton;
import com.solvelia.core.base.BaseViewModel3;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.customviews.ProgressBarLayout;
import com.solvelia.ui.login.validateaccount.ValidateAccountViewModel;
import com.solvelia.widget.digitview.DigitTextView;

public final class ValidateAccountBinding2 extends ValidateAccountBinding {
  /**
   * Pairs four keys with slots 2 to 5; no code in this class reads it.
   */
  public static final SparseIntArray sparseIds;
  
  /**
   * Bits: 1 loading flag changed, 2 view model set, 4 full refresh.
   */
  public long pendingFlags;
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags == 0L)
        return false;
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 219 is accepted; any other id returns false and leaves everything unchanged.
    if (219 != variableId)
      return false;
    // A non-null value of another type throws ClassCastException here, before any flag changes;
    // null is stored.
    this.viewModel = (ValidateAccountViewModel) variable;
    synchronized (this) {
      this.pendingFlags |= 2L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int bitIndex, final Object object, final int fieldId) {
    // Only slot 0, the loading observable, is watched; a fieldId other than 0 or any other slot
    // returns false without marking a bit.
    switch (bitIndex) {
    case 0: {
        ObservableBoolean viewModelIsLoading = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    default:
        return false;
    }
  }
  
  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a change arriving during the pass sets a fresh
      // bit for the next one.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    ValidateAccountViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelIsLoading = null;
    boolean loading = false;
    int progressLayoutVISIBILITY = 0;
    // Any of bits 1, 2 or 4 triggers the work, so a new model, a loading change and a full refresh
    // all take the same path.
    if ((pendingFlags & 7L) != 0L) {
      if (viewModel != null) {
        viewModelIsLoading = viewModel.isLoading();
      }
      // Registering even when the observable is null drops the old registration, so a replaced
      // model stops driving updates.
      updateRegistration(0, viewModelIsLoading);
      if (viewModelIsLoading != null)
        loading = viewModelIsLoading.get();
      if ((pendingFlags & 7L) != 0L)
        pendingFlags |= loading ? 16L : 8L ;
      // View.GONE is 8. For example, loading true leaves 0 (VISIBLE), while false, or a null model
      // or observable, hides the layout.
      if (!loading)
        progressLayoutVISIBILITY = 8;
    } 
    if ((pendingFlags & 7L) != 0L)
      this.progressLayout.setVisibility(progressLayoutVISIBILITY);
  }
  
  static {
    sparseIds = new SparseIntArray();
    sparseIds.put(2131428178, 2);
    sparseIds.put(2131430721, 3);
    sparseIds.put(2131428368, 4);
    sparseIds.put(2131427731, 5);
  }
  
  public ValidateAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton button, CustomToolbar toolbar, DigitTextView digitView, ProgressBarLayout progressLayout, TextView textView) {
    super(bindingComponent, root, button, toolbar, digitView, progressLayout, textView);
  }
}
