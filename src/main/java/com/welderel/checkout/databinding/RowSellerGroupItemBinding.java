/*
 * Exposes the views of the row_seller_group_item layout as typed fields and holds two bound
 * values, a SplitProducts and a boolean flag, which a concrete subclass turns into view state.
 * Callers get an instance from one of the inflate overloads or from bind on an existing view. Each
 * overload ends in the library's inflateInternal or bind with the same layout resource, and uses
 * the default binding component unless one is passed. Values go in through the abstract setters,
 * and the plain getters return whatever the last setter stored.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.model.SplitProducts;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public abstract class RowSellerGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerSplit;

  @NonNull
  public final ImageButton imgDelete;

  @NonNull
  public final TextViewLatoBold productCount;

  @NonNull
  public final FARecyclerView productImages;

  @NonNull
  public final FARecyclerView recyclerDeliveryOptions;

  /**
   * Holds the last value given to setIsNoviosProduct and is false until a setter runs.
   */
  protected boolean mIsNoviosProduct;

  /**
   * Holds the last SplitProducts given to setSplitData and is null until set.
   */
  protected SplitProducts mSplitData;

  public RowSellerGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerSplit, ImageButton imgDelete, TextViewLatoBold productCount,
      FARecyclerView productImages, FARecyclerView recyclerDeliveryOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSplit = containerSplit;
    this.imgDelete = imgDelete;
    this.productCount = productCount;
    this.productImages = productImages;
    this.recyclerDeliveryOptions = recyclerDeliveryOptions;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views do not change at once.
   */
  public abstract void setIsNoviosProduct(boolean IsNoviosProduct);

  public abstract void setSplitData(SplitProducts splitData);

  public boolean getIsNoviosProduct() {
    return mIsNoviosProduct;
  }

  public SplitProducts getSplitData() {
    return mSplitData;
  }

  @NonNull
  public static RowSellerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSellerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // added to it.
    return ViewDataBinding.<RowSellerGroupItemBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_seller_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSellerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSellerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container and the
    // caller must add it.
    return ViewDataBinding.<RowSellerGroupItemBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_seller_group_item, null, false, component);
  }

  public static RowSellerGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSellerGroupItemBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // depends on the view coming from this layout.
    return (RowSellerGroupItemBinding)bind(component, view, CheckoutResourceIds.layout.row_seller_group_item);
  }
}
