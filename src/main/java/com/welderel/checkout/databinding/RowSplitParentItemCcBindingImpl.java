/*
 * Turns the single isShippingTypeNovios flag into visibility for two views: the card at binding
 * slot 1 and the recyclerShippingOptionsForNovios list, with one shown and the other gone. The
 * constructor maps the inflated tree into a nine-slot array, hands the slots to the base class and
 * calls invalidateAll so that the first pass runs. Setters and invalidateAll only record bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and applies the views. Bit 0x1 marks a flag change and bit 0x2 marks a full refresh.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;
import com.welderel.uidesignsystem.components.TintableImageView;

public class RowSplitParentItemCcBindingImpl extends RowSplitParentItemCcBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 8 are found by view id. Slots 0, 1 and 2 are not listed here, so mapBindings
    // locates them by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shippingSellerView, 3);
    sViewsWithIds.put(R.id.tvVendidoPor, 4);
    sViewsWithIds.put(R.id.tvSellerName, 5);
    sViewsWithIds.put(R.id.imgSellerName, 6);
    sViewsWithIds.put(R.id.img_info_discount, 7);
    sViewsWithIds.put(R.id.recyclerShippingOptions, 8);
  }

  /**
   * The card has no field on the base class, so it is kept here for executeBindings to toggle.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public RowSplitParentItemCcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 is the root parentConstraint, 1 the card, 2 the novios list, and 3 to 8
    // the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowSplitParentItemCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable object is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        ,(TintableImageView) bindings[7]
        ,(AppCompatImageView) bindings[6]
        ,(ConstraintLayout) bindings[0]
        ,(FARecyclerView) bindings[8]
        ,(FARecyclerView) bindings[2]
        ,(ConstraintLayout) bindings[3]
        ,(TextViewLatoBold) bindings[5]
        ,(TextViewLatoSemiBold) bindings[4]
        );
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    // Clears the tags that were used to find these three views during mapping. setRootTag then
    // marks the root with this binding so it can be looked up from the view.
    this.mboundView1.setTag(null);
    this.parentConstraint.setTag(null);
    this.recyclerShippingOptionsForNovios.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ors, because a full refresh already covers any pending flag change.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has consumed the pending bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isShippingTypeNovios == variableId) {
      // Any other variable id is ignored and reported with false, so the caller knows the variable
      // is not part of this layout.
      setIsShippingTypeNovios((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShippingTypeNovios(boolean IsShippingTypeNovios) {
    mIsShippingTypeNovios = IsShippingTypeNovios;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field is written before notifyPropertyChanged, so listeners that read
    // getIsShippingTypeNovios already see the new value. The views change only when the requested
    // rebind runs.
    notifyPropertyChanged(BR.isShippingTypeNovios);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter call during the pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShippingTypeNovios = mIsShippingTypeNovios;
    int isShippingTypeNoviosRecyclerShippingOptionsVgoneRecyclerShippingOptionsForNoviosVgone = 0;
    int isShippingTypeNoviosVisibleMboundView1InverseBindingAdapterRecyclerShippingOptionsForNoviosVisible = 0;

    // Mask 0x3 covers both a flag change and a full refresh. Example:
    // setIsShippingTypeNovios(true) sets 0x1, so the card gets GONE and the novios list VISIBLE;
    // with false the card is VISIBLE and the list GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      if (isShippingTypeNovios) { 
        dirtyFlags |= 0x28L;
      } else {
        dirtyFlags |= 0x14L;
      }
      // the card and the novios list are shown alternately
      isShippingTypeNoviosVisibleMboundView1InverseBindingAdapterRecyclerShippingOptionsForNoviosVisible = (isShippingTypeNovios) ? View.GONE : View.VISIBLE;
      isShippingTypeNoviosRecyclerShippingOptionsVgoneRecyclerShippingOptionsForNoviosVgone = (isShippingTypeNovios) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(isShippingTypeNoviosVisibleMboundView1InverseBindingAdapterRecyclerShippingOptionsForNoviosVisible);
      this.recyclerShippingOptionsForNovios.setVisibility(isShippingTypeNoviosRecyclerShippingOptionsVgoneRecyclerShippingOptionsForNoviosVgone);
    }
  }
}
