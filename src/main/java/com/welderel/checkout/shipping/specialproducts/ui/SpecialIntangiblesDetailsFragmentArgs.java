/*
 * Holds the two navigation arguments for the special intangibles details screen in one
 * key-to-value map. The "dateRangeDelivery" argument is a required, non-null delivery method
 * state, and "shippingAddress" is a required key whose value may be null. fromBundle and
 * fromSavedStateHandle read both keys back and throw if either key is missing or the delivery
 * state is null. toBundle and toSavedStateHandle write the values out again, choosing Parcelable
 * or Serializable storage for each one. The nested Builder fills the same map, and build passes it
 * to the private copying constructor.
 */
package com.welderel.checkout.shipping.specialproducts.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

public class SpecialIntangiblesDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Whether a key is present is tracked separately from whether its
     * value is null, and equals, toBundle and toSavedStateHandle each check presence first.
     */
    private final HashMap arguments;

    private SpecialIntangiblesDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh HashMap, so later changes to a Builder's map do not reach an
     * instance already built.
     */
    private SpecialIntangiblesDetailsFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SpecialIntangiblesDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeliveryMethodViewState deliveryMethodViewState;
        SpecialIntangiblesDetailsFragmentArgs specialIntangiblesDetailsFragmentArgs = new SpecialIntangiblesDetailsFragmentArgs();
        // Set before any value is read so that custom Parcelable or Serializable classes stored in
        // the bundle can be resolved when they are unpacked.
        bundle.setClassLoader(SpecialIntangiblesDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateRangeDelivery")) {
            // Checks that the declared type can be stored in a bundle at all, and throws before
            // reading the value if it implements neither interface.
            if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of some other type under this key fails the cast with ClassCastException,
            // not with the argument errors below.
            deliveryMethodViewState = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
            if (deliveryMethodViewState != null) {
                specialIntangiblesDetailsFragmentArgs.arguments.put("dateRangeDelivery", deliveryMethodViewState);
            } else {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shippingAddress")) {
            if (!Parcelable.class.isAssignableFrom(DeliveryAddress.class)) {
                if (!Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                    throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Unlike the delivery state, a null address is accepted and stored, leaving the key
            // present with a null value.
            DeliveryAddress deliveryAddress = (DeliveryAddress) bundle.get("shippingAddress");
            specialIntangiblesDetailsFragmentArgs.arguments.put("shippingAddress", deliveryAddress);
            return specialIntangiblesDetailsFragmentArgs;
        }
        // Reached only when the key itself is absent; the address value may be null, but the key
        // is still required.
        throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static SpecialIntangiblesDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SpecialIntangiblesDetailsFragmentArgs specialIntangiblesDetailsFragmentArgs = new SpecialIntangiblesDetailsFragmentArgs();
        DeliveryMethodViewState deliveryMethodViewState;
        // Applies the same presence and null rules as fromBundle, but without the class-loader
        // step or the interface checks.
        if (savedStateHandle.contains("dateRangeDelivery")) {
            deliveryMethodViewState = (DeliveryMethodViewState) savedStateHandle.get("dateRangeDelivery");
            if (deliveryMethodViewState != null) {
                specialIntangiblesDetailsFragmentArgs.arguments.put("dateRangeDelivery", deliveryMethodViewState);
            } else {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shippingAddress")) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) savedStateHandle.get("shippingAddress");
            specialIntangiblesDetailsFragmentArgs.arguments.put("shippingAddress", deliveryAddress);
            return specialIntangiblesDetailsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SpecialIntangiblesDetailsFragmentArgs specialIntangiblesDetailsFragmentArgs = (SpecialIntangiblesDetailsFragmentArgs) obj;
        // Presence is compared before values, so an instance lacking a key never equals one that
        // holds that key with a null value.
        if (this.arguments.containsKey("dateRangeDelivery") != specialIntangiblesDetailsFragmentArgs.arguments.containsKey("dateRangeDelivery")) {
            return false;
        }
        if (getDateRangeDelivery() != null) {
            if (!getDateRangeDelivery().equals(specialIntangiblesDetailsFragmentArgs.getDateRangeDelivery())) {
                return false;
            }
        } else if (specialIntangiblesDetailsFragmentArgs.getDateRangeDelivery() != null) {
            return false;
        }
        if (this.arguments.containsKey("shippingAddress") != specialIntangiblesDetailsFragmentArgs.arguments.containsKey("shippingAddress")) {
            return false;
        }
        if (getShippingAddress() != null) {
            if (!getShippingAddress().equals(specialIntangiblesDetailsFragmentArgs.getShippingAddress())) {
                return false;
            }
        } else if (specialIntangiblesDetailsFragmentArgs.getShippingAddress() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
        return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
    }

    public DeliveryAddress getShippingAddress() {
        return (DeliveryAddress) this.arguments.get("shippingAddress");
    }

    @Override
    public int hashCode() {
        int i;
        int hashCode = 31;
        // Starts at 31, adds the delivery state's hash, multiplies by 31, then adds the address
        // hash, with null counted as 0. For example, hashes 2 and 5 give (31 + 2) * 31 + 5 = 1028.
        // Large hashes wrap around under int arithmetic.
        if (getDateRangeDelivery() != null) {
            i = getDateRangeDelivery().hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 31;
        i = getShippingAddress() != null ? getShippingAddress().hashCode() : 0;
        return hashCode + i;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
            // Parcelable is preferred. A Parcelable type, or a null value, goes through
            // putParcelable; only a non-null value of a non-Parcelable Serializable type uses
            // putSerializable.
            if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && deliveryMethodViewState != null) {
                if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                    bundle.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(deliveryMethodViewState));
                } else {
                    throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
            }
        }
        if (this.arguments.containsKey("shippingAddress")) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
            // Makes the same choice for the address, where a null value is normal and is stored
            // through putParcelable.
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || deliveryAddress == null) {
                bundle.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                bundle.putSerializable("shippingAddress", (Serializable) Serializable.class.cast(deliveryAddress));
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle's Parcelable-or-Serializable choice for each value. A key that is
        // absent from the map is never set in the new handle.
        if (this.arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
            if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && deliveryMethodViewState != null) {
                if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                    savedStateHandle.set("dateRangeDelivery", (Serializable) Serializable.class.cast(deliveryMethodViewState));
                } else {
                    throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
            }
        }
        if (this.arguments.containsKey("shippingAddress")) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || deliveryAddress == null) {
                savedStateHandle.set("shippingAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                savedStateHandle.set("shippingAddress", (Serializable) Serializable.class.cast(deliveryAddress));
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Prints "null" both for an absent key and for a stored null, because the getters read the
        // map directly.
        return "SpecialIntangiblesDetailsFragmentArgs{dateRangeDelivery=" + getDateRangeDelivery() + ", shippingAddress=" + getShippingAddress() + "}";
    }

    /**
     * Mutable counterpart to the args object. Start from an existing instance or from both values,
     * change values with the setters, then call build, which copies the map into a new args
     * object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry, so keys absent from the original stay absent in the builder.
         */
        public Builder(@NonNull SpecialIntangiblesDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public SpecialIntangiblesDetailsFragmentArgs build() {
            return new SpecialIntangiblesDetailsFragmentArgs(this.arguments);
        }

        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
        }

        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) this.arguments.get("shippingAddress");
        }

        @NonNull
        public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState deliveryMethodViewState) {
            if (deliveryMethodViewState == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", deliveryMethodViewState);
            return this;
        }

        @NonNull
        public Builder setShippingAddress(DeliveryAddress deliveryAddress) {
            this.arguments.put("shippingAddress", deliveryAddress);
            return this;
        }

        /**
         * Seeds both keys, so anything built from here carries both arguments; only the delivery
         * state is checked for null.
         */
        public Builder(@NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress) {
            if (deliveryMethodViewState == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", deliveryMethodViewState);
            this.arguments.put("shippingAddress", deliveryAddress);
        }
    }
}
