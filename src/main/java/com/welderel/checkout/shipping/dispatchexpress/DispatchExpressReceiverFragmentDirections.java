/*
 * Builds the navigation actions that leave the dispatch-express receiver screen, each pairing an
 * action id from CheckoutResourceIds with the arguments the target screen reads. The outer class's
 * static factory methods are the entry points. One returns an action with no arguments, two return
 * builder objects defined here, and three forward to ShippingNavGraphCcDirections for actions
 * declared on the shared shipping graph. The builders keep their arguments in a map keyed by
 * argument name and let callers chain setters to add optional flags. They turn that map into a
 * Bundle only when the navigation framework calls getArguments, and they check required arguments
 * for null both at construction and in their setters.
 */
package com.welderel.checkout.shipping.dispatchexpress;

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

public class DispatchExpressReceiverFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private DispatchExpressReceiverFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDispatchExpressReceiverFragmentToAddressAutoCompleteFragment(
      ) {
    // ActionOnlyNavDirections carries only the action id, so the autocomplete screen receives an
    // empty argument Bundle.
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_dispatchExpressReceiverFragment_to_addressAutoCompleteFragment);
  }

  @NonNull
  public static ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment actionDispatchExpressReceiverFragmentToDeliveryAddressFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery) {
    // Returns the builder rather than a plain NavDirections, so the caller can still replace the
    // delivery method state before navigating.
    return new ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment(dateRangeDelivery);
  }

  @NonNull
  public static ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 actionDispatchExpressReceiverFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionDispatchExpressReceiverFragmentToCreateAddressFragment2(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest saveAddressRequest) {
    // Forwards unchanged to the shipping graph's directions class, so the resulting action and its
    // argument handling are defined there rather than here.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(saveAddressRequest);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress) {
    // deliveryAddress has no NonNull annotation and is passed on without a null check here, unlike
    // the annotated parameters.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState shippingProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, shippingProductViewState);
  }

  /**
   * Action to the create-address screen: addressDetail is required, and five boolean flags are
   * optional and default to false in the Bundle when never set.
   */
  public static class ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Keyed by argument name; a key is present only after the constructor or a setter has written
     * it, and getArguments, the getters and equals all rely on that presence test. Because the map
     * is raw, each key's value type is fixed only by the method that writes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDispatchExpressReceiverFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      // The NonNull annotation is not enforced at runtime, so this check is what keeps
      // addressDetail non-null for getAddressDetail and for the Parcelable branch in getArguments.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value stored by the constructor; returning this lets calls be chained
      // before navigating.
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      // The boolean is boxed to Boolean here, which is what the casts and the Boolean.TRUE.equals
      // checks below expect.
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    /**
     * Called by the navigation framework when the action runs, so a type problem with
     * addressDetail surfaces here rather than when the builder is created.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The type test is constant, so Parcelable always wins when SaveAddressRequest implements
        // both interfaces. A null value would also take this branch, though the constructor and
        // setter keep the value non-null.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Thrown only if SaveAddressRequest implements neither interface, and in that case on
          // every navigation through this action.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Every flag key is written, either with its stored value or with false, so the receiving
      // screen always finds all five. For example, calling only setIsShippingAddress(true) yields
      // isShippingAddress true and the other four false, alongside addressDetail.
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        // The cast unboxes the value stored by the matching setter, which is the only code that
        // writes this key.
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
      // The same id for every instance; equals and hashCode still include it.
      return CheckoutResourceIds.ViewIds.action_dispatchExpressReceiverFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // Boolean.TRUE.equals yields false when the key was never set and get returns null, matching
      // the false default that getArguments writes.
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDispatchExpressReceiverFragmentToCreateAddressFragment2 that = (ActionDispatchExpressReceiverFragmentToCreateAddressFragment2) object;
      // Key presence is compared as well as value, so an instance on which
      // setIsShippingAddress(false) was called is not equal to one on which it never was, even
      // though both produce the same Bundle.
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      // A null-tolerant comparison; in practice both sides hold a non-null addressDetail because
      // the constructor requires one.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field is folded in with a multiply-by-31 step, in the same order as equals, and int
      // overflow wraps. Flipping only isCCProductsOnlyHaveHD changes the result by 31, and
      // flipping only isFromWithoutStreetNumber changes it by 961. Key presence is ignored, so the
      // two unequal instances described in equals hash the same.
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
      // Built from the getters, so a flag that was never set prints as false.
      return "ActionDispatchExpressReceiverFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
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
   * Action to the delivery-address screen, carrying one required delivery method state and no
   * optional arguments.
   */
  public static class ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      // The same runtime null check as in the other builder, since the annotation alone rejects
      // nothing.
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
    }

    @NonNull
    public ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true in practice because the constructor stores the key; the guard keeps the method
      // in the same shape as for optional arguments.
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        // Parcelable is chosen over Serializable when DeliveryMethodViewState implements both; the
        // exception below fires at navigation time if it implements neither.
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
      return CheckoutResourceIds.ViewIds.action_dispatchExpressReceiverFragment_to_deliveryAddressFragment;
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
      ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment that = (ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment) object;
      // Compares key presence, then value, then action id; with one required argument, equality
      // comes down to equal delivery method states.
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
      // For example, a state hashing to h gives 31 * (31 + h) + actionId, wrapping on overflow.
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDispatchExpressReceiverFragmentToDeliveryAddressFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + "}";
    }
  }
}
