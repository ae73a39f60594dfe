/*
 * Factory for the navigation directions that leave the delivery address screen. Two targets need
 * no arguments and are returned as ActionOnlyNavDirections built from an action id. Three more are
 * delegated unchanged to ShippingNavGraphCcDirections. The create-address target uses the nested
 * class, which keeps a required SaveAddressRequest and five optional boolean flags in a map. That
 * class's getArguments turns the map into a Bundle, writing false for each flag never set, and its
 * equals and hashCode cover those six values plus the action id.
 */
package com.welderel.checkout.shipping.address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

public class DeliveryAddressFragmentDirections {
  /**
   * Private constructor, so only the static factories are used.
   */
  private DeliveryAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDeliveryAddressFragmentToAddressAutoCompleteFragment() {
    // No arguments travel with this action, so only the action id is supplied.
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_deliveryAddressFragment_to_addressAutoCompleteFragment);
  }

  @NonNull
  public static ActionDeliveryAddressFragmentToCreateAddressFragment2 actionDeliveryAddressFragmentToCreateAddressFragment2(@NonNull SaveAddressRequest addressDetail) {
    // Only the required address is set here; the boolean flags are chained on with the setters of
    // the returned object before navigating.
    return new ActionDeliveryAddressFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static NavDirections actionDeliveryAddressFragmentToShippingHomeFragment() {
    // Argument-free action back to the shipping home screen, identified only by its action id.
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_deliveryAddressFragment_to_shippingHomeFragment);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(@NonNull SaveAddressRequest addressDetail) {
    // Delegates to the shared graph directions, so the returned action class and its arguments are
    // defined there.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress deliveryAddress) {
    // Passes both values through unchanged; only dateRangeDelivery is annotated non-null.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, deliveryAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(@NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress deliveryAddress, @NonNull ShippingProductViewState product) {
    // Passes all three values through unchanged; dateRangeDelivery and product are annotated
    // non-null, deliveryAddress is not.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, deliveryAddress, product);
  }

  /**
   * Arguments live in a map keyed by argument name, so each flag is either absent (never set) or
   * present with a value; getters treat absent as false.
   */
  public static class ActionDeliveryAddressFragmentToCreateAddressFragment2 implements NavDirections {
    private final HashMap arguments;

    /**
     * Private, so instances come only from the static factory, which requires the address up
     * front.
     */
    private ActionDeliveryAddressFragmentToCreateAddressFragment2(@NonNull SaveAddressRequest addressDetail) {
      this.arguments = new HashMap();
      // Null is rejected with IllegalArgumentException, since the annotation alone does not
      // enforce non-null at runtime.
      if (addressDetail != null) {
        this.arguments.put("addressDetail", addressDetail);
        return;
      }
      throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
    }

    @Override 
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj != null && getClass() == obj.getClass()) {
        ActionDeliveryAddressFragmentToCreateAddressFragment2 actionDeliveryAddressFragmentToCreateAddressFragment2 = (ActionDeliveryAddressFragmentToCreateAddressFragment2) obj;
        // Each argument is compared twice, first by whether both maps hold its key and then by
        // value, so a flag set explicitly to false makes an instance unequal to one where it was
        // never set, even though both getters return false.
        if (this.arguments.containsKey("addressDetail") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("addressDetail")) {
          return false;
        }
        if (getAddressDetail() == null ? actionDeliveryAddressFragmentToCreateAddressFragment2.getAddressDetail() != null : !getAddressDetail().equals(actionDeliveryAddressFragmentToCreateAddressFragment2.getAddressDetail())) {
          return false;
        }
        if (this.arguments.containsKey("isFromAutoCompleteFragment") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("isFromAutoCompleteFragment")) {
          return false;
        }
        if (getIsFromAutoCompleteFragment() != actionDeliveryAddressFragmentToCreateAddressFragment2.getIsFromAutoCompleteFragment()) {
          return false;
        }
        if (this.arguments.containsKey("isShippingAddress") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("isShippingAddress")) {
          return false;
        }
        if (getIsShippingAddress() != actionDeliveryAddressFragmentToCreateAddressFragment2.getIsShippingAddress()) {
          return false;
        }
        if (this.arguments.containsKey("isAddAddressManually") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("isAddAddressManually")) {
          return false;
        }
        if (getIsAddAddressManually() != actionDeliveryAddressFragmentToCreateAddressFragment2.getIsAddAddressManually()) {
          return false;
        }
        if (this.arguments.containsKey("isFromWithoutStreetNumber") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("isFromWithoutStreetNumber")) {
          return false;
        }
        if (getIsFromWithoutStreetNumber() != actionDeliveryAddressFragmentToCreateAddressFragment2.getIsFromWithoutStreetNumber()) {
          return false;
        }
        if (this.arguments.containsKey("isCCProductsOnlyHaveHD") != actionDeliveryAddressFragmentToCreateAddressFragment2.arguments.containsKey("isCCProductsOnlyHaveHD")) {
          return false;
        }
        if (getIsCCProductsOnlyHaveHD() != actionDeliveryAddressFragmentToCreateAddressFragment2.getIsCCProductsOnlyHaveHD()) {
          return false;
        }
        // Last comes the action id, which is the same fixed id for every instance of this class.
        return getActionId() == actionDeliveryAddressFragmentToCreateAddressFragment2.getActionId();
      }
      return false;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this navigation action; equals and hashCode include it.
      return CheckoutResourceIds.ViewIds.action_deliveryAddressFragment_to_createAddressFragment2;
    }

    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) this.arguments.get("addressDetail");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("addressDetail")) {
        SaveAddressRequest saveAddressRequest2 = (SaveAddressRequest) this.arguments.get("addressDetail");
        // Parcelable is preferred, Serializable is the fallback, and a type that is neither causes
        // UnsupportedOperationException. The address is present in practice because both the
        // constructor and the setter reject null.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || saveAddressRequest2 == null) {
          bundle.putParcelable("addressDetail", (Parcelable) Parcelable.class.cast(saveAddressRequest2));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          bundle.putSerializable("addressDetail", (Serializable) Serializable.class.cast(saveAddressRequest2));
        } else {
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("isFromAutoCompleteFragment")) {
        // A present flag is unboxed from its stored Boolean; an absent one is written as false, so
        // the bundle always carries all five flag keys.
        bundle.putBoolean("isFromAutoCompleteFragment", ((Boolean) this.arguments.get("isFromAutoCompleteFragment")).booleanValue());
      } else {
        bundle.putBoolean("isFromAutoCompleteFragment", false);
      }
      if (this.arguments.containsKey("isShippingAddress")) {
        bundle.putBoolean("isShippingAddress", ((Boolean) this.arguments.get("isShippingAddress")).booleanValue());
      } else {
        bundle.putBoolean("isShippingAddress", false);
      }
      if (this.arguments.containsKey("isAddAddressManually")) {
        bundle.putBoolean("isAddAddressManually", ((Boolean) this.arguments.get("isAddAddressManually")).booleanValue());
      } else {
        bundle.putBoolean("isAddAddressManually", false);
      }
      if (this.arguments.containsKey("isFromWithoutStreetNumber")) {
        bundle.putBoolean("isFromWithoutStreetNumber", ((Boolean) this.arguments.get("isFromWithoutStreetNumber")).booleanValue());
      } else {
        bundle.putBoolean("isFromWithoutStreetNumber", false);
      }
      if (this.arguments.containsKey("isCCProductsOnlyHaveHD")) {
        bundle.putBoolean("isCCProductsOnlyHaveHD", ((Boolean) this.arguments.get("isCCProductsOnlyHaveHD")).booleanValue());
      } else {
        bundle.putBoolean("isCCProductsOnlyHaveHD", false);
      }
      // The result holds the address plus the five flags, whether or not each flag was set.
      return bundle;
    }

    public boolean getIsAddAddressManually() {
      // Boolean.TRUE.equals returns false both for an absent key and for a stored false, without
      // unboxing a possible null.
      return Boolean.TRUE.equals(this.arguments.get("isAddAddressManually"));
    }

    public boolean getIsCCProductsOnlyHaveHD() {
      return Boolean.TRUE.equals(this.arguments.get("isCCProductsOnlyHaveHD"));
    }

    public boolean getIsFromAutoCompleteFragment() {
      return Boolean.TRUE.equals(this.arguments.get("isFromAutoCompleteFragment"));
    }

    public boolean getIsFromWithoutStreetNumber() {
      return Boolean.TRUE.equals(this.arguments.get("isFromWithoutStreetNumber"));
    }

    public boolean getIsShippingAddress() {
      return Boolean.TRUE.equals(this.arguments.get("isShippingAddress"));
    }

    @Override 
    public int hashCode() {
      // Polynomial hash with multiplier 31 over the address hash, each flag as 1 or 0 in
      // declaration order, then the action id; for example the first two terms give (31 +
      // addressHash) * 31 + 1 when isFromAutoCompleteFragment is true. int overflow wraps, which
      // still yields a usable hash.
      return ((((((((((((31 + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0)) * 31) + (getIsFromAutoCompleteFragment() ? 1 : 0)) * 31) + (getIsShippingAddress() ? 1 : 0)) * 31) + (getIsAddAddressManually() ? 1 : 0)) * 31) + (getIsFromWithoutStreetNumber() ? 1 : 0)) * 31) + (getIsCCProductsOnlyHaveHD() ? 1 : 0)) * 31) + getActionId();
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setAddressDetail(@NonNull SaveAddressRequest addressDetail) {
      // Same null rule as the constructor; returns this so setters can be chained.
      if (addressDetail != null) {
        this.arguments.put("addressDetail", addressDetail);
        return this;
      }
      throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setIsAddAddressManually(boolean isAddAddressManually) {
      // Stores a boxed value, which also makes the key present, and so affects equals even when
      // the value is false.
      this.arguments.put("isAddAddressManually", Boolean.valueOf(isAddAddressManually));
      return this;
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", Boolean.valueOf(isCCProductsOnlyHaveHD));
      return this;
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", Boolean.valueOf(isFromAutoCompleteFragment));
      return this;
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", Boolean.valueOf(isFromWithoutStreetNumber));
      return this;
    }

    @NonNull
    public ActionDeliveryAddressFragmentToCreateAddressFragment2 setIsShippingAddress(boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", Boolean.valueOf(isShippingAddress));
      return this;
    }

    @Override 
    public String toString() {
      // Prints the action id followed by every argument as read through the getters, so unset
      // flags show as false.
      return "ActionDeliveryAddressFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){addressDetail=" + getAddressDetail() + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment() + ", isShippingAddress=" + getIsShippingAddress() + ", isAddAddressManually=" + getIsAddAddressManually() + ", isFromWithoutStreetNumber=" + getIsFromWithoutStreetNumber() + ", isCCProductsOnlyHaveHD=" + getIsCCProductsOnlyHaveHD() + "}";
    }
  }
}
