/*
 * Builds the navigation actions that leave the date-range delivery screen, each pairing an action
 * id from R with a Bundle of arguments for the destination. Static factories return one of three
 * kinds of action: a plain action with no arguments, one of two nested argument-carrying action
 * classes, or an action taken from ShippingNavGraphCcDirections. The nested classes hold arguments
 * in a private map filled by their constructor and chained setters. They turn that map into a
 * Bundle only when getArguments is called, so every setter must run before the action is handed to
 * navigation. Required object arguments are checked for null on entry, and boolean flags are
 * optional and default to false.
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

/**
 * Only static factories and nested action types live here; the private constructor below keeps the
 * class from being instantiated.
 */
public class DateRangeDeliveryFragmentDirections {
  private DateRangeDeliveryFragmentDirections() {
  }

  /**
   * The destination receives no arguments, so the plain action carries just this id and an empty
   * bundle.
   */
  @NonNull
  public static NavDirections actionDateRangeDeliveryFragmentToAddressAutoCompleteFragment() {
    return new ActionOnlyNavDirections(R.id.action_dateRangeDeliveryFragment_to_addressAutoCompleteFragment);
  }

  /**
   * The address is the one required argument and a null value throws IllegalArgumentException
   * here; the five boolean flags can be chained on afterwards through the setters.
   */
  @NonNull
  public static DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 actionDateRangeDeliveryFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    return new DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToDeliveryAddressFragment actionDateRangeDeliveryFragmentToDeliveryAddressFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery) {
    return new DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToDeliveryAddressFragment(dateRangeDelivery);
  }

  /**
   * These factories pass their arguments straight through to ShippingNavGraphCcDirections, so that
   * class decides the action id and the bundle content for these routes.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryaddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryaddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethod, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState shippingProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethod, deliveryAddress, shippingProductViewState);
  }

  public static class ActionDateRangeDeliveryFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Keys are the argument names, later reused as Bundle keys. The map is raw, so getters cast
     * values back. Whether a key is present matters apart from its value, because equals compares
     * presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionDateRangeDeliveryFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      // @NonNull is only an annotation and does not stop a null at runtime, so the check is
      // explicit and fails before anything is stored.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    /**
     * Replaces the stored address and returns this for chaining, as in the factory call followed
     * by setIsShippingAddress(true).setIsAddAddressManually(true).
     */
    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      // The boolean is boxed into the map. Setting it, even to false, makes the key present, and
      // that changes how equals compares this action with one where the flag was never set.
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call and the map is not changed, so repeated calls give
      // bundles with the same content.
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The check uses the declared class SaveAddressRequest, not the runtime value. A null
        // value is routed to putParcelable because casting null succeeds, but the constructor and
        // setter already reject null, so that case is not reached through them.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // This branch runs only if SaveAddressRequest implements neither interface. The failure
          // then shows up when the arguments are read for navigation, not when the action is
          // built.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each unset flag is written as false, so the destination always finds all five boolean
      // keys. For example, with only setIsShippingAddress(true) called, the bundle holds
      // isShippingAddress=true and the other four as false.
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __result.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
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
      return R.id.action_dateRangeDeliveryFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Returns null only if the key were absent, which the constructor rules out.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // The containsKey test short-circuits, so an unset flag yields false without unboxing a
      // missing value.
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
      DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2 that = (DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToCreateAddressFragment2) object;
      // Each argument is compared first by presence and then by value. So an action where
      // setIsShippingAddress(false) was called is not equal to one where it never was, even though
      // both produce the same bundle.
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
      // Both objects are of the same class at this point, so their action ids match; the check
      // only keeps the comparison complete.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses getter values, not key presence. The two actions from the presence example
      // above are unequal yet hash alike, which the equals/hashCode contract allows. Each false
      // flag adds 0 after the multiply by 31.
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
      // Prints getter values, so a flag that was never set shows as false, the same as one set to
      // false.
      return "ActionDateRangeDeliveryFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isShippingAddress=" + getIsShippingAddress()
          + ", isAddAddressManually=" + getIsAddAddressManually()
          + ", isFromWithoutStreetNumber=" + getIsFromWithoutStreetNumber()
          + ", isCCProductsOnlyHaveHD=" + getIsCCProductsOnlyHaveHD()
          + "}";
    }
  }

  /**
   * Carries a single required delivery-method argument and has no optional flags, so its bundle
   * always holds exactly that one entry.
   */
  public static class ActionDateRangeDeliveryFragmentToDeliveryAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here as it is in the setter, so the key is present from construction onward
     * and getDateRangeDelivery never returns null.
     */
    private ActionDateRangeDeliveryFragmentToDeliveryAddressFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
    }

    @NonNull
    public DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToDeliveryAddressFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        // Serialization is chosen by the declared type DeliveryMethodViewState. Parcelable is
        // preferred, Serializable comes second, and otherwise an UnsupportedOperationException is
        // thrown when the bundle is built.
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dateRangeDeliveryFragment_to_deliveryAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToDeliveryAddressFragment that = (DateRangeDeliveryFragmentDirections.ActionDateRangeDeliveryFragmentToDeliveryAddressFragment) object;
      // Because construction always stores the key, both presence flags are true here; the value
      // comparison below decides equality.
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the delivery state with a null guard and then folds in the action id, matching the
      // fields equals compares.
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDateRangeDeliveryFragmentToDeliveryAddressFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + "}";
    }
  }
}
