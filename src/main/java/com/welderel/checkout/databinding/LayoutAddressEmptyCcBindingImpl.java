/*
 * Binds the empty-address layout and drives one thing from data: the root's visibility, taken from
 * mIsVisible. setIsVisible, also reached through setVariable with BR.isVisible, records the value,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and applies VISIBLE or GONE. invalidateAll sets bit 0x2, so the next
 * pass rewrites visibility even if isVisible was never set.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class LayoutAddressEmptyCcBindingImpl extends LayoutAddressEmptyCcBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids take slot 1.
    sViewsWithIds = new SparseIntArray();
    // btn_add_address lands in slot 1 and is cast to AppCompatButton for the base class's
    // btnAddAddress.
    sViewsWithIds.put(R.id.btn_add_address, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutAddressEmptyCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutAddressEmptyCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 is 2. The first
      // pass therefore applies mIsVisible's default false, and the root starts GONE until
      // setIsVisible(true).
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.isVisible == variableId) {
      // The cast unboxes, so a null variable throws NullPointerException and a non-Boolean throws
      // ClassCastException.
      setIsVisible((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(boolean isVisible) {
    this.mIsVisible = isVisible;
    synchronized(this) {
      // OR keeps a pending full rebind (0x2) set while adding the isVisible bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear of the change before the view updates, since the
    // rebind is only scheduled.
    notifyPropertyChanged(BR.isVisible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then clearing under the lock means a setter running during the pass sets a fresh
      // bit and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVisible = mIsVisible;
    // 0x3 covers both the isVisible bit and the full-rebind bit, so either one rewrites
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * 0x1: isVisible, 0x2: full rebind. All bits start set, so the first pass binds everything.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
