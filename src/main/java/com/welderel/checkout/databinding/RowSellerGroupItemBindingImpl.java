/*
 * Turns the two bound values of a seller group row into view state. The flag shows or hides the
 * delete button, the product count and the product image list, and the split data supplies the
 * delivery option list for the second recycler. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views tied to the bits that were set. Bit 0x1 marks split data, 0x2 the flag and 0x4 a
 * full refresh, so the constructor's invalidateAll makes the first pass bind everything.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.BR;
import com.welderel.checkout.base.utils.BindingAdapterKt;
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption;
import com.welderel.checkout.shipping.model.SplitProductDeliveryOptionData;
import com.welderel.checkout.shipping.model.SplitProducts;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

import java.util.ArrayList;

public class RowSellerGroupItemBindingImpl extends RowSellerGroupItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4; the field
   * is read and written only inside synchronized blocks.
   */
  private long mDirtyFlags = -1L;

  public RowSellerGroupItemBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses five slots. With no id map, the layout's binding tags alone decide which view lands in
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowSellerGroupItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, so the indices are not
    // sequential: 3 is the delete button, 1 the count, 2 the image list and 4 the delivery option
    // list.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[3]
        , (TextViewLatoBold) bindings[1]
        , (FARecyclerView) bindings[2]
        , (FARecyclerView) bindings[4]
        );
    // Clears the binding tags that the mapping step read.
    this.containerSplit.setTag(null);
    this.imgDelete.setTag(null);
    this.productCount.setTag(null);
    this.productImages.setTag(null);
    this.recyclerDeliveryOptions.setTag(null);
    // Tags the root with this binding so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell the value was not taken.
    if (BR.splitData == variableId) {
      setSplitData((SplitProducts) variable);
    }
    else if (BR.isNoviosProduct == variableId) {
      // The cast unboxes the value, so passing null for this variable throws a
      // NullPointerException.
      setIsNoviosProduct((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplitData(SplitProducts SplitData) {
    this.mSplitData = SplitData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are notified before the rebind is scheduled; the views change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.splitData);
    super.requestRebind();
  }
  @Override
  public void setIsNoviosProduct(boolean IsNoviosProduct) {
    this.mIsNoviosProduct = IsNoviosProduct;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isNoviosProduct);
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
      // The bits are read and zeroed in one step, so a setter that runs during this pass sets new
      // bits and gets its own later rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplitProducts splitData = mSplitData;
    boolean isNoviosProduct = mIsNoviosProduct;
    ArrayList<BaseShippingDeliveryOption> javaUtilListDeliveryOption = null;
    int isNoviosProductViewGONEViewVISIBLE = 0;
    SplitProductDeliveryOptionData splitDataSplitProductDeliveryOptionData = null;

    // Mask 0x5 tests for split data or a full refresh; a null SplitProducts or null delivery
    // option data leaves the list null instead of throwing.
    if ((dirtyFlags & 0x5L) != 0) {



          // read splitData.splitProductDeliveryOptionData
          splitDataSplitProductDeliveryOptionData = (splitData != null) ? splitData.getSplitProductDeliveryOptionData() : null;


          // read splitData.splitProductDeliveryOptionData.deliveryOption
          javaUtilListDeliveryOption = (splitDataSplitProductDeliveryOptionData != null) ? splitDataSplitProductDeliveryOptionData.getDeliveryOption() : null;
    }
    // Mask 0x6 tests for the flag or a full refresh. For example, setIsNoviosProduct(true) alone
    // gives flags 0x2, so this block yields View.GONE while both 0x5 blocks are skipped and the
    // delivery list stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {
          if ((dirtyFlags & 0x6L) != 0) {
              if (isNoviosProduct) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
          }


          // read isNoviosProduct ? View.GONE : View.VISIBLE
          isNoviosProductViewGONEViewVISIBLE = (isNoviosProduct) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // All three views get the same visibility, so they are shown or hidden together; the
      // container and the delivery option list are not affected.
      this.imgDelete.setVisibility(isNoviosProductViewGONEViewVISIBLE);
      this.productCount.setVisibility(isNoviosProductViewGONEViewVISIBLE);
      this.productImages.setVisibility(isNoviosProductViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapterKt.addRecyclerViewItems(this.recyclerDeliveryOptions, javaUtilListDeliveryOption);
    }
  }
}
