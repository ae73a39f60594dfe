/*
 * Holds the two navigation arguments dateRangeDelivery (a DeliveryMethodViewState) and
 * shippingAddress (a DeliveryAddress) in one HashMap keyed by argument name. Both constructors are
 * private, so instances come from fromBundle, fromSavedStateHandle or Builder.build. The two
 * readers throw if either key is absent, and every path that accepts a new dateRangeDelivery
 * rejects null, while shippingAddress may be null. toBundle and toSavedStateHandle write the same
 * keys back out, choosing Parcelable or Serializable storage by declared type. equals, hashCode
 * and toString work on the stored values, so instances built from equal values compare equal.
 */
package com.welderel.checkout.shipping.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;

import java.io.Serializable;
import java.util.HashMap;

public class DateRangeDeliveryFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; every instance produced by the factories and the
     * Builder holds both keys, though the shippingAddress value may be null.
     */
    private final HashMap arguments;

    @SuppressWarnings("unused")
    @NonNull
    public static DateRangeDeliveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DateRangeDeliveryFragmentArgs __result = new DateRangeDeliveryFragmentArgs();
        // Points the bundle at the class loader that loaded this class, so that app-defined
        // Parcelable or Serializable values can be unmarshalled when bundle.get reads them.
        bundle.setClassLoader(DateRangeDeliveryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dateRangeDelivery")) {
            // The test is on the declared class, not the stored value, so its outcome is fixed for
            // a given DeliveryMethodViewState; the else branch is reached only if that type
            // implements neither interface.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) ||
                    Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                // A value of some other type stored under this key makes the cast throw
                // ClassCastException rather than the IllegalArgumentException below.
                DeliveryMethodViewState dateRangeDelivery =
                        (DeliveryMethodViewState) bundle.get("dateRangeDelivery");
                if (dateRangeDelivery == null) {
                    throw new IllegalArgumentException(
                            "Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
            } else {
                throw new UnsupportedOperationException(
                        DeliveryMethodViewState.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, but unlike dateRangeDelivery a null value is accepted and
        // stored as is.
        if (bundle.containsKey("shippingAddress")) {
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) ||
                    Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                DeliveryAddress shippingAddress =
                        (DeliveryAddress) bundle.get("shippingAddress");
                __result.arguments.put("shippingAddress", shippingAddress);
            } else {
                throw new UnsupportedOperationException(
                        DeliveryAddress.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static DateRangeDeliveryFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DateRangeDeliveryFragmentArgs __result = new DateRangeDeliveryFragmentArgs();
        // Values are taken from the handle as stored, with no class loader or
        // Parcelable/Serializable check; the presence and null rules are the same as in
        // fromBundle.
        if (savedStateHandle.contains("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery =
                    (DeliveryMethodViewState) savedStateHandle.get("dateRangeDelivery");
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException(
                        "Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dateRangeDelivery", dateRangeDelivery);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"dateRangeDelivery\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shippingAddress")) {
            DeliveryAddress shippingAddress = (DeliveryAddress) savedStateHandle.get("shippingAddress");
            __result.arguments.put("shippingAddress", shippingAddress);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    private DateRangeDeliveryFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unused")
    private DateRangeDeliveryFragmentArgs(HashMap argumentsMap) {
        // Copies the entries so that later calls on the Builder whose map was passed in cannot
        // change an instance already built.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
        // The NonNull mark holds because every creation path stores a non-null value under this
        // key.
        return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unused")
    public DeliveryAddress getShippingAddress() {
        return (DeliveryAddress) arguments.get("shippingAddress");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery =
                    (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
            // The storage kind follows the declared type: Parcelable if it is implemented,
            // otherwise Serializable, and a type implementing neither throws.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) ||
                    dateRangeDelivery == null) {
                __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
            } else {
                throw new UnsupportedOperationException(
                        DeliveryMethodViewState.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("shippingAddress")) {
            DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
            // A null value takes the Parcelable branch whatever the declared type, because
            // Class.cast passes null through and putParcelable accepts null. The key is therefore
            // still written, and fromBundle later finds it present and reads back null.
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) ||
                    shippingAddress == null) {
                __result.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(shippingAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                __result.putSerializable("shippingAddress", (Serializable) Serializable.class.cast(shippingAddress));
            } else {
                throw new UnsupportedOperationException(
                        DeliveryAddress.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("dateRangeDelivery")) {
            DeliveryMethodViewState dateRangeDelivery =
                    (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
            // Uses the same branch rules as toBundle, so a handle written here can be read back by
            // fromSavedStateHandle under the same keys with the same null handling.
            if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) ||
                    dateRangeDelivery == null) {
                __result.set("dateRangeDelivery", 
                        (Parcelable) Parcelable.class.cast(dateRangeDelivery));
            } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                __result.set("dateRangeDelivery", 
                        (Serializable) Serializable.class.cast(dateRangeDelivery));
            } else {
                throw new UnsupportedOperationException(
                        DeliveryMethodViewState.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("shippingAddress")) {
            DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
            if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) ||
                    shippingAddress == null) {
                __result.set("shippingAddress", 
                        (Parcelable) Parcelable.class.cast(shippingAddress));
            } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                __result.set("shippingAddress", 
                        (Serializable) Serializable.class.cast(shippingAddress));
            } else {
                throw new UnsupportedOperationException(
                        DeliveryAddress.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DateRangeDeliveryFragmentArgs that = (DateRangeDeliveryFragmentArgs) object;
        // Key presence is compared before the values because a missing key and a key holding null
        // both read back as null through the getters and would otherwise look equal.
        if (arguments.containsKey("dateRangeDelivery") !=
                that.arguments.containsKey("dateRangeDelivery")) {
            return false;
        }
        if (getDateRangeDelivery() != null
                ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
            return false;
        }
        if (arguments.containsKey("shippingAddress") !=
                that.arguments.containsKey("shippingAddress")) {
            return false;
        }
        if (getShippingAddress() != null
                ? !getShippingAddress().equals(that.getShippingAddress())
                : that.getShippingAddress() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public int hashCode() {
        int result = 1;
        // Only the values are hashed, so instances that equals treats as equal get equal codes;
        // with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
        result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
    @Override
    public String toString() {
        // Uses each value's own toString; a null value prints as null.
        return "DateRangeDeliveryFragmentArgs{"
                + "dateRangeDelivery=" + getDateRangeDelivery()
                + ", shippingAddress=" + getShippingAddress()
                + '}';
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * Kept apart from any built instance: the copy constructor copies the original's entries
         * and build copies again, so a Builder can be changed and reused after build without
         * altering earlier results.
         */
        private final HashMap arguments;

        @SuppressWarnings("unused")
        public Builder(@NonNull DateRangeDeliveryFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull DeliveryMethodViewState dateRangeDelivery,
                       DeliveryAddress shippingAddress) {
            this.arguments = new HashMap();
            // Checked at runtime because the NonNull annotation alone does not stop a caller
            // passing null.
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException(
                        "Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            // Stored even when null, so the key is present and toBundle will write it.
            this.arguments.put("shippingAddress", shippingAddress);
        }

        @SuppressWarnings("unused")
        @NonNull
        public DateRangeDeliveryFragmentArgs build() {
            DateRangeDeliveryFragmentArgs __result =
                    new DateRangeDeliveryFragmentArgs(arguments);
            return __result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
            // Rejecting null here keeps a Builder from producing an instance whose
            // getDateRangeDelivery would break its NonNull contract.
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException(
                        "Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dateRangeDelivery", dateRangeDelivery);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setShippingAddress(DeliveryAddress shippingAddress) {
            // Accepts null and keeps the key, matching the nullable rule that fromBundle applies
            // to this argument.
            this.arguments.put("shippingAddress", shippingAddress);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            // Reads the Builder's current map, so the result reflects setters called since
            // construction, not the state of any instance already built.
            return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        }

        @SuppressWarnings("unused")
        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) arguments.get("shippingAddress");
        }
    }
}
