/*
 * Carries two navigation arguments, a delivery method state under the key "dateRangeDelivery" and
 * a delivery address under "shippingAddress", in one untyped map keyed by name. The static
 * fromBundle and fromSavedStateHandle read both keys and throw if either key is absent, and
 * toBundle and toSavedStateHandle write back whichever keys the map holds. The nested Builder
 * either copies an existing instance's map or is seeded with both values, then passes its map to
 * the private map constructor. Two instances are equal when each key is present in both or absent
 * in both and the two values are equal.
 */
package com.welderel.checkout.shipping.dispatchexpress;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

public class DispatchExpressReceiverFragmentArgs implements NavArgs {
  /**
   * Each key string is repeated in every reader, writer and getter, so renaming a key means
   * changing it in all of them, the Builder included.
   */
  private final HashMap arguments = new HashMap();

  private DispatchExpressReceiverFragmentArgs() {
  }

  /**
   * putAll copies the entries, so Builder setter calls made after build() do not change an
   * instance that has already been built.
   */
  private DispatchExpressReceiverFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DispatchExpressReceiverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DispatchExpressReceiverFragmentArgs __result = new DispatchExpressReceiverFragmentArgs();
    // Sets the loader used when the bundle unparcels its values, so that app classes such as
    // DeliveryMethodViewState and DeliveryAddress can be rebuilt when bundle.get runs below.
    bundle.setClassLoader(DispatchExpressReceiverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dateRangeDelivery")) {
      // The check tests the declared class, not the passed value, so for a given class it either
      // always passes or always throws.
      if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class)
          && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
      // A present key mapped to null is rejected here, while shippingAddress below may be stored
      // as null.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
    } else {
      throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shippingAddress")) {
      DeliveryAddress shippingAddress;
      if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
        // No null check here: a key mapped to null stores null, and getShippingAddress then
        // returns null.
        shippingAddress = (DeliveryAddress) bundle.get("shippingAddress");
      } else {
        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      // The key must exist even though its value may be null.
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static DispatchExpressReceiverFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DispatchExpressReceiverFragmentArgs __result = new DispatchExpressReceiverFragmentArgs();
    // Same presence and null rules as fromBundle, but with no class check and no class loader
    // step.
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
    return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
  }

  @SuppressWarnings("unchecked")
  public DeliveryAddress getShippingAddress() {
    return (DeliveryAddress) arguments.get("shippingAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written, so an absent argument stays absent after a
    // round trip.
    if (arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
      // A null value takes the Parcelable branch because casting null succeeds. For example, a
      // null shippingAddress is written as a null entry under its key, and fromBundle then finds
      // the key and accepts the null.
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
    // Mirrors toBundle key by key, storing each value in the handle under the same key with the
    // same Parcelable-then-Serializable choice.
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
    DispatchExpressReceiverFragmentArgs that = (DispatchExpressReceiverFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null are
    // unequal even though both getters return null.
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
    // Combines with a multiplier of 31, so with value hashes a and b the result is 31*(31+a)+b =
    // 961+31a+b, a null value counting as 0. Key presence is ignored here, which still keeps equal
    // instances at equal hashes.
    result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
    result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DispatchExpressReceiverFragmentArgs{"
        + "dateRangeDelivery=" + getDateRangeDelivery()
        + ", shippingAddress=" + getShippingAddress()
        + "}";
  }

  /**
   * Keeps its own map, so each build() call copies the builder's current entries into a new,
   * independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DispatchExpressReceiverFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DispatchExpressReceiverFragmentArgs build() {
      DispatchExpressReceiverFragmentArgs result = new DispatchExpressReceiverFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns whatever the builder's map holds, which both constructors fill and
     * setDateRangeDelivery keeps non-null.
     */
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
      // Rejects null explicitly because the @NonNull annotation alone does not stop a null at
      // runtime.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    /**
     * Both values must be passed, but only the first is null-checked, so a builder seeded with a
     * null address is accepted.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery,
        DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      // Stores the address even when null, so the key is present and toBundle writes it as a null
      // entry.
      this.arguments.put("shippingAddress", shippingAddress);
    }

    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShippingAddress(DeliveryAddress shippingAddress) {
      // Accepts null, unlike setDateRangeDelivery, which matches fromBundle storing a null address
      // without complaint.
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }
  }
}
