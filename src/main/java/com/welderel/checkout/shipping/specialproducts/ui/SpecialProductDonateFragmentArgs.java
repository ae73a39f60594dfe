/*
 * Holds three navigation arguments in a private map: a delivery method state, a delivery address
 * and a product state. It converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and throw if a key is absent, or if
 * dateRangeDelivery or products holds null. toBundle and toSavedStateHandle write back only the
 * keys present in the map. The nested Builder fills a map of its own and hands it to the private
 * constructor in build, which copies it. equals, hashCode and toString all read the values through
 * the getters.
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

public class SpecialProductDonateFragmentArgs implements NavArgs {
    /**
     * Keys are "dateRangeDelivery", "shippingAddress" and "products", and the raw map makes every
     * getter cast on read. Instances from either reader or from the Builder hold all three keys,
     * and only shippingAddress may map to null.
     */
    private final HashMap arguments;

    /**
     * Starts empty; only the two static readers use this and fill the map key by key.
     */
    private SpecialProductDonateFragmentArgs() {
        arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private SpecialProductDonateFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into a new map, so later setter calls on the Builder whose map was
        // passed in do not change this instance.
        this.arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SpecialProductDonateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SpecialProductDonateFragmentArgs __result = new SpecialProductDonateFragmentArgs();
        // Gives the Bundle this class's loader before bundle.get, so app-defined parcelled types
        // such as DeliveryMethodViewState can be found when the Bundle unparcels its values.
        bundle.setClassLoader(SpecialProductDonateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateRangeDelivery")) {
            // The check tests the declared class, not the value, so if the type is neither
            // Parcelable nor Serializable, every bundle carrying this key fails here before the
            // cast.
            if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns Object, so a value of another type under this key ends in a
            // ClassCastException rather than the argument messages below.
            DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
            // A key that is present but holds null is rejected just like a missing key, which
            // keeps getDateRangeDelivery non-null.
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
        } else {
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shippingAddress")) {
            if (!Parcelable.class.isAssignableFrom(DeliveryAddress.class) && !Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // No null check here: a present key with a null value is stored as null. A missing key
            // still throws below.
            DeliveryAddress shippingAddress = (DeliveryAddress) bundle.get("shippingAddress");
            __result.arguments.put("shippingAddress", shippingAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("products")) {
            if (!Parcelable.class.isAssignableFrom(ShippingProductViewState.class) && !Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
                throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Like dateRangeDelivery, a null products value is rejected even though the key
            // exists.
            ShippingProductViewState products = (ShippingProductViewState) bundle.get("products");
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("products", products);
        } else {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        // Checks run in key order, so with several bad keys the message names the first:
        // dateRangeDelivery, then shippingAddress, then products.
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SpecialProductDonateFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Same presence and null rules as fromBundle, but there is no Parcelable/Serializable
        // check and no class loader step. The typed get relies on the assignment for the cast.
        SpecialProductDonateFragmentArgs __result = new SpecialProductDonateFragmentArgs();
        if (savedStateHandle.contains("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery = savedStateHandle.get("dateRangeDelivery");
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
        } else {
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shippingAddress")) {
            // shippingAddress may be null here too; only its key must be present.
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

    /**
     * Non-null for instances built by the readers or the Builder, since both reject null for this
     * key.
     */
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
        return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    /**
     * The only getter that may return null, whether the key maps to null or is absent.
     */
    public DeliveryAddress getShippingAddress() {
        return (DeliveryAddress) arguments.get("shippingAddress");
    }

    @NonNull
    public ShippingProductViewState getProducts() {
        return (ShippingProductViewState) arguments.get("products");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes a key only if the map contains it, so a round trip through fromBundle keeps the
        // same key set.
        Bundle __result = new Bundle();
        if (arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
            // A null value also takes the Parcelable branch. putParcelable then stores null under
            // the key, which keeps the key present for fromBundle.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
                __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                // Reached only when the type is not Parcelable and the value is non-null. The
                // value is then stored by Java serialization.
                __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
            } else {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("shippingAddress")) {
            DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
                __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("products")) {
            ShippingProductViewState products = (ShippingProductViewState) arguments.get("products");
            if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
                __result.putParcelable("products", Parcelable.class.cast(products));
            } else if (Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
                __result.putSerializable("products", Serializable.class.cast(products));
            } else {
                throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, but stores values with set on a new SavedStateHandle instead of typed
        // Bundle puts.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
                __result.set("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                __result.set("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
            } else {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("shippingAddress")) {
            DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
            // A null address is still set, so contains("shippingAddress") is true when
            // fromSavedStateHandle reads it back.
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
                __result.set("shippingAddress", Parcelable.class.cast(shippingAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                __result.set("shippingAddress", Serializable.class.cast(shippingAddress));
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("products")) {
            ShippingProductViewState products = (ShippingProductViewState) arguments.get("products");
            if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
                __result.set("products", Parcelable.class.cast(products));
            } else if (Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
                __result.set("products", Serializable.class.cast(products));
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
        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SpecialProductDonateFragmentArgs that = (SpecialProductDonateFragmentArgs) object;
        // Key presence is compared before the values. An instance lacking a key therefore differs
        // from one mapping that key to null, although both getters return null.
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
        // Folds the three values with multiplier 31 and counts null as 0. With all three null:
        // 31*1 = 31, then 31*31 = 961, then 961*31 = 29791. Key presence is ignored, which still
        // agrees with equals.
        int result = 1;
        result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
        result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
        result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A missing key and a null value both print as "null".
        return "SpecialProductDonateFragmentArgs{"
                + "dateRangeDelivery=" + getDateRangeDelivery()
                + ", shippingAddress=" + getShippingAddress()
                + ", products=" + getProducts()
                + "}";
    }

    /**
     * Mutable holder used to make or change argument sets. Each build call yields an instance with
     * its own copy of the current map.
     */
    public static final class Builder {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SpecialProductDonateFragmentArgs original) {
            // Copies the original's map, so setters on this Builder leave the original instance
            // unchanged.
            this.arguments = new HashMap(original.arguments);
        }

        public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
                @NonNull ShippingProductViewState products) {
            // dateRangeDelivery is checked before products, so a call with both null reports
            // dateRangeDelivery.
            this.arguments = new HashMap();
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            // Stored even when null, so the key always exists and toBundle writes it.
            this.arguments.put("shippingAddress", shippingAddress);
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("products", products);
        }

        @NonNull
        public SpecialProductDonateFragmentArgs build() {
            // The private constructor copies this map, so setters called after build do not reach
            // the returned instance.
            SpecialProductDonateFragmentArgs result = new SpecialProductDonateFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
            // Rejecting null here keeps the same non-null rule as the constructor and the readers.
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            return this;
        }

        @NonNull
        public Builder setShippingAddress(DeliveryAddress shippingAddress) {
            // Accepts null and replaces any earlier address, leaving the key present.
            this.arguments.put("shippingAddress", shippingAddress);
            return this;
        }

        @NonNull
        public Builder setProducts(@NonNull ShippingProductViewState products) {
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("products", products);
            return this;
        }

        /**
         * Reads this Builder's current map, including changes made by setters after construction.
         */
        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        }

        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) arguments.get("shippingAddress");
        }

        @NonNull
        public ShippingProductViewState getProducts() {
            return (ShippingProductViewState) arguments.get("products");
        }
    }
}
