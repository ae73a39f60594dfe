/*
 * Carries the three navigation arguments of one fragment, dateRangeDelivery, shippingAddress and
 * products, in one private map keyed by those names. Instances are created only through
 * fromBundle, fromSavedStateHandle or Builder.build. Each of these requires all three keys to be
 * present and rejects null for dateRangeDelivery and products, while shippingAddress may be null.
 * toBundle and toSavedStateHandle write the same keys back, so their output can be fed to the
 * matching from method. equals, hashCode and toString all read through the public getters.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialNoviosDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. A key can be present while its value is null, which only
   * shippingAddress allows, so equals checks key presence as well as value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which fromBundle and fromSavedStateHandle then fill directly.
   */
  private SpecialNoviosDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this instance's own map, so later setter
   * calls on the same Builder do not change an instance already built; the stored objects
   * themselves are shared, not copied.
   */
  private SpecialNoviosDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SpecialNoviosDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpecialNoviosDetailsFragmentArgs __result = new SpecialNoviosDetailsFragmentArgs();
    // The class loader is set before any value is read so that Parcelable values of this app's
    // classes can be rebuilt from the bundle.
    bundle.setClassLoader(SpecialNoviosDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dateRangeDelivery")) {
      // The test is on the declared class, not on the stored value, so it gives the same result
      // for every bundle: it never throws when DeliveryMethodViewState implements either
      // interface, and it always throws otherwise.
      if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the key holds an object of another type, this cast throws ClassCastException.
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
    } else {
      // Arguments are read in a fixed order and the first failure stops the method, so a bundle
      // lacking all three keys reports dateRangeDelivery.
      throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shippingAddress")) {
      if (!Parcelable.class.isAssignableFrom(DeliveryAddress.class) && !Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeliveryAddress shippingAddress = (DeliveryAddress) bundle.get("shippingAddress");
      // There is no null check here: the key must exist, but an explicit null value is accepted
      // and stored.
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("products")) {
      if (!Parcelable.class.isAssignableFrom(ShippingProductViewState.class) && !Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
        throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ShippingProductViewState products = (ShippingProductViewState) bundle.get("products");
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("products", products);
    } else {
      throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SpecialNoviosDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SpecialNoviosDetailsFragmentArgs __result = new SpecialNoviosDetailsFragmentArgs();
    // Follows the same presence and null rules as fromBundle, but sets no class loader and makes
    // no interface checks, because the handle returns the stored objects directly.
    if (savedStateHandle.contains("dateRangeDelivery")) {
      // get is generic and takes its type from this variable, so a stored value of another type
      // throws ClassCastException on this line.
      DeliveryMethodViewState dateRangeDelivery = savedStateHandle.get("dateRangeDelivery");
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
    } else {
      throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shippingAddress")) {
      DeliveryAddress shippingAddress = savedStateHandle.get("shippingAddress");
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("products")) {
      ShippingProductViewState products = savedStateHandle.get("products");
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("products", products);
    } else {
      throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeliveryMethodViewState getDateRangeDelivery() {
    return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
  }

  /**
   * Returns null when null was stored for this key.
   */
  public DeliveryAddress getShippingAddress() {
    return (DeliveryAddress) arguments.get("shippingAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ShippingProductViewState getProducts() {
    return (ShippingProductViewState) arguments.get("products");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written. Because each interface test is on the static
    // class, the branch taken is the same on every call for a given type. A null value always goes
    // through putParcelable, so null is stored under the key whatever the type. The exception is
    // reached only for a non-null value whose type implements neither interface.
    Bundle __result = new Bundle();
    if (arguments.containsKey("dateRangeDelivery")) {
      DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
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
    if (arguments.containsKey("products")) {
      ShippingProductViewState products = (ShippingProductViewState) arguments.get("products");
      if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
        __result.putParcelable("products", (Parcelable) Parcelable.class.cast(products));
      } else if (Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
        __result.putSerializable("products", (Serializable) Serializable.class.cast(products));
      } else {
        throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same key names, so fromSavedStateHandle can read the result back.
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
    if (arguments.containsKey("products")) {
      ShippingProductViewState products = (ShippingProductViewState) arguments.get("products");
      if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
        __result.set("products", (Parcelable) Parcelable.class.cast(products));
      } else if (Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
        __result.set("products", (Serializable) Serializable.class.cast(products));
      } else {
        throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpecialNoviosDetailsFragmentArgs that = (SpecialNoviosDetailsFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key mapped to null are not
    // treated as equal.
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
    if (arguments.containsKey("products") != that.arguments.containsKey("products")) {
      return false;
    }
    if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination in field order. With all three getters returning null,
    // the result goes 1, then 31, then 961, then 29791.
    int result = 1;
    result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
    result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
    result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints a null shippingAddress as the text null.
    return "SpecialNoviosDetailsFragmentArgs{"
        + "dateRangeDelivery=" + getDateRangeDelivery()
        + ", shippingAddress=" + getShippingAddress()
        + ", products=" + getProducts()
        + "}";
  }

  /**
   * Mutable holder for building a new instance, either from an existing one or from three fresh
   * values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SpecialNoviosDetailsFragmentArgs original) {
      // Copies the entries, so setter calls on this builder never change original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery,
        DeliveryAddress shippingAddress, @NonNull ShippingProductViewState products) {
      // Validation happens inside the constructor, so a builder holding a null required value
      // cannot be obtained.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("products", products);
    }

    @NonNull
    public SpecialNoviosDetailsFragmentArgs build() {
      // Nothing is validated again here, since the constructors and setters already enforce the
      // null rules. Each call returns an instance with its own copy of the map.
      SpecialNoviosDetailsFragmentArgs result = new SpecialNoviosDetailsFragmentArgs(arguments);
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
      // Accepts null and overwrites any earlier address.
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProducts(@NonNull ShippingProductViewState products) {
      // Rejecting null here keeps the non-null promise of getProducts on every instance built
      // later.
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("products", products);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      // Builder getters return the builder's current values, including changes made after
      // construction.
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShippingProductViewState getProducts() {
      return (ShippingProductViewState) arguments.get("products");
    }
  }
}
