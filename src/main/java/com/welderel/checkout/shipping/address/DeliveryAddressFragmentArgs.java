/*
 * Holds the navigation arguments of the delivery address screen: one required
 * DeliveryMethodViewState stored under the key "dateRangeDelivery" in a private map. Instances
 * come from fromBundle or fromSavedStateHandle, which read and validate that key, or from the
 * nested Builder. toBundle and toSavedStateHandle write the value back under the same key, so that
 * key string must match in every method. equals, hashCode and toString all read the value through
 * getDateRangeDelivery.
 */
package com.welderel.checkout.shipping.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

public class DeliveryAddressFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are untyped, so every read casts.
   */
  private final HashMap arguments;

  private DeliveryAddressFragmentArgs() {
    this.arguments = new HashMap();
  }

  /**
   * Copies the entries into a fresh map, so later setDateRangeDelivery calls on the Builder that
   * produced this instance do not change it.
   */
  private DeliveryAddressFragmentArgs(HashMap hashMap) {
    HashMap hashMap2 = new HashMap();
    this.arguments = hashMap2;
    hashMap2.putAll(hashMap);
  }

  @NonNull
  public static DeliveryAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeliveryAddressFragmentArgs deliveryAddressFragmentArgs = new DeliveryAddressFragmentArgs();
    // Sets the class loader before any read so that unparcelling the stored value resolves
    // DeliveryMethodViewState through this class's loader.
    bundle.setClassLoader(DeliveryAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dateRangeDelivery")) {
      // The type check throws before reading if the class is neither Parcelable nor Serializable;
      // the value is then fetched untyped and cast.
      if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class)
          && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
      // A present key holding null is rejected just like a missing key, both with
      // IllegalArgumentException.
      if (deliveryMethodViewState == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      deliveryAddressFragmentArgs.arguments.put("dateRangeDelivery", deliveryMethodViewState);
      return deliveryAddressFragmentArgs;
    }
    // Reached only when the key is absent; there is no default value to fall back on.
    throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
  }

  @NonNull
  public static DeliveryAddressFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DeliveryAddressFragmentArgs deliveryAddressFragmentArgs = new DeliveryAddressFragmentArgs();
    // Same presence and null validation as fromBundle, without the class loader step or the type
    // check.
    if (savedStateHandle.contains("dateRangeDelivery")) {
      DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) savedStateHandle.get("dateRangeDelivery");
      if (deliveryMethodViewState == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      deliveryAddressFragmentArgs.arguments.put("dateRangeDelivery", deliveryMethodViewState);
      return deliveryAddressFragmentArgs;
    }
    throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
  }

  @Override 
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      DeliveryAddressFragmentArgs deliveryAddressFragmentArgs = (DeliveryAddressFragmentArgs) obj;
      // Instances differ if only one holds the key; otherwise the values are compared with equals,
      // and two nulls count as equal.
      if (this.arguments.containsKey("dateRangeDelivery") != deliveryAddressFragmentArgs.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      return getDateRangeDelivery() == null ? deliveryAddressFragmentArgs.getDateRangeDelivery() == null : getDateRangeDelivery().equals(deliveryAddressFragmentArgs.getDateRangeDelivery());
    }
    return false;
  }

  @NonNull
  public DeliveryMethodViewState getDateRangeDelivery() {
    return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
  }

  @Override 
  public int hashCode() {
    // 31 plus the value's hash, or just 31 when absent; for example, a value hashing to 5 gives
    // 36.
    return 31 + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
      // Parcelable is tried first and Serializable only when the class is not Parcelable; a null
      // value is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || deliveryMethodViewState == null) {
        bundle.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
      } else {
        if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          bundle.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(deliveryMethodViewState));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    // If the key was never stored, the bundle comes back empty.
    return bundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle savedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
      // Same Parcelable-then-Serializable choice as toBundle, applied to a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || deliveryMethodViewState == null) {
        savedStateHandle.set("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
      } else {
        if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          savedStateHandle.set("dateRangeDelivery", (Serializable) Serializable.class.cast(deliveryMethodViewState));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    // If the key was never stored, the handle comes back empty.
    return savedStateHandle;
  }

  @Override 
  public String toString() {
    return "DeliveryAddressFragmentArgs{dateRangeDelivery=" + getDateRangeDelivery() + "}";
  }

  /**
   * Mutable builder: start from an existing instance or from the required value, adjust it with
   * setDateRangeDelivery, then call build, which copies the map.
   */
  public static final class Builder {
    private final HashMap arguments;

    public Builder(@NonNull DeliveryAddressFragmentArgs deliveryAddressFragmentArgs) {
      HashMap hashMap = new HashMap();
      this.arguments = hashMap;
      // Copies the source map, so setting values on the builder leaves the source instance
      // unchanged.
      hashMap.putAll(deliveryAddressFragmentArgs.arguments);
    }

    public Builder(@NonNull DeliveryMethodViewState deliveryMethodViewState) {
      HashMap hashMap = new HashMap();
      this.arguments = hashMap;
      // Null is rejected at runtime, since the @NonNull annotation alone does not stop a null from
      // being passed.
      if (deliveryMethodViewState != null) {
        hashMap.put("dateRangeDelivery", deliveryMethodViewState);
        return;
      }
      throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public DeliveryAddressFragmentArgs build() {
      return new DeliveryAddressFragmentArgs(this.arguments);
    }

    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
    }

    @NonNull
    public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState deliveryMethodViewState) {
      // Same null rule as the constructor; returns this so calls can be chained before build.
      if (deliveryMethodViewState != null) {
        this.arguments.put("dateRangeDelivery", deliveryMethodViewState);
        return this;
      }
      throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
    }
  }
}
