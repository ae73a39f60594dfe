/*
 * Implements the header row binding. It finds the row's views once, turns the view state's email
 * into the applicationEmail text, and repeats that work only when something is marked dirty.
 * mDirtyFlags is the shared state: setOrderHeaderInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * Both setOrderHeaderInfo and setVariable request a rebind, and the library later runs
 * executeBindings. executeBindings reads and clears the flags under the object lock, formats the
 * string and passes it to BindingUtilsCC.setBoldString.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState;

public class RowOrderConfirmationHeaderInfoCcBindingImpl extends RowOrderConfirmationHeaderInfoCcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed, so
   * the root card and applicationEmail are reached through their tags, which the constructor then
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.order_details, 2);
    sViewsWithIds.put(R.id.cvDeliveryType, 3);
    sViewsWithIds.put(R.id.viewLine, 4);
    sViewsWithIds.put(R.id.grpDeliveryOption, 5);
    sViewsWithIds.put(R.id.check_green, 6);
    sViewsWithIds.put(R.id.order_title, 7);
    sViewsWithIds.put(R.id.delivery_schedule_ocp_layout, 8);
    sViewsWithIds.put(R.id.image_delivery_schedule, 9);
    sViewsWithIds.put(R.id.txtDeliverySchedule, 10);
    sViewsWithIds.put(R.id.tvDeliverySlot, 11);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RowOrderConfirmationHeaderInfoCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, slots 0 to 11, one per view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the view type the base constructor expects at that position, so slot
   * numbers here must match sViewsWithIds. The 0 tells the base class there are no observable
   * fields, which matches onFieldChange always returning false.
   */
  private RowOrderConfirmationHeaderInfoCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (com.welderel.uidesignsystem.components.TintableImageView) bindings[6]
      , (androidx.compose.ui.platform.ComposeView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (com.welderel.uidesignsystem.components.TintableImageView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (android.view.View) bindings[4]
      );
    this.applicationEmail.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass even before any view state is set, so the email line is written at
    // least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces whatever was pending with bit 0x2. executeBindings
        // tests 0x3, so either bit causes the full rewrite.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true between a set or invalidate and the next executeBindings, which clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the orderHeaderInfo id is accepted. Any other id returns false and changes nothing, and
    // a value of another type makes the cast throw ClassCastException.
    if (BR.orderHeaderInfo == variableId) {
      setOrderHeaderInfo((FAOrderConfirmationOrderDetailViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderHeaderInfo(@Nullable FAOrderConfirmationOrderDetailViewState OrderHeaderInfo) {
    // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the new
    // value.
    this.mOrderHeaderInfo = OrderHeaderInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderHeaderInfo);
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
      // Copying and clearing together under the lock means a setter that runs during this pass
      // raises a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    java.lang.String stringFormatGetStringApplicationG = null;
    FAOrderConfirmationOrderDetailViewState orderHeaderInfo = mOrderHeaderInfo;
    java.lang.String stringFormatGetStringApplicationGoogl = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view state, stringValue stays null and goes as is into both String.format
        // and setBoldString.
        if (orderHeaderInfo != null) {
          stringValue = orderHeaderInfo.getEmail();
        }

        stringFormatGetStringApplicationGoogl = String.format(applicationEmail.getResources().getString(R.string.order_purchase_details), stringValue);

        stringFormatGetStringApplicationG = stringFormatGetStringApplicationGoogl;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setBoldString receives the full sentence and the email separately.
      com.welderel.checkout.base.utils.BindingUtilsCC.setBoldString(this.applicationEmail, stringFormatGetStringApplicationG, stringValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderHeaderInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
