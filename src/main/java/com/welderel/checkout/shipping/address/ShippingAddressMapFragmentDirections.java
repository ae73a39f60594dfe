/*
 * Builds the navigation requests that leave the address-map screen. Each static method returns a
 * NavDirections that carries an action id from CheckoutResourceIds.ViewIds and, where the
 * destination needs input, its arguments. Two actions carry nothing, three are passed straight
 * through to ShippingNavGraphCcDirections, and one returns the nested builder. That builder keeps
 * its arguments in a map, lets callers chain optional boolean flags, and turns the map into a
 * Bundle only when getArguments is called.
 */
package com.welderel.checkout.shipping.address;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

public class ShippingAddressMapFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only its static factory methods.
   */
  private ShippingAddressMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionShippingAddressMapFragmentToAddressAutoCompleteFragment() {
    // No arguments travel with this action, so the destination receives the action id alone.
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_shippingAddressMapFragment_to_addressAutoCompleteFragment);
  }

  /**
   * The returned builder already holds addressDetail. Its five boolean flags stay unset until the
   * caller chains their setters, and any flag still unset is written as false when the bundle is
   * built.
   */
  @NonNull
  public static ActionShippingAddressMapFragmentToCreateAddressFragment2 actionShippingAddressMapFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionShippingAddressMapFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static NavDirections actionShippingAddressMapFragmentToShippingHomeFragment() {
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_shippingAddressMapFragment_to_shippingHomeFragment);
  }

  /**
   * Delegates to ShippingNavGraphCcDirections, which defines the action id and argument handling;
   * the two methods below work the same way.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState specialIntangible, DeliveryAddress shippingItemsDeliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(specialIntangible, shippingItemsDeliveryAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState specialProduct, DeliveryAddress deliveryDetails,
      @NonNull ShippingProductViewState shippingProduct) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(specialProduct, deliveryDetails, shippingProduct);
  }

  /**
   * Implements NavDirections, so an instance can be handed directly to NavController.navigate once
   * its flags are set.
   */
  public static class ActionShippingAddressMapFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Raw map keyed by argument name. A key exists only after its value was supplied, and that
     * presence decides both the bundle contents and equality. Booleans are stored boxed and
     * unboxed again by the casts that read them.
     */
    private final HashMap arguments = new HashMap();

    private ActionShippingAddressMapFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a caller from
      // passing null.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      // Repeats the constructor's check, so once the object exists the map always holds a non-null
      // addressDetail.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      // Each flag setter overwrites any earlier value and returns this for chaining. For example,
      // calling setIsShippingAddress(true) and then setIsAddAddressManually(true) leaves the other
      // three flags unset.
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public ActionShippingAddressMapFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made later never alter a bundle
      // already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The write method is chosen by the declared class, not the runtime object, and Parcelable
        // is tried first, so a class implementing both interfaces is stored as Parcelable. The
        // null test only routes a null value into putParcelable, which the constructor and setter
        // already prevent.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __outBundle.putParcelable("addressDetail", (Parcelable) Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __outBundle.putSerializable("addressDetail", (Serializable) Serializable.class.cast(addressDetail));
        } else {
          // Reached only if SaveAddressRequest implements neither interface; the failure then
          // shows up when navigating, not when the builder is created.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Every flag key is always written, with false for any flag the caller never set, so the
      // receiving screen can read all five without a presence check.
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __outBundle.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        __outBundle.putBoolean("isFromAutoCompleteFragment", false);
      }
      if (arguments.containsKey("isShippingAddress")) {
        boolean isShippingAddress = (boolean) arguments.get("isShippingAddress");
        __outBundle.putBoolean("isShippingAddress", isShippingAddress);
      } else {
        __outBundle.putBoolean("isShippingAddress", false);
      }
      if (arguments.containsKey("isAddAddressManually")) {
        boolean isAddAddressManually = (boolean) arguments.get("isAddAddressManually");
        __outBundle.putBoolean("isAddAddressManually", isAddAddressManually);
      } else {
        __outBundle.putBoolean("isAddAddressManually", false);
      }
      if (arguments.containsKey("isFromWithoutStreetNumber")) {
        boolean isFromWithoutStreetNumber = (boolean) arguments.get("isFromWithoutStreetNumber");
        __outBundle.putBoolean("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      } else {
        __outBundle.putBoolean("isFromWithoutStreetNumber", false);
      }
      if (arguments.containsKey("isCCProductsOnlyHaveHD")) {
        boolean isCCProductsOnlyHaveHD = (boolean) arguments.get("isCCProductsOnlyHaveHD");
        __outBundle.putBoolean("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      } else {
        __outBundle.putBoolean("isCCProductsOnlyHaveHD", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return CheckoutResourceIds.ViewIds.action_shippingAddressMapFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Never returns null, because the constructor and setter both refuse null.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // An unset flag reads as false, matching the default that getArguments writes; the && keeps
      // the unboxing cast from running on a missing key, which would throw.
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
      ActionShippingAddressMapFragmentToCreateAddressFragment2 that = (ActionShippingAddressMapFragmentToCreateAddressFragment2) object;
      // Equality requires the same stored keys as well as the same values. A builder with
      // isShippingAddress explicitly set to false is therefore not equal to one where it was never
      // set, even though both produce identical bundles.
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
      // Both objects have the same class and so return the same constant id; this check never
      // fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes only values, not key presence, so equal builders always hash alike, while the
     * set-to-false and never-set cases hash alike without being equal.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in each term as 31 * result + term; int overflow wraps silently.
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      // A true isShippingAddress adds 1 here, and the four later steps each multiply it by 31, so
      // it raises the final hash by 923521.
      result = 31 * result + (getIsShippingAddress() ? 1 : 0);
      result = 31 * result + (getIsAddAddressManually() ? 1 : 0);
      result = 31 * result + (getIsFromWithoutStreetNumber() ? 1 : 0);
      result = 31 * result + (getIsCCProductsOnlyHaveHD() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset flag shows as false and cannot be told apart from a flag
      // set to false.
      return "ActionShippingAddressMapFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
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
