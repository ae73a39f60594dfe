/*
 * Finds the dialog root and four named views in one mapping pass and passes them to the abstract
 * binding in its parameter order. After that it only tracks a dirty flag. There are no variables
 * to bind, so the scheduled executeBindings just clears the flag that invalidateAll raised.
 * hasPendingBindings stays true until then.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;

public class DialogRatingCcBindingImpl extends DialogRatingCcBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_vw_title, 1);
    sViewsWithIds.put(R.id.rating_vw_message, 2);
    sViewsWithIds.put(R.id.rating_vw_button_rate_us, 3);
    sViewsWithIds.put(R.id.rating_vw_button_not_now, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogRatingCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 gives slot 0 to the root and slots 1 to 4 to the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRatingCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots run in reverse of the arguments: not-now is slot 4 but is passed first, and the
    // title is slot 1 but is passed last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so hasPendingBindings stays true until the frame runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables; every id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds all ones until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
