/*
 * Declares the typed binding for the store-slot layout: it exposes the tvDate view, holds the
 * bound StoreSlot, and offers static factories that inflate or bind the layout. Every inflate
 * overload ends in inflateInternal with R.layout.item_store_slot_cc, and the short ones pass
 * DataBindingUtil's default component. Both bind overloads resolve an existing view against the
 * same layout id. setSlot is left abstract so the subclass decides what storing a slot does, while
 * getSlot only reads mSlot back.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;
import core.mobile.shipping.model.DeliveryPickupOption;

/**
 * Binding for item_store_slot_cc, one day of a store's pickup slots. StoreSlotAdapter writes the
 * date label itself and hands the slot in as the only variable.
 */
public abstract class ItemStoreSlotCcBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from the mapped views; being final, it names the same
   * view for the binding's whole life.
   */
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected DeliveryPickupOption.StoreSlot mSlot;

  /**
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding; the
   * subclass passes 0.
   */
  protected ItemStoreSlotCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setSlot(@Nullable DeliveryPickupOption.StoreSlot slot);

  @Nullable
  public DeliveryPickupOption.StoreSlot getSlot() {
    return mSlot;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root is
   * not added to it.
   */
  @NonNull
  public static ItemStoreSlotCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes unchanged to inflateInternal; the non-deprecated overloads fill it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemStoreSlotCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSlotCcBinding>inflateInternal(inflater, R.layout.item_store_slot_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemStoreSlotCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSlotCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSlotCcBinding>inflateInternal(inflater, R.layout.item_store_slot_cc, null, false, component);
  }

  /**
   * Same as the deprecated overload below, with DataBindingUtil's default component filled in.
   */
  public static ItemStoreSlotCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSlotCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_store_slot_cc layout.
    return (ItemStoreSlotCcBinding) bind(component, view, R.layout.item_store_slot_cc);
  }
}
