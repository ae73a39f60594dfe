/*
 * Builds the navigation actions that leave the express same-day delivery screen, each as a
 * NavDirections value that pairs an action id with an argument Bundle. Three of the five static
 * methods hand their arguments straight to ShippingNavGraphCcDirections and return its action
 * types. The address-autocomplete route carries no arguments, and the delivery-address route is
 * built here by the nested class. That nested class keeps its single argument in a map, rejects
 * null on entry, and turns the argument into a Bundle only when getArguments is called.
 */
package com.welderel.checkout.shipping.ui;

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

public class ExpressSameDayDeliveryFragmentDirections {
  private ExpressSameDayDeliveryFragmentDirections() {
  }

  /**
   * Returns the shared graph's action unchanged, so the action id and argument handling are
   * whatever ShippingNavGraphCcDirections defines for this route.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressRequest) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressRequest);
  }

  /**
   * ActionOnlyNavDirections carries only the id and an empty argument Bundle, so the destination
   * gets no arguments from this route.
   */
  @NonNull
  public static NavDirections actionDateRangeDeliveryFragmentToAddressAutoCompleteFragment() {
    return new ActionOnlyNavDirections(CheckoutResourceIds.ViewIds.action_dateRangeDeliveryFragment_to_addressAutoCompleteFragment);
  }

  @NonNull
  public static ActionDateRangeDeliveryFragmentToDeliveryAddressFragment actionDateRangeDeliveryFragmentToDeliveryAddressFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery) {
    return new ActionDateRangeDeliveryFragmentToDeliveryAddressFragment(dateRangeDelivery);
  }

  /**
   * Unlike the other two parameters, deliveryAddress has no NonNull annotation, so callers may
   * pass null and it is forwarded as given.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState specialProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, deliveryAddress, specialProductViewState);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress deliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, deliveryAddress);
  }

  /**
   * Mutable: setDateRangeDelivery changes the stored argument in place and returns the same
   * object, so equals and hashCode on a shared instance change with it.
   */
  public static class ActionDateRangeDeliveryFragmentToDeliveryAddressFragment implements NavDirections {
    /**
     * Raw map keyed by the Bundle key string. The constructor and the setter are its only writers
     * and both reject null, so after construction it always holds a non-null value under
     * "dateRangeDelivery".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer
     * actionDateRangeDeliveryFragmentToDeliveryAddressFragment method.
     */
    private ActionDateRangeDeliveryFragmentToDeliveryAddressFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
    }

    @NonNull
    public ActionDateRangeDeliveryFragmentToDeliveryAddressFragment setDateRangeDelivery(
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
      // A new Bundle is built on every call, so a value set through the setter after one call
      // appears in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        // The type test is on the declared class, not the runtime object, so every value takes the
        // same branch. A null value would also go to putParcelable.
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", (Parcelable) Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", (Serializable) Serializable.class.cast(dateRangeDelivery));
        } else {
          // This is thrown when the arguments are read at navigation time, not when the action is
          // constructed.
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return CheckoutResourceIds.ViewIds.action_dateRangeDeliveryFragment_to_deliveryAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      // Unchecked cast from the raw map. It cannot fail, because only DeliveryMethodViewState
      // values are ever put under this key.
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
      ActionDateRangeDeliveryFragmentToDeliveryAddressFragment that = (ActionDateRangeDeliveryFragmentToDeliveryAddressFragment) object;
      // Compares in three steps: key presence, then value equality with null handled on both
      // sides, then the action id.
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
      // Example: with a stored value whose hashCode is h and an action id a, the result is 31 *
      // (31 + h) + a, which is 961 + 31h + a and wraps on int overflow. It mixes the same fields
      // that equals compares.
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
