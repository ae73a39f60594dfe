/*
 * Builds the navigation requests that take the shipping home screen to three destinations, each
 * carrying the values that destination needs. Callers get an action object only through the static
 * factory methods. They may adjust its values through chained setters and then hand it to androidx
 * navigation, which reads getActionId to pick the action and getArguments to build the Bundle for
 * the target screen. Each action keeps its values in a private map keyed by argument name, and
 * those names become the Bundle keys, so they must match what the receiving screen reads. Required
 * values are checked for null both when the action is made and when they are replaced.
 */
package com.welderel.checkout;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only factory methods and nested action types; the private constructor keeps it from being
 * instantiated.
 */
public class ShippingNavGraphCcDirections {
    private ShippingNavGraphCcDirections() {
    }

    /**
     * Fails with IllegalArgumentException when dateRangeDelivery is null; shippingAddress may be
     * null and is still stored, so its key is always present in the result.
     */
    @NonNull
    public static ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
        return new ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, shippingAddress);
    }

    /**
     * Both dateRangeDelivery and products must be non-null or the constructor throws;
     * shippingAddress may be null.
     */
    @NonNull
    public static ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress, @NonNull ShippingProductViewState products) {
        return new ActionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, shippingAddress, products);
    }

    /**
     * addressDetail must be non-null; the two boolean flags are left unset here and read as false
     * until their setters are called.
     */
    @NonNull
    public static ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(@NonNull SaveAddressRequest addressDetail) {
        return new ActionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
    }

    /**
     * Action carrying a delivery method and an optional address to the intangibles details screen;
     * equality and hashing follow the stored values and the action id.
     */
    public static class ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment implements NavDirections {
        /**
         * Maps each argument name to its current value; getArguments, the getters, equals and
         * hashCode all read from it, and the names used as keys here are the keys written into the
         * Bundle.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so the factory is the only entry point; on a null dateRangeDelivery it throws
         * before anything is stored.
         */
        private ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dateRangeDelivery", dateRangeDelivery);
                // Stored even when null, so getArguments always writes this key and equals sees it
                // as present on both sides.
                this.arguments.put("shippingAddress", shippingAddress);
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dateRangeDelivery", dateRangeDelivery);
                return this;
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment setShippingAddress(DeliveryAddress shippingAddress) {
            this.arguments.put("shippingAddress", shippingAddress);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("dateRangeDelivery")) {
                DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
                // null values are always stored as Parcelable
                if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
                    __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
                } else {
                    // Reached only when the declared class is not Parcelable; a type that is
                    // neither Parcelable nor Serializable fails here, when the arguments are
                    // built, not when the action is created.
                    if (!Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
                }
            }

            // Same dispatch as for the delivery method; a null address always takes the
            // putParcelable branch whatever its class implements.
            if (this.arguments.containsKey("shippingAddress")) {
                DeliveryAddress shippingAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
                if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
                    __result.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(shippingAddress));
                } else {
                    if (!Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("shippingAddress", (Serializable) Serializable.class.cast(shippingAddress));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of this navigation action; navigation resolves the destination from it,
            // and equals and hashCode both include it.
            return CheckoutResourceIds.ViewIds.action_shippingHomeFragment_to_specialIntangiblesDetailsFragment;
        }

        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
        }

        /**
         * Returns null when null was passed to the factory or to setShippingAddress.
         */
        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) this.arguments.get("shippingAddress");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment that = (ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment) object;
                // Key presence is compared first; the constructor puts both keys, so for these two
                // values this reduces to comparing the values themselves.
                if (this.arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
                    return false;
                } else if (this.getDateRangeDelivery() != null) {
                    if (!this.getDateRangeDelivery().equals(that.getDateRangeDelivery())) {
                        return false;
                    }
                } else if (that.getDateRangeDelivery() != null) {
                    return false;
                }

                if (this.arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
                    return false;
                } else if (this.getShippingAddress() != null) {
                    if (!this.getShippingAddress().equals(that.getShippingAddress())) {
                        return false;
                    }
                } else if (that.getShippingAddress() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getDateRangeDelivery() != null ? this.getDateRangeDelivery().hashCode() : 0);
            result = 31 * result + (this.getShippingAddress() != null ? this.getShippingAddress().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses each value's own toString, so a null address prints as "null".
            return "ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(actionId=" + this.getActionId() + "){dateRangeDelivery=" + this.getDateRangeDelivery() + ", shippingAddress=" + this.getShippingAddress() + "}";
        }
    }

    /**
     * Action for the donate screen; it follows the intangibles action but also carries a required
     * products value.
     */
    public static class ActionShippingHomeFragmentToSpecialProductDonateFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The products null check runs after the first two values are already put, but the throw
         * discards the half-filled object, so no caller ever receives it.
         */
        private ActionShippingHomeFragmentToSpecialProductDonateFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress, @NonNull ShippingProductViewState products) {
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dateRangeDelivery", dateRangeDelivery);
                this.arguments.put("shippingAddress", shippingAddress);
                if (products == null) {
                    throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("products", products);
                }
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment setDateRangeDelivery(@NonNull DeliveryMethodViewState dateRangeDelivery) {
            if (dateRangeDelivery == null) {
                throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dateRangeDelivery", dateRangeDelivery);
                return this;
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment setShippingAddress(DeliveryAddress shippingAddress) {
            this.arguments.put("shippingAddress", shippingAddress);
            return this;
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment setProducts(@NonNull ShippingProductViewState products) {
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("products", products);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("dateRangeDelivery")) {
                DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
                // null values are always stored as Parcelable
                if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
                    __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
                } else {
                    if (!Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
                        throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
                }
            }

            // The constructor puts this key even for a null address, so the block always runs, and
            // a null value goes to putParcelable.
            if (this.arguments.containsKey("shippingAddress")) {
                DeliveryAddress shippingAddress = (DeliveryAddress) this.arguments.get("shippingAddress");
                if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
                    __result.putParcelable("shippingAddress", (Parcelable) Parcelable.class.cast(shippingAddress));
                } else {
                    if (!Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
                        throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("shippingAddress", (Serializable) Serializable.class.cast(shippingAddress));
                }
            }

            // products is always present and non-null because the constructor and setProducts
            // reject null, so this block always writes the key.
            if (this.arguments.containsKey("products")) {
                ShippingProductViewState products = (ShippingProductViewState) this.arguments.get("products");
                if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
                    __result.putParcelable("products", (Parcelable) Parcelable.class.cast(products));
                } else {
                    if (!Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
                        throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("products", (Serializable) Serializable.class.cast(products));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // This id selects the donate destination and is the only thing besides the products
            // value that sets this action apart from the intangibles action.
            return CheckoutResourceIds.ViewIds.action_shippingHomeFragment_to_specialProductDonateFragment;
        }

        @NonNull
        public DeliveryMethodViewState getDateRangeDelivery() {
            return (DeliveryMethodViewState) this.arguments.get("dateRangeDelivery");
        }

        public DeliveryAddress getShippingAddress() {
            return (DeliveryAddress) this.arguments.get("shippingAddress");
        }

        @NonNull
        public ShippingProductViewState getProducts() {
            return (ShippingProductViewState) this.arguments.get("products");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment that = (ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment) object;
                if (this.arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
                    return false;
                } else if (this.getDateRangeDelivery() != null) {
                    if (!this.getDateRangeDelivery().equals(that.getDateRangeDelivery())) {
                        return false;
                    }
                } else if (that.getDateRangeDelivery() != null) {
                    return false;
                }

                if (this.arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
                    return false;
                } else if (this.getShippingAddress() != null) {
                    if (!this.getShippingAddress().equals(that.getShippingAddress())) {
                        return false;
                    }
                } else if (that.getShippingAddress() != null) {
                    return false;
                }

                if (this.arguments.containsKey("products") != that.arguments.containsKey("products")) {
                    return false;
                } else if (this.getProducts() != null) {
                    if (!this.getProducts().equals(that.getProducts())) {
                        return false;
                    }
                } else if (that.getProducts() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getDateRangeDelivery() != null ? this.getDateRangeDelivery().hashCode() : 0);
            result = 31 * result + (this.getShippingAddress() != null ? this.getShippingAddress().hashCode() : 0);
            // products is folded in after the address and before the action id, so reordering
            // these lines changes every hash value.
            result = 31 * result + (this.getProducts() != null ? this.getProducts().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists all three values through their own toString.
            return "ActionShippingHomeFragmentToSpecialProductDonateFragment(actionId=" + this.getActionId() + "){dateRangeDelivery=" + this.getDateRangeDelivery() + ", shippingAddress=" + this.getShippingAddress() + ", products=" + this.getProducts() + "}";
        }
    }

    /**
     * Action to the address map screen carrying a required address request and two optional flags
     * that default to false.
     */
    public static class ActionShippingHomeFragmentToShippingAddressMapFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only addressDetail is put here; the flags stay absent from the map until their setters
         * run.
         */
        private ActionShippingHomeFragmentToShippingAddressMapFragment(@NonNull SaveAddressRequest addressDetail) {
            if (addressDetail == null) {
                throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("addressDetail", addressDetail);
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment setAddressDetail(@NonNull SaveAddressRequest addressDetail) {
            if (addressDetail == null) {
                throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("addressDetail", addressDetail);
                return this;
            }
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment setIsFromAutoCompleteFragment(boolean isFromAutoCompleteFragment) {
            this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
            return this;
        }

        @NonNull
        public ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment setIsComaLatLng(boolean isComaLatLng) {
            this.arguments.put("isComaLatLng", isComaLatLng);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // addressDetail is always present and non-null, since the constructor and setter both
            // reject null.
            if (this.arguments.containsKey("addressDetail")) {
                SaveAddressRequest addressDetail = (SaveAddressRequest) this.arguments.get("addressDetail");
                // null values are always stored as Parcelable
                if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
                    __result.putParcelable("addressDetail", (Parcelable) Parcelable.class.cast(addressDetail));
                } else {
                    if (!Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
                        throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("addressDetail", (Serializable) Serializable.class.cast(addressDetail));
                }
            }

            // An unset flag is written as false, so the receiving screen always finds both boolean
            // keys in the Bundle.
            if (this.arguments.containsKey("isFromAutoCompleteFragment")) {
                // The unboxing never meets null here, because only the boolean setter writes this
                // key and it always stores a boxed primitive.
                boolean isFromAutoCompleteFragment = (Boolean) this.arguments.get("isFromAutoCompleteFragment");
                __result.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
            } else {
                __result.putBoolean("isFromAutoCompleteFragment", false);
            }

            // Same default-to-false handling as the previous flag.
            if (this.arguments.containsKey("isComaLatLng")) {
                boolean isComaLatLng = (Boolean) this.arguments.get("isComaLatLng");
                __result.putBoolean("isComaLatLng", isComaLatLng);
            } else {
                __result.putBoolean("isComaLatLng", false);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the map action; navigation uses it, and equals and hashCode include
            // it.
            return CheckoutResourceIds.ViewIds.action_shippingHomeFragment_to_shippingAddressMapFragment;
        }

        @NonNull
        public SaveAddressRequest getAddressDetail() {
            // Non-null because the constructor and setAddressDetail reject null.
            return (SaveAddressRequest) this.arguments.get("addressDetail");
        }

        public boolean getIsFromAutoCompleteFragment() {
            // Boolean.TRUE.equals turns an absent key into false without unboxing null.
            return Boolean.TRUE.equals(this.arguments.get("isFromAutoCompleteFragment"));
        }

        public boolean getIsComaLatLng() {
            return Boolean.TRUE.equals(this.arguments.get("isComaLatLng"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment that = (ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment) object;
                if (this.arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
                    return false;
                } else if (this.getAddressDetail() != null) {
                    if (!this.getAddressDetail().equals(that.getAddressDetail())) {
                        return false;
                    }
                } else if (that.getAddressDetail() != null) {
                    return false;
                }

                // Presence is checked before the value, so an action whose flag was set to false
                // explicitly is not equal to one where the flag was never set, although both give
                // the same Bundle and the same hashCode.
                if (this.arguments.containsKey("isFromAutoCompleteFragment") != that.arguments.containsKey("isFromAutoCompleteFragment")) {
                    return false;
                } else if (this.getIsFromAutoCompleteFragment() != that.getIsFromAutoCompleteFragment()) {
                    return false;
                } else if (this.arguments.containsKey("isComaLatLng") != that.arguments.containsKey("isComaLatLng")) {
                    return false;
                } else if (this.getIsComaLatLng() != that.getIsComaLatLng()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the getters, so an unset flag and one set to false hash alike; for example
            // address hash 7, flags true and false, and action id A give ((31+7)*31+1)*31*31+A =
            // 1133019+A.
            int result = 1;
            result = 31 * result + (this.getAddressDetail() != null ? this.getAddressDetail().hashCode() : 0);
            result = 31 * result + (this.getIsFromAutoCompleteFragment() ? 1 : 0);
            result = 31 * result + (this.getIsComaLatLng() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Built from the getters, so it shows the stored values, with false for an unset flag
            // as getArguments fills in.
            return "ActionShippingHomeFragmentToShippingAddressMapFragment(actionId=" + this.getActionId() + "){addressDetail=" + this.getAddressDetail() + ", isFromAutoCompleteFragment=" + this.getIsFromAutoCompleteFragment() + ", isComaLatLng=" + this.getIsComaLatLng() + "}";
        }
    }
}
