/*
 * Carries two navigation arguments in one string-keyed map: a DeliveryMethodViewState under
 * "dateRangeDelivery" and a DeliveryAddress under "shippingAddress". fromBundle and
 * fromSavedStateHandle read them back and throw when either key is absent or when
 * dateRangeDelivery is null. toBundle and toSavedStateHandle write them out, choosing Parcelable
 * or Serializable storage for each type. Builder assembles or copies the map, and build passes it
 * to a new instance that copies it, so later builder changes do not reach instances already built.
 * The address may be null; the delivery state may not.
 */
package com.welderel.checkout.shipping.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ExpressSameDayDeliveryFragmentArgs implements NavArgs {
    /**
     * The keys are the literal argument names. Every reader, writer and getter in this class uses
     * the same two strings, so renaming one means changing all of them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which then fill the map key by key.
     */
    private ExpressSameDayDeliveryFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so the two maps are separate even
     * though they hold the same value objects.
     */
    private ExpressSameDayDeliveryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ExpressSameDayDeliveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExpressSameDayDeliveryFragmentArgs __result = new ExpressSameDayDeliveryFragmentArgs();
        // Sets the class loader before any value is read, so the bundle can rebuild the app's own
        // Parcelable or Serializable classes when it unpacks them.
        bundle.setClassLoader(ExpressSameDayDeliveryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateRangeDelivery")) {
            // Checks the declared class, not the value. It throws only if DeliveryMethodViewState
            // implements neither interface, so once the type qualifies, every instance passes.
            if (!Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) && !Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
            // A key that is present but mapped to null is rejected with IllegalArgumentException,
            // just like a missing key below.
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
            // Unlike dateRangeDelivery, a null address is accepted, but the key must still be
            // present, as the else branch shows.
            DeliveryAddress shippingAddress = (DeliveryAddress) bundle.get("shippingAddress");
            __result.arguments.put("shippingAddress", shippingAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ExpressSameDayDeliveryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ExpressSameDayDeliveryFragmentArgs __result = new ExpressSameDayDeliveryFragmentArgs();
        // Applies the same presence and non-null rules as fromBundle, but with no class loader
        // step and no Parcelable or Serializable type check.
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

    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
        return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
        // Returns null both when the address was passed as null and when the key is absent; only
        // equals tells those two cases apart.
        return (DeliveryAddress) arguments.get("shippingAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key is skipped, so the bundle holds only the arguments that are present in the
        // map.
        if (arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
            // A null value takes the Parcelable branch whatever the type is, because
            // Class.cast(null) returns null and putParcelable stores null under the key. A null
            // address therefore round-trips through fromBundle as a present key with a null value.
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
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle but sets the values on a new SavedStateHandle, with the same rule that
        // sends a null value down the Parcelable branch.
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
        ExpressSameDayDeliveryFragmentArgs that = (ExpressSameDayDeliveryFragmentArgs) object;
        // Key presence is compared before the values, so an instance without a key never equals
        // one that holds it, even when both getters return null.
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
        // Combines the two values with the usual 31 multiplier and ignores key presence, so
        // instances that differ only by an absent versus a null address share a hash while equals
        // still separates them. With both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
        result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
        result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent and null values both print as null.
        return "ExpressSameDayDeliveryFragmentArgs{"
                + "dateRangeDelivery=" + getDateRangeDelivery()
                + ", shippingAddress=" + getShippingAddress()
                + "}";
    }

    /**
     * Mutable companion for assembling arguments. Its map stays separate from any instance it
     * copies from or builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from another instance's entries, including which keys are present.
         */
        public Builder(@NonNull ExpressSameDayDeliveryFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Sets both keys, so anything built from here has both keys even when the address is null.
         */
        public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            this.arguments.put("shippingAddress", shippingAddress);
        }

        @NonNull
        public ExpressSameDayDeliveryFragmentArgs build() {
            // The constructor copies the map, so one builder can produce several independent
            // instances, each reflecting the builder's settings at its own build call.
            ExpressSameDayDeliveryFragmentArgs result = new ExpressSameDayDeliveryFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
            // A null state throws before the map is touched, so the previously stored value stays
            // in place.
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            return this;
        }

        @NonNull
        public Builder setShippingAddress(DeliveryAddress shippingAddress) {
            // No null check: passing null keeps the key present with a null value, which toBundle
            // writes and fromBundle accepts.
            this.arguments.put("shippingAddress", shippingAddress);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        }

        @SuppressWarnings("unchecked")
        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) arguments.get("shippingAddress");
        }
    }
}
