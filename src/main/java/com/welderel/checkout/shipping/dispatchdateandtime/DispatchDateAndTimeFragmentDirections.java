/*
 * Builds the navigation requests that leave the dispatch date and time screen: each static method
 * returns a NavDirections that pairs an action id from R.id with the arguments its destination
 * expects. One action carries no arguments. Two return nested classes that keep their arguments in
 * a private map and turn them into a Bundle only when getArguments is called. Three pass their
 * parameters unchanged to ShippingNavGraphCcDirections. Callers get an object from a factory, may
 * chain setters to change defaults, then hand it to the navigation library, which reads
 * getActionId and getArguments.
 */
package com.welderel.checkout.shipping.dispatchdateandtime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;
import com.welderel.checkout.ShippingNavGraphCcDirections;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.address.model.ui.DeliveryAddress;
import core.mobile.shipping.model.DeliveryMethodViewState;
import core.mobile.shipping.model.ShippingProductViewState;

import java.io.Serializable;
import java.util.HashMap;

public class DispatchDateAndTimeFragmentDirections {
  /**
   * Only static members are used, so the private constructor stops anyone creating an instance.
   */
  private DispatchDateAndTimeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDispatchDateAndTimeFragmentToAddressAutoCompleteFragment() {
    // This destination takes no arguments, so ActionOnlyNavDirections wraps just the action id and
    // its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_dispatchDateAndTimeFragment_to_addressAutoCompleteFragment);
  }

  @NonNull
  public static ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 actionDispatchDateAndTimeFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    // Only the required address goes through the factory; the five boolean flags start unset and
    // read as false until a setter is chained on the returned object.
    return new ActionDispatchDateAndTimeFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment actionDispatchDateAndTimeFragmentToDeliveryAddressFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery) {
    // The delivery method is the only argument of this action, so the returned object is complete
    // as built, and its setter only replaces that value.
    return new ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment(dateRangeDelivery);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest saveAddressData) {
    // The action id and argument handling come from ShippingNavGraphCcDirections, not from this
    // class; the result is returned as is.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressData);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState shippingMethod, DeliveryAddress clickedAddress) {
    // clickedAddress has no @NonNull here, so this signature accepts null; whether null is allowed
    // is decided by the delegate.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(shippingMethod, clickedAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState shippingMethod, DeliveryAddress clickedAddress,
      @NonNull ShippingProductViewState shippingProduct) {
    // Arguments are forwarded in the same order they arrive, so the delegate's parameter order
    // must stay in step with this signature.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(shippingMethod, clickedAddress, shippingProduct);
  }

  /**
   * Describes the move to address creation: one required address plus five optional flags, each
   * reported as false when never set.
   */
  public static class ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Holds only the values set so far, keyed by the same names later used in the Bundle; an
     * absent key means never set, which equals treats differently from an explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ActionDispatchDateAndTimeFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      // @NonNull is only an annotation, so this check enforces it at run time; since the setter
      // checks too, the address key is always present and non-null.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value under the same key, so the map never holds more than one address.
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      // The primitive is boxed into a Boolean, and the key now exists even when the value is
      // false, which matters to equals.
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so later setter calls never change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The branch is picked from the declared class, not the instance; because null is rejected
        // earlier, the outcome rests on whether SaveAddressRequest implements Parcelable, then
        // Serializable, and otherwise this call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", (Parcelable) Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", (Serializable) Serializable.class.cast(addressDetail));
        } else {
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        // Unboxing here cannot fail, because values only enter this map through setters that take
        // a primitive boolean.
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __result.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        // Writing false for an unset flag means the destination always finds all five flag keys in
        // the Bundle.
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
      // Ties this object to one action defined in the navigation graph resources; the destination
      // is resolved from this id.
      return R.id.action_dispatchDateAndTimeFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Never null after construction, because the constructor and setter both reject null.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // Boolean.TRUE.equals yields false for an absent key, matching the false that getArguments
      // writes for an unset flag.
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShippingAddress() {
      return Boolean.TRUE.equals(arguments.get("isShippingAddress"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAddAddressManually() {
      return Boolean.TRUE.equals(arguments.get("isAddAddressManually"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWithoutStreetNumber() {
      return Boolean.TRUE.equals(arguments.get("isFromWithoutStreetNumber"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCCProductsOnlyHaveHD() {
      return Boolean.TRUE.equals(arguments.get("isCCProductsOnlyHaveHD"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class comparison means an instance of a subclass is never equal to one of this
      // class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDispatchDateAndTimeFragmentToCreateAddressFragment2 that = (ActionDispatchDateAndTimeFragmentToCreateAddressFragment2) object;
      // Presence is compared before value so that a key set on one side but not the other counts
      // as a difference.
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      if (getAddressDetail() != null ? !getAddressDetail().equals(that.getAddressDetail()) : that.getAddressDetail() != null) {
        return false;
      }
      // Example: two actions with the same address, where only one called
      // setIsShippingAddress(false); both getters return false, yet this presence check makes
      // equals return false, while hashCode stays the same because it uses getter values only.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 31 and adds the next part, with int overflow wrapping; with
      // address hash h and all flags false the result is (31 + h) * 31^6 + actionId.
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
      // Reports getter values, so an unset flag prints as false, the same as one set to false.
      return "ActionDispatchDateAndTimeFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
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
   * Describes the move to the delivery address screen, carrying one required delivery method and
   * nothing else.
   */
  public static class ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      // Rejecting null here, as the setter also does, keeps the single key present and non-null
      // for the life of the object.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
    }

    @NonNull
    public ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // As in the other action, each call makes a fresh Bundle from the current map contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        // The choice between Parcelable and Serializable rests on the declared class
        // DeliveryMethodViewState; if it is neither, this call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The returned Bundle always holds dateRangeDelivery, since the constructor requires it.
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so it only affects equals and hashCode in the final step.
      return R.id.action_dispatchDateAndTimeFragment_to_deliveryAddressFragment;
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
      ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment that = (ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment) object;
      // The key is always present after construction, so in practice the comparison rests on the
      // value check that follows.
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
      // Same 31-multiplier scheme as the other action: with delivery hash h the result is (31 + h)
      // * 31 + actionId.
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the delivery method's own string form, which depends on its
      // toString.
      return "ActionDispatchDateAndTimeFragmentToDeliveryAddressFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + "}";
    }
  }
}
