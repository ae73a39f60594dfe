/*
 * Carries the two navigation arguments of the dispatch date and time screen in one map keyed by
 * argument name: a DeliveryMethodViewState under dateRangeDelivery and a DeliveryAddress under
 * shippingAddress. Instances come only from fromBundle, fromSavedStateHandle or Builder.build, and
 * each of these paths either puts both keys or throws, so every instance holds both.
 * dateRangeDelivery must be non-null on every path, while shippingAddress may be null. toBundle
 * and toSavedStateHandle write the map back out, storing each value as Parcelable or Serializable
 * depending on its class. equals, hashCode and toString read through the getters.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class DispatchDateAndTimeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and raw, so each getter casts. The map is written only while an
   * instance is being built, never after it is returned.
   */
  private final HashMap arguments = new HashMap();

  private DispatchDateAndTimeFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so setter calls on the Builder
   * after build do not change an args object that is already built.
   */
  private DispatchDateAndTimeFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DispatchDateAndTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DispatchDateAndTimeFragmentArgs __result = new DispatchDateAndTimeFragmentArgs();
    // Lets the bundle find the app's classes when it unparcels the custom argument types. Without
    // it, reading a Parcelable value can fail to resolve its class.
    bundle.setClassLoader(DispatchDateAndTimeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dateRangeDelivery")) {
      // Checked before reading, so a type that can travel in neither form fails with a clear
      // message instead of a cast error.
      if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key mapped to null passes containsKey but is rejected just below, because this argument
      // must be non-null.
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
    } else {
      throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shippingAddress")) {
      DeliveryAddress shippingAddress;
      if (!Parcelable.class.isAssignableFrom(DeliveryAddress.class) && !Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike dateRangeDelivery, a null address is accepted and stored, so getShippingAddress can
      // return null.
      shippingAddress = (DeliveryAddress) bundle.get("shippingAddress");
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DispatchDateAndTimeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DispatchDateAndTimeFragmentArgs __result = new DispatchDateAndTimeFragmentArgs();
    // Mirrors fromBundle with the same required-key and non-null rules, but reads from a
    // SavedStateHandle, so no class loader is set.
    if (savedStateHandle.contains("dateRangeDelivery")) {
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) savedStateHandle.get("dateRangeDelivery");
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
    } else {
      throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shippingAddress")) {
      DeliveryAddress shippingAddress = (DeliveryAddress) savedStateHandle.get("shippingAddress");
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeliveryMethodViewState getDateRangeDelivery() {
    // Never null for a built instance, because every creation path rejects a null
    // dateRangeDelivery.
    return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
  }

  @SuppressWarnings("unchecked")
  public DeliveryAddress getShippingAddress() {
    return (DeliveryAddress) arguments.get("shippingAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Uses the same keys that fromBundle reads, so fromBundle(args.toBundle()) rebuilds an equal
    // object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
      // Parcelable is tried first, so a class that implements both interfaces is stored as
      // Parcelable. A type that implements neither interface throws.
      if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
        __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
      } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
      } else {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shippingAddress")) {
      DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
      // A null address, which the args allow, lands in this branch because casting null always
      // succeeds. It is therefore stored as a null Parcelable whatever the class implements.
      if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
        __result.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(shippingAddress));
      } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
        __result.putSerializable("shippingAddress", (Serializable) Serializable.class.cast(shippingAddress));
      } else {
        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Applies the same Parcelable-first, null-as-Parcelable choice as toBundle, but stores the
    // values into a new SavedStateHandle under the same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
      if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
        __result.set("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
      } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        __result.set("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
      } else {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shippingAddress")) {
      DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
      if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
        __result.set("shippingAddress", (Parcelable) Parcelable.class.cast(shippingAddress));
      } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
        __result.set("shippingAddress", (Serializable) Serializable.class.cast(shippingAddress));
      } else {
        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DispatchDateAndTimeFragmentArgs that = (DispatchDateAndTimeFragmentArgs) object;
    // Key presence is compared before the values. An absent key and a key mapped to null both give
    // a null getter result, and this check tells them apart.
    if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
      return false;
    }
    if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
      return false;
    }
    if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
      return false;
    }
    if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the usual 31 multiplier, with null counting as 0. For example,
    // hashes 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026, and two nulls give 961.
    result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
    result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints through the getters, so a null shippingAddress shows as null.
    return "DispatchDateAndTimeFragmentArgs{"
        + "dateRangeDelivery=" + getDateRangeDelivery()
        + ", shippingAddress=" + getShippingAddress()
        + "}";
  }

  /**
   * Mutable builder for the args. Because build copies its map, one builder can produce several
   * independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery,
        DeliveryAddress shippingAddress) {
      // Rejects null up front even though the parameter is annotated NonNull, because the
      // annotation alone is not enforced at run time.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DispatchDateAndTimeFragmentArgs original) {
      // Copies the original's entries; the argument objects themselves are shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DispatchDateAndTimeFragmentArgs build() {
      DispatchDateAndTimeFragmentArgs result = new DispatchDateAndTimeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShippingAddress(DeliveryAddress shippingAddress) {
      // No null check here, because a null address is a valid value and is stored as is.
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      // Non-null, because both constructors and the setter refuse a null dateRangeDelivery.
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }
  }
}
