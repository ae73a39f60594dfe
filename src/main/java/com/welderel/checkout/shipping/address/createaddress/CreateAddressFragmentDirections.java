/*
 * Lists the navigation actions available from the create-address screen. Each static method
 * returns a NavDirections, which can be passed to NavController.navigate. One action carries no
 * arguments. One returns the nested ActionCreateAddressFragment2ToShippingAddressMapFragment,
 * which keeps its own argument map. Three simply forward to ShippingNavGraphCcDirections, so those
 * shared actions can also be reached through this class. The nested class turns its map into a
 * Bundle in getArguments and fills any unset flag with false.
 */
package com.welderel.checkout.shipping.address.createaddress;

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

public class CreateAddressFragmentDirections {
  /**
   * The class holds only static factories, so it is never instantiated.
   */
  private CreateAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAddressFragment2ToShippingHomeFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_createAddressFragment2_to_shippingHomeFragment);
  }

  @NonNull
  public static ActionCreateAddressFragment2ToShippingAddressMapFragment actionCreateAddressFragment2ToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionCreateAddressFragment2ToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    // Delegates, so the returned type and its argument handling are defined once, in
    // ShippingNavGraphCcDirections.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState viewState) {
    // All three values are passed through unchanged. deliveryAddress has no @NonNull annotation,
    // unlike the other two parameters.
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, viewState);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState, DeliveryAddress deliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
  }

  /**
   * Holds the arguments for the move to the address map. addressDetail is required.
   * isFromAutoCompleteFragment and isComaLatLng are optional and are stored in the map only once
   * they are set.
   */
  public static class ActionCreateAddressFragment2ToShippingAddressMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateAddressFragment2ToShippingAddressMapFragment(
        @NonNull SaveAddressRequest addressDetail) {
      // Rejects null at run time, so this path never stores a null addressDetail.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateAddressFragment2ToShippingAddressMapFragment setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    /**
     * Setting a flag adds its key to the map. Until then the key is absent, and the getters,
     * getArguments and equals each handle that case.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateAddressFragment2ToShippingAddressMapFragment setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateAddressFragment2ToShippingAddressMapFragment setIsComaLatLng(
        boolean isComaLatLng) {
      this.arguments.put("isComaLatLng", isComaLatLng);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call. addressDetail goes in as Parcelable if
     * SaveAddressRequest implements that interface, otherwise as Serializable; a type that is
     * neither throws UnsupportedOperationException. Flags that were never set are written as
     * false, so the destination always finds both keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", (Parcelable) Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", (Serializable) Serializable.class.cast(addressDetail));
        } else {
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __result.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        __result.putBoolean("isFromAutoCompleteFragment", false);
      }
      if (arguments.containsKey("isComaLatLng")) {
        boolean isComaLatLng = (boolean) arguments.get("isComaLatLng");
        __result.putBoolean("isComaLatLng", isComaLatLng);
      } else {
        __result.putBoolean("isComaLatLng", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties these arguments to their navigation action. equals and hashCode both include this id.
      return R.id.action_createAddressFragment2_to_shippingAddressMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    /**
     * The containsKey guard returns false for an unset flag instead of unboxing a missing value,
     * because this map, unlike the Args maps, does not always hold every key.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      return arguments.containsKey("isFromAutoCompleteFragment") && (boolean) arguments.get("isFromAutoCompleteFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsComaLatLng() {
      return arguments.containsKey("isComaLatLng") && (boolean) arguments.get("isComaLatLng");
    }

    /**
     * An unset flag and a flag set to false are not equal here, because presence is compared
     * before value. This holds even though both give false from the getter and the same value in
     * getArguments.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAddressFragment2ToShippingAddressMapFragment that = (ActionCreateAddressFragment2ToShippingAddressMapFragment) object;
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
      if (arguments.containsKey("isComaLatLng") != that.arguments.containsKey("isComaLatLng")) {
        return false;
      }
      if (getIsComaLatLng() != that.getIsComaLatLng()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes values only, so an unset flag and a false flag hash alike. That is consistent with
     * equals, which only tells such pairs apart. The action id is folded in last.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      result = 31 * result + (getIsComaLatLng() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints getter values, so an unset flag appears as false.
     */
    @Override
    public String toString() {
      return "ActionCreateAddressFragment2ToShippingAddressMapFragment(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isComaLatLng=" + getIsComaLatLng()
          + "}";
    }
  }
}
