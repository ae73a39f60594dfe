/*
 * Builds the navigation requests that leave the guest user detail screen, each one an action id
 * from R.id plus an argument bundle. One static method returns a plain action with no arguments,
 * three forward unchanged to ShippingNavGraphCcDirections, and one returns the nested action
 * object. That object needs a SaveAddressRequest and takes five optional boolean flags through
 * chained setters. It keeps every value in one map that getArguments, the getters, equals and
 * hashCode all read.
 */
package com.welderel.checkout.shipping.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;
import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

public class GuestUserDetailFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private GuestUserDetailFragmentDirections() {
  }

  @NonNull
  public static ActionGuestUserDetailFragmentToCreateAddressFragment2 actionGuestUserDetailFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    // The private constructor rejects a null address; all five flags stay unset until their
    // setters are called, and then read as false.
    return new ActionGuestUserDetailFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static NavDirections actionGuestUserDetailFragmentToAddressAutoCompleteFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination gets no arguments
    // from this route.
    return new ActionOnlyNavDirections(R.id.action_guestUserDetailFragment_to_addressAutoCompleteFragment);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState,
      DeliveryAddress deliveryAddress) {
    // This and the next two methods pass their parameters straight to
    // ShippingNavGraphCcDirections, so the action id and argument handling come from there.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState specialProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, specialProductViewState);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addAddressRequest) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addAddressRequest);
  }

  public static class ActionGuestUserDetailFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Maps argument name to value. Whether a key is present records whether that argument was set,
     * which getArguments, the getters and equals all check. The map is raw, so every read casts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Forwards to the private constructor; the int parameter is never read.
     */
    public ActionGuestUserDetailFragmentToCreateAddressFragment2(SaveAddressRequest addressDetail, int ignored) {
      this(addressDetail);
    }

    @SuppressWarnings("unchecked")
    private ActionGuestUserDetailFragmentToCreateAddressFragment2(@NonNull SaveAddressRequest addressDetail) {
      // @NonNull is not enforced at runtime, so this check is what stops a null; it throws before
      // anything is stored.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      // Same guard as the constructor; a rejected call leaves the earlier address in place.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      // The boolean is boxed into the map. Storing false still adds the key, so equals treats this
      // object differently from one where the flag was never set.
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGuestUserDetailFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so later setter calls do not change a bundle already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The choice depends on the declared type SaveAddressRequest, not the runtime object:
        // Parcelable wins if it is implemented, and a null value also goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Reached only for a non-null value whose type implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __result.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        // An unset flag is written as false, so the receiver always finds all five boolean keys.
        __result.putBoolean("isFromAutoCompleteFragment", false);
      }
      if (arguments.containsKey("isShippingAddress")) {
        boolean isShippingAddress = (boolean) arguments.get("isShippingAddress");
        __result.putBoolean("isShippingAddress", isShippingAddress);
      } else {
        __result.putBoolean("isShippingAddress", false);
      }
      if (arguments.containsKey("isAddAddressManually")) {
        boolean isAddAddressManually = (boolean) arguments.get("isAddAddressManually");
        __result.putBoolean("isAddAddressManually", isAddAddressManually);
      } else {
        __result.putBoolean("isAddAddressManually", false);
      }
      if (arguments.containsKey("isFromWithoutStreetNumber")) {
        boolean isFromWithoutStreetNumber = (boolean) arguments.get("isFromWithoutStreetNumber");
        __result.putBoolean("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      } else {
        __result.putBoolean("isFromWithoutStreetNumber", false);
      }
      if (arguments.containsKey("isCCProductsOnlyHaveHD")) {
        boolean isCCProductsOnlyHaveHD = (boolean) arguments.get("isCCProductsOnlyHaveHD");
        __result.putBoolean("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      } else {
        __result.putBoolean("isCCProductsOnlyHaveHD", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This constant ties the object to its action in the navigation graph; equals and hashCode
      // also use it.
      return R.id.action_guestUserDetailFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Every path that stores this key rejects null, so this returns the constructor value or the
      // last setAddressDetail value.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // The && stops before the cast when the key is missing, so an unset flag returns false
      // instead of failing on a null unbox.
      return arguments.containsKey("isFromAutoCompleteFragment") && (boolean) arguments.get("isFromAutoCompleteFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShippingAddress() {
      return arguments.containsKey("isShippingAddress") && (boolean) arguments.get("isShippingAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAddAddressManually() {
      return arguments.containsKey("isAddAddressManually") && (boolean) arguments.get("isAddAddressManually");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWithoutStreetNumber() {
      return arguments.containsKey("isFromWithoutStreetNumber") && (boolean) arguments.get("isFromWithoutStreetNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCCProductsOnlyHaveHD() {
      return arguments.containsKey("isCCProductsOnlyHaveHD") && (boolean) arguments.get("isCCProductsOnlyHaveHD");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuestUserDetailFragmentToCreateAddressFragment2 that = (ActionGuestUserDetailFragmentToCreateAddressFragment2) object;
      // For each argument, key presence is compared before the value. Example:
      // a.setIsShippingAddress(false) against an untouched b gives false == false for the getters,
      // but containsKey differs (true vs false), so equals returns false.
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      if (getAddressDetail() != null ? !getAddressDetail().equals(that.getAddressDetail()) : that.getAddressDetail() != null) {
        return false;
      }
      if (arguments.containsKey("isFromAutoCompleteFragment") != that.arguments.containsKey("isFromAutoCompleteFragment")) {
        return false;
      }
      if (getIsFromAutoCompleteFragment() != that.getIsFromAutoCompleteFragment()) {
        return false;
      }
      if (arguments.containsKey("isShippingAddress") != that.arguments.containsKey("isShippingAddress")) {
        return false;
      }
      if (getIsShippingAddress() != that.getIsShippingAddress()) {
        return false;
      }
      if (arguments.containsKey("isAddAddressManually") != that.arguments.containsKey("isAddAddressManually")) {
        return false;
      }
      if (getIsAddAddressManually() != that.getIsAddAddressManually()) {
        return false;
      }
      if (arguments.containsKey("isFromWithoutStreetNumber") != that.arguments.containsKey("isFromWithoutStreetNumber")) {
        return false;
      }
      if (getIsFromWithoutStreetNumber() != that.getIsFromWithoutStreetNumber()) {
        return false;
      }
      if (arguments.containsKey("isCCProductsOnlyHaveHD") != that.arguments.containsKey("isCCProductsOnlyHaveHD")) {
        return false;
      }
      if (getIsCCProductsOnlyHaveHD() != that.getIsCCProductsOnlyHaveHD()) {
        return false;
      }
      // getActionId returns one constant, so this matches for any two objects that passed the
      // class check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses getter values but not key presence, so an explicit false and an unset flag hash the
      // same. That is allowed, because equals is the stricter of the two.
      int result = 1;
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      result = 31 * result + (getIsShippingAddress() ? 1 : 0);
      result = 31 * result + (getIsAddAddressManually() ? 1 : 0);
      result = 31 * result + (getIsFromWithoutStreetNumber() ? 1 : 0);
      result = 31 * result + (getIsCCProductsOnlyHaveHD() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset flags appear as false.
      return "ActionGuestUserDetailFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isShippingAddress=" + getIsShippingAddress()
          + ", isAddAddressManually=" + getIsAddAddressManually()
          + ", isFromWithoutStreetNumber=" + getIsFromWithoutStreetNumber()
          + ", isCCProductsOnlyHaveHD=" + getIsCCProductsOnlyHaveHD()
          + "}";
    }
  }
}
