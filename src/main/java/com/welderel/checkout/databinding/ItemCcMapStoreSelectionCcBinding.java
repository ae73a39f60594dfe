/*
 * Declares the view holder for a row that shows a DeliveryPickupOption.Store from the layout
 * item_cc_map_store_selection_cc. It keeps one final reference per view in that layout, plus the
 * bound Store. Static inflate and bind factories create the holder, or attach it to an existing
 * view, through ViewDataBinding using that layout id. The concrete subclass implements setStore
 * and fills the views. Callers inflate or bind first and then call setStore; getStore returns what
 * the last setStore stored, or null before any call.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

import core.mobile.shipping.model.DeliveryPickupOption;

public abstract class ItemCcMapStoreSelectionCcBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView imgVwStore;

  @NonNull
  public final LinearLayoutCompat lytImageStore;

  @NonNull
  public final FAConstraintLayout lytRoot;

  @NonNull
  public final View lytStoreWhoPickup;

  @NonNull
  public final FARadioButton rdBtnStoreSelection;

  @NonNull
  public final TextViewLatoBold txtVwDate;

  @NonNull
  public final TextViewLatoBold txtVwDay;

  @NonNull
  public final TextViewLatoBold txtVwMonth;

  @NonNull
  public final TextViewLatoRegular txtVwOriginalStorePickupCost;

  @NonNull
  public final TextViewLatoRegular txtVwStoreAddress;

  @NonNull
  public final TextViewLatoBold txtVwStoreDistance;

  @NonNull
  public final TextViewLatoBold txtVwStoreName;

  @NonNull
  public final TextViewLatoBold txtVwStorePickupCost;

  /**
   * Backing field for getStore, written only by the subclass's setStore and read by its
   * executeBindings when the row is refreshed; it stays null until setStore runs.
   */
  protected DeliveryPickupOption.Store mStore;

  /**
   * Receives views the subclass has already resolved from the inflated layout and keeps them in
   * the final fields. _localFieldCount is the number of observable fields ViewDataBinding tracks;
   * the subclass passes 0.
   */
  public ItemCcMapStoreSelectionCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, AppCompatImageView imgVwStore,
      LinearLayoutCompat lytImageStore, FAConstraintLayout lytRoot, View lytStoreWhoPickup,
      FARadioButton rdBtnStoreSelection, TextViewLatoBold txtVwDate, TextViewLatoBold txtVwDay,
      TextViewLatoBold txtVwMonth, TextViewLatoRegular txtVwOriginalStorePickupCost,
      TextViewLatoRegular txtVwStoreAddress, TextViewLatoBold txtVwStoreDistance,
      TextViewLatoBold txtVwStoreName, TextViewLatoBold txtVwStorePickupCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.imgVwStore = imgVwStore;
    this.lytImageStore = lytImageStore;
    this.lytRoot = lytRoot;
    this.lytStoreWhoPickup = lytStoreWhoPickup;
    this.rdBtnStoreSelection = rdBtnStoreSelection;
    this.txtVwDate = txtVwDate;
    this.txtVwDay = txtVwDay;
    this.txtVwMonth = txtVwMonth;
    this.txtVwOriginalStorePickupCost = txtVwOriginalStorePickupCost;
    this.txtVwStoreAddress = txtVwStoreAddress;
    this.txtVwStoreDistance = txtVwStoreDistance;
    this.txtVwStoreName = txtVwStoreName;
    this.txtVwStorePickupCost = txtVwStorePickupCost;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than writing views
   * at once, so the views show the new store only after the next binding pass.
   */
  public abstract void setStore(DeliveryPickupOption.Store store);

  public DeliveryPickupOption.Store getStore() {
    return mStore;
  }

  /**
   * Passing null as the component resolves to the deprecated two-argument overload, which inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemCcMapStoreSelectionCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards to the four-argument overload with a null component; root and attachToRoot reach
   * ViewDataBinding.inflateInternal unchanged.
   */
  @NonNull
  public static ItemCcMapStoreSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * item_cc_map_store_selection_cc, because the overload it calls binds against that layout id.
   */
  public static ItemCcMapStoreSelectionCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCcMapStoreSelectionCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemCcMapStoreSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_cc_map_store_selection_cc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCcMapStoreSelectionCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCcMapStoreSelectionCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_cc_map_store_selection_cc, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemCcMapStoreSelectionCcBinding bind(@NonNull View view, Object component) {
    return (ItemCcMapStoreSelectionCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_cc_map_store_selection_cc);
  }
}
