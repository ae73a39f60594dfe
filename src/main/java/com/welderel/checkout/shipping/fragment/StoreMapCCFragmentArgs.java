/*
 * Holds the four arguments passed to the store map screen in one map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. The two from-methods read every key in
 * a fixed order and throw on the first one that is absent, so a returned instance always carries
 * all four. dateRangeDelivery and deliveryGroupSellerId must also be non-null, while
 * shippingAddress may be null. toBundle and toSavedStateHandle write back under the same keys the
 * from-methods read. The nested Builder starts from explicit values or from an existing instance,
 * and hands its map to the private constructor, which copies it.
 */
package com.welderel.checkout.shipping.fragment;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class StoreMapCCFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value. Values are read back by cast, so each key must hold the type
     * its getter expects, or that getter throws ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the from-methods, which then fill the map themselves.
     */
    private StoreMapCCFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later changes to the builder
     * leave the built arguments unchanged; the value objects themselves are shared, not copied.
     */
    private StoreMapCCFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static StoreMapCCFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StoreMapCCFragmentArgs storeMapCCFragmentArgs = new StoreMapCCFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal the app's own
        // Parcelable or Serializable classes for the delivery state and address.
        bundle.setClassLoader(StoreMapCCFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateRangeDelivery")) {
            // The check is on the declared type, not on the stored value, so it gives the same
            // answer on every call. It only rejects a type that cannot be stored in a Bundle at
            // all.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) ||
                    Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                DeliveryMethodViewState deliveryMethodViewState =
                        (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
                // A key that is present but mapped to null is rejected too, with a message that
                // differs from the missing-key case.
                if (deliveryMethodViewState == null) {
                    throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
                }
                storeMapCCFragmentArgs.arguments.put("dateRangeDelivery",
                        deliveryMethodViewState);
            } else {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Each required key fails with IllegalArgumentException when absent. They are checked
            // in the order dateRangeDelivery, shippingAddress, isLaunchFromShipping,
            // deliveryGroupSellerId, so the message names the first one missing.
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shippingAddress")) {
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                // No null check here: shippingAddress is the one object argument allowed to be
                // null, so a key mapped to null stores null.
                storeMapCCFragmentArgs.arguments.put("shippingAddress", (DeliveryAddress) bundle.get("shippingAddress"));
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isLaunchFromShipping")) {
            // getBoolean falls back to false if the value stored under the key is not a boolean.
            storeMapCCFragmentArgs.arguments.put("isLaunchFromShipping", bundle.getBoolean("isLaunchFromShipping"));
        } else {
            throw new IllegalArgumentException("Required argument \"isLaunchFromShipping\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliveryGroupSellerId")) {
            // getString yields null both for a null value and for a non-String value under this
            // key, and the check below rejects either.
            String deliveryGroupSellerId = bundle.getString("deliveryGroupSellerId");
            if (deliveryGroupSellerId == null) {
                throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
            }
            storeMapCCFragmentArgs.arguments.put("deliveryGroupSellerId", deliveryGroupSellerId);
            // Reached only after all four keys were stored; any missing key throws above, so a
            // half-filled instance is never returned.
            return storeMapCCFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"deliveryGroupSellerId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static StoreMapCCFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle but reads from a SavedStateHandle, so no class loader or type check
        // precedes the casts.
        StoreMapCCFragmentArgs storeMapCCFragmentArgs = new StoreMapCCFragmentArgs();
        if (savedStateHandle.contains("dateRangeDelivery")) {
            DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) savedStateHandle.get("dateRangeDelivery");
            if (deliveryMethodViewState == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            storeMapCCFragmentArgs.arguments.put("dateRangeDelivery", deliveryMethodViewState);
        } else {
            throw new IllegalArgumentException("Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shippingAddress")) {
            // As in fromBundle, a null address is accepted and stored.
            storeMapCCFragmentArgs.arguments.put("shippingAddress", (DeliveryAddress) savedStateHandle.get("shippingAddress"));
        } else {
            throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isLaunchFromShipping")) {
            // The stored value must be a non-null Boolean, since it is unboxed directly before
            // being boxed again into the map.
            boolean booleanValue = ((Boolean) savedStateHandle.get("isLaunchFromShipping")).booleanValue();
            storeMapCCFragmentArgs.arguments.put("isLaunchFromShipping", Boolean.valueOf(booleanValue));
        } else {
            throw new IllegalArgumentException("Required argument \"isLaunchFromShipping\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deliveryGroupSellerId")) {
            String str = (String) savedStateHandle.get("deliveryGroupSellerId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
            }
            storeMapCCFragmentArgs.arguments.put("deliveryGroupSellerId", str);
            return storeMapCCFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"deliveryGroupSellerId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal when each argument is present in both or absent in both and the
     * present values match. Object values are compared null-safely, and isLaunchFromShipping is
     * compared by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares getClass rather than using instanceof, so only exact instances of this class
        // can match.
        if (obj != null && getClass() == obj.getClass()) {
            StoreMapCCFragmentArgs storeMapCCFragmentArgs = (StoreMapCCFragmentArgs) obj;
            if (this.arguments.containsKey("dateRangeDelivery") != storeMapCCFragmentArgs.arguments.containsKey("dateRangeDelivery")) {
                return false;
            }
            if (getDateRangeDelivery() != null ? getDateRangeDelivery().equals(storeMapCCFragmentArgs.getDateRangeDelivery()) : storeMapCCFragmentArgs.getDateRangeDelivery() == null) {
                if (this.arguments.containsKey("shippingAddress") != storeMapCCFragmentArgs.arguments.containsKey("shippingAddress")) {
                    return false;
                }
                if (getShippingAddress() != null ? getShippingAddress().equals(storeMapCCFragmentArgs.getShippingAddress()) : storeMapCCFragmentArgs.getShippingAddress() == null) {
                    if (this.arguments.containsKey("isLaunchFromShipping") != storeMapCCFragmentArgs.arguments.containsKey("isLaunchFromShipping")) {
                        return false;
                    }
                    if (getIsLaunchFromShipping() != storeMapCCFragmentArgs.getIsLaunchFromShipping()) {
                        return false;
                    }
                    if (this.arguments.containsKey("deliveryGroupSellerId") != storeMapCCFragmentArgs.arguments.containsKey("deliveryGroupSellerId")) {
                        return false;
                    }
                    // Last field, compared null-safely; reaching here means the first three
                    // already matched.
                    return getDeliveryGroupSellerId() == null ? storeMapCCFragmentArgs.getDeliveryGroupSellerId() == null : getDeliveryGroupSellerId().equals(storeMapCCFragmentArgs.getDeliveryGroupSellerId());
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
        // Cast from the map. The value is non-null for any instance from the from-methods or the
        // Builder, since both reject a null here.
        return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
    }

    @NonNull
    public String getDeliveryGroupSellerId() {
        return (String) this.arguments.get("deliveryGroupSellerId");
    }

    /**
     * Unboxes the stored flag. Every instance built through the from-methods or the Builder holds
     * this key, so the lookup finds a value there.
     */
    public boolean getIsLaunchFromShipping() {
        return ((Boolean) this.arguments.get("isLaunchFromShipping")).booleanValue();
    }

    /**
     * May return null, since both Builder constructors paths and setShippingAddress accept a null
     * address.
     */
    public DeliveryAddress getShippingAddress() {
        return (DeliveryAddress) this.arguments.get("shippingAddress");
    }

    /**
     * Combines the fields in the same order equals checks them, so equal instances hash alike.
     * Example: if dateRangeDelivery hashes to 1 and the address is null, Arrays.hashCode gives
     * 31*(31+1)+0 = 992. With isLaunchFromShipping true, that becomes (992*31+1)*31 = 953343, and
     * the seller id's hash is then added.
     */
    public int hashCode() {
        return ((Arrays.hashCode(new Object[]{getDateRangeDelivery(), getShippingAddress()}) * 31 + (getIsLaunchFromShipping() ? 1 : 0)) * 31) + (getDeliveryGroupSellerId() != null ? getDeliveryGroupSellerId().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
            // A null value always takes the Parcelable branch, because casting null succeeds for
            // any type, and stores a null entry under the key. For a class that is both Parcelable
            // and Serializable, Parcelable wins because it is checked first.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || deliveryMethodViewState == null) {
                bundle.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                serializable = (Serializable) Serializable.class.cast(deliveryMethodViewState);
                bundle.putSerializable("dateRangeDelivery", serializable);
            } else {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("shippingAddress")) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || deliveryAddress == null) {
                bundle.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                serializable = (Serializable) Serializable.class.cast(deliveryAddress);
                bundle.putSerializable("shippingAddress", serializable);
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isLaunchFromShipping")) {
            // Written as a primitive so that fromBundle's getBoolean reads it back unchanged.
            bundle.putBoolean("isLaunchFromShipping", ((Boolean) this.arguments.get("isLaunchFromShipping")).booleanValue());
        }
        if (this.arguments.containsKey("deliveryGroupSellerId")) {
            bundle.putString("deliveryGroupSellerId", (String) this.arguments.get("deliveryGroupSellerId"));
        }
        // Uses the same keys fromBundle reads, so the bundle can be passed straight to it.
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        Serializable serializable;
        // Builds a fresh handle on each call. The same Parcelable-or-Serializable choice as in
        // toBundle decides how each object value is stored.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState deliveryMethodViewState = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || deliveryMethodViewState == null) {
                savedStateHandle.set("dateRangeDelivery", (Parcelable) Parcelable.class.cast(deliveryMethodViewState));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                serializable = (Serializable) Serializable.class.cast(deliveryMethodViewState);
                savedStateHandle.set("dateRangeDelivery", serializable);
            } else {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("shippingAddress")) {
            DeliveryAddress deliveryAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || deliveryAddress == null) {
                savedStateHandle.set("shippingAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                serializable = (Serializable) Serializable.class.cast(deliveryAddress);
                savedStateHandle.set("shippingAddress", serializable);
            } else {
                throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isLaunchFromShipping")) {
            savedStateHandle.set("isLaunchFromShipping", Boolean.valueOf(((Boolean) this.arguments.get("isLaunchFromShipping")).booleanValue()));
        }
        if (this.arguments.containsKey("deliveryGroupSellerId")) {
            savedStateHandle.set("deliveryGroupSellerId", (String) this.arguments.get("deliveryGroupSellerId"));
        }
        // The returned handle holds the same keys that fromSavedStateHandle expects.
        return savedStateHandle;
    }

    /**
     * Formats through the getters, so a null address prints as null.
     */
    public String toString() {
        return "StoreMapCCFragmentArgs{dateRangeDelivery=" +
                getDateRangeDelivery() + ", shippingAddress=" +
                getShippingAddress() + ", isLaunchFromShipping=" +
                getIsLaunchFromShipping() + ", deliveryGroupSellerId=" +
                getDeliveryGroupSellerId() + "}";
    }

    /**
     * Collects argument values before an instance is created. Its setters apply the same non-null
     * rules as the from-methods and return the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Requires every argument up front: dateRangeDelivery and str are rejected when null,
         * deliveryAddress may be null, and z becomes isLaunchFromShipping.
         */
        public Builder(@NonNull DeliveryMethodViewState deliveryMethodViewState,
                       DeliveryAddress deliveryAddress, boolean z,
                       @NonNull String str) {
            HashMap arguments = new HashMap();
            this.arguments = arguments;
            if (deliveryMethodViewState == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            arguments.put("dateRangeDelivery", deliveryMethodViewState);
            // Stored even when null, so the key is always present and toBundle writes a null
            // parcelable for it.
            this.arguments.put("shippingAddress", deliveryAddress);
            this.arguments.put("isLaunchFromShipping", Boolean.valueOf(z));
            if (str != null) {
                this.arguments.put("deliveryGroupSellerId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the existing instance's map, so edits through the setters never change that
         * instance.
         */
        public Builder(@NonNull StoreMapCCFragmentArgs storeMapCCFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(storeMapCCFragmentArgs.arguments);
        }

        @NonNull
        public StoreMapCCFragmentArgs build() {
            // The constructor copies this map, so the builder can still be changed and reused
            // after build.
            return new StoreMapCCFragmentArgs(this.arguments);
        }

        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
        }

        @NonNull
        public String getDeliveryGroupSellerId() {
            return (String) this.arguments.get("deliveryGroupSellerId");
        }

        public boolean getIsLaunchFromShipping() {
            return ((Boolean) this.arguments.get("isLaunchFromShipping")).booleanValue();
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
        public Builder setDeliveryGroupSellerId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("deliveryGroupSellerId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setIsLaunchFromShipping(boolean z) {
            // The flag is boxed into the map; because the parameter is primitive, the flag can
            // never be null through the builder.
            this.arguments.put("isLaunchFromShipping", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        public Builder setShippingAddress(DeliveryAddress deliveryAddress) {
            // No null check: a null address is valid and replaces any earlier value.
            this.arguments.put("shippingAddress", deliveryAddress);
            return this;
        }
    }
}
