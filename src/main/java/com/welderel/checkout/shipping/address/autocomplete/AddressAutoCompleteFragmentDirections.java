/*
 * Builds navigation actions that leave the address auto-complete screen, each pairing a fixed
 * action id with a Bundle of arguments. Three static factories construct the nested action
 * classes, which keep a required SaveAddressRequest and optional boolean flags in a private map;
 * the other three forward their arguments unchanged to ShippingNavGraphCcDirections. A caller gets
 * an action from a factory, chains setters to fill in flags, and then the navigation code reads
 * getActionId and getArguments. A flag left unset reads as false from its getter and is written as
 * false into the Bundle, yet equals still tells an unset flag apart from one set to false.
 */
package com.welderel.checkout.shipping.address.autocomplete;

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

/**
 * Holds only static members: the factory methods and the action classes they return.
 */
@SuppressWarnings("ALL") public class AddressAutoCompleteFragmentDirections {
  /**
   * Private so that no instance can be created; callers go through the static methods.
   */
  private AddressAutoCompleteFragmentDirections() {
  }

  /**
   * Returns a fresh action with the address already stored; its flags start unset and are added by
   * chaining setters before navigating.
   */
  @NonNull
  public static ActionAutoCompleteAddressFragmentToCreateAddressFragment2 actionAutoCompleteAddressFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    // A null address makes this constructor throw IllegalArgumentException, so the @NonNull
    // annotation is enforced at run time and not only by tooling.
    return new ActionAutoCompleteAddressFragmentToCreateAddressFragment2(addressDetail);
  }

  /**
   * Same shape as the factory above, but the returned action also offers
   * setIsNonGeoBasedAddressFlow, giving six optional flags.
   */
  @NonNull
  public static ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet actionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet(addressDetail);
  }

  /**
   * The action returned here carries a different flag set from the two above:
   * isFromAutoCompleteFragment, isComaLatLng and isNonGeoBasedAddressFlow, with no shipping or
   * manual-entry flags.
   */
  @NonNull
  public static ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment actionAutoCompleteAdreessFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment(addressDetail);
  }

  /**
   * Forwards to ShippingNavGraphCcDirections, so the returned action, its id and its null handling
   * are defined there rather than in this class.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState,
      DeliveryAddress deliveryAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(deliveryMethodViewState, deliveryAddress);
  }

  /**
   * All three values are handed on in the same order; none of them is checked here.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState deliveryMethodViewState,
      DeliveryAddress deliveryAddress,
      @NonNull ShippingProductViewState shippingProductViewState) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(deliveryMethodViewState, deliveryAddress, shippingProductViewState);
  }

  /**
   * Action whose map always holds addressDetail, because the constructor stores it and nothing
   * removes it; each of the five flags is in the map only after its setter has run.
   */
  public static class ActionAutoCompleteAddressFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Raw map keyed by the same strings that getArguments writes into the Bundle; addressDetail
     * maps to a SaveAddressRequest and each flag key to a boxed Boolean. Setters change this map
     * in place, so every holder of the same action object sees each change.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoCompleteAddressFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      // Rejects null before anything is stored, which is why getAddressDetail can be annotated
      // @NonNull and getArguments never reaches its null branch in practice.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    /**
     * Replaces the stored address and returns this action so calls can be chained; the same null
     * check as the constructor applies.
     */
    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    /**
     * Stores the value boxed as a Boolean; calling it again overwrites. Even storing false makes
     * the key present, and presence counts in equals.
     */
    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    /**
     * Chainable like every setter here; the returned object is this same action, not a new one.
     */
    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    /**
     * A constant, so every instance of this class reports the same id whatever its arguments.
     */
    @Override
    public int getActionId() {
      return CheckoutResourceIds.ViewIds.action_autoCompleteAddressFragment_to_createAddressFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setters called afterwards do not change a Bundle
      // already handed out, and writing to that Bundle does not change this action.
      Bundle __outBundle = new Bundle();
      // Always true here, since the constructor stored the address and no method removes it.
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The branch is picked from the declared class SaveAddressRequest, not from the runtime
        // object, so every call takes the same branch; Parcelable wins if the class implements
        // both.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __outBundle.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          // Taken only when SaveAddressRequest is Serializable but not Parcelable.
          __outBundle.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Reached only if SaveAddressRequest implements neither interface; then every call
          // fails, since the check depends on the class alone.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The cast unboxes a Boolean, the only type the flag setters store under this key.
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __outBundle.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        // Writing false when unset means the Bundle always carries all five flag keys, so a reader
        // of the Bundle sees false for a flag that was never set.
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
      // Example: after setIsShippingAddress(true) alone, the Bundle holds addressDetail plus five
      // booleans, isShippingAddress true and the other four false.
      return __outBundle;
    }

    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Returns the very object the map holds, so changes made to it later show up in this
      // action's equals and hashCode.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    /**
     * An unset flag reads as false, the default that getArguments also supplies.
     */
    public boolean getIsFromAutoCompleteFragment() {
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    /**
     * Boolean.TRUE.equals gives false both for a stored false and for a missing key, so this
     * getter cannot tell them apart; equals checks the key separately.
     */
    public boolean getIsShippingAddress() {
      return Boolean.TRUE.equals(arguments.get("isShippingAddress"));
    }

    public boolean getIsAddAddressManually() {
      return Boolean.TRUE.equals(arguments.get("isAddAddressManually"));
    }

    public boolean getIsFromWithoutStreetNumber() {
      return Boolean.TRUE.equals(arguments.get("isFromWithoutStreetNumber"));
    }

    public boolean getIsCCProductsOnlyHaveHD() {
      return Boolean.TRUE.equals(arguments.get("isCCProductsOnlyHaveHD"));
    }

    /**
     * Two actions are equal only if the same flags were set with the same values. A flag left
     * unset is never equal to one set to false.
     */
    @Override
    public boolean equals(Object object) {
      // Identity shortcut, which also makes an action equal to itself.
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so actions of different classes are never equal even when
      // their arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoCompleteAddressFragmentToCreateAddressFragment2 that = (ActionAutoCompleteAddressFragmentToCreateAddressFragment2) object;
      // Presence of each key is compared before its value; for addressDetail both sides always
      // hold it.
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      // Null-aware comparison that defers to SaveAddressRequest.equals for the address value.
      if (getAddressDetail() != null ? !getAddressDetail().equals(that.getAddressDetail()) : that.getAddressDetail() != null) {
        return false;
      }
      if (arguments.containsKey("isFromAutoCompleteFragment") != that.arguments.containsKey("isFromAutoCompleteFragment")) {
        return false;
      }
      if (getIsFromAutoCompleteFragment() != that.getIsFromAutoCompleteFragment()) {
        return false;
      }
      // Example: one action given setIsShippingAddress(false) and one never given it both read
      // false from the getter, but this presence check makes equals return false.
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
      // Both sides are of the same class by now, so their constant ids match and this check passes
      // whenever it is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value in with the factor 31, starting from 1; an unset flag counts as false. With
     * the map action, an address hash of 2, flags true, false and true, and
     * action id 5: 1 → 33 → 1024 → 31744 → 984065 → 30506020. Larger inputs wrap around silently
     * in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // The constructor and setter keep the address non-null, so its own hashCode is always the
      // term folded in here.
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      result = 31 * result + (getIsShippingAddress() ? 1 : 0);
      result = 31 * result + (getIsAddAddressManually() ? 1 : 0);
      result = 31 * result + (getIsFromWithoutStreetNumber() ? 1 : 0);
      result = 31 * result + (getIsCCProductsOnlyHaveHD() ? 1 : 0);
      // Equal actions hold the same values and so get the same hash; an unset flag and one set to
      // false hash alike even though equals separates them.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every getter; a flag that was never set shows as false.
     */
    @Override
    public String toString() {
      return "ActionAutoCompleteAddressFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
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
   * Action with the same required address as the one above and six optional flags;
   * isNonGeoBasedAddressFlow is the one the previous action lacks.
   */
  public static class ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet implements NavDirections {
    /**
     * One map per instance, keyed by the Bundle's argument names; setters mutate it in place and
     * return this action.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet(
        @NonNull SaveAddressRequest addressDetail) {
      // Null is refused here and in setAddressDetail, so addressDetail is present and non-null for
      // the life of the object.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    /**
     * Overwrites any earlier value for this key; the key then counts as present in equals even
     * when the value is false.
     */
    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    /**
     * Stored boxed like the other flags; if never called, getArguments writes false for it.
     */
    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsNonGeoBasedAddressFlow(
        boolean isNonGeoBasedAddressFlow) {
      this.arguments.put("isNonGeoBasedAddressFlow", isNonGeoBasedAddressFlow);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    @Override
    public int getActionId() {
      // Fixed id shared by every instance of this class; only the arguments differ between
      // instances.
      return CheckoutResourceIds.ViewIds.action_autoCompleteAddressFragment_to_createAddressFragmentWithoutStreet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Fresh Bundle on each call; nothing written into it flows back into the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // Decided by the declared type, so the outcome is the same for every call and every
        // address.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __outBundle.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          // Used only when SaveAddressRequest is Serializable and not Parcelable.
          __outBundle.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Thrown on every call if SaveAddressRequest implements neither interface, because the
          // test looks only at the class.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
      // Same pattern as each flag: a present key is unboxed and copied, a missing one is written
      // as false, so the Bundle always has all six flag keys.
      if (arguments.containsKey("isNonGeoBasedAddressFlow")) {
        boolean isNonGeoBasedAddressFlow = (boolean) arguments.get("isNonGeoBasedAddressFlow");
        __outBundle.putBoolean("isNonGeoBasedAddressFlow", isNonGeoBasedAddressFlow);
      } else {
        __outBundle.putBoolean("isNonGeoBasedAddressFlow", false);
      }
      if (arguments.containsKey("isCCProductsOnlyHaveHD")) {
        boolean isCCProductsOnlyHaveHD = (boolean) arguments.get("isCCProductsOnlyHaveHD");
        __outBundle.putBoolean("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      } else {
        __outBundle.putBoolean("isCCProductsOnlyHaveHD", false);
      }
      // Example: with setIsNonGeoBasedAddressFlow(true) and setIsCCProductsOnlyHaveHD(false), the
      // Bundle holds addressDetail and six booleans, of which only isNonGeoBasedAddressFlow is
      // true.
      return __outBundle;
    }

    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Never null here, given the constructor and setter checks; the object returned is the one
      // stored.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    public boolean getIsFromAutoCompleteFragment() {
      // False for both a missing key and a stored false.
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    public boolean getIsShippingAddress() {
      return Boolean.TRUE.equals(arguments.get("isShippingAddress"));
    }

    public boolean getIsAddAddressManually() {
      return Boolean.TRUE.equals(arguments.get("isAddAddressManually"));
    }

    public boolean getIsFromWithoutStreetNumber() {
      return Boolean.TRUE.equals(arguments.get("isFromWithoutStreetNumber"));
    }

    /**
     * Reads false if setIsNonGeoBasedAddressFlow was never called.
     */
    public boolean getIsNonGeoBasedAddressFlow() {
      return Boolean.TRUE.equals(arguments.get("isNonGeoBasedAddressFlow"));
    }

    public boolean getIsCCProductsOnlyHaveHD() {
      return Boolean.TRUE.equals(arguments.get("isCCProductsOnlyHaveHD"));
    }

    /**
     * An unset flag never equals one set to false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The class check above guarantees this cast succeeds.
      ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet that = (ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet) object;
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      // Compares addresses through SaveAddressRequest.equals; the null branch is not reached while
      // the constructor check holds.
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
      // Example: an action given setIsNonGeoBasedAddressFlow(false) and one never given it read
      // the same from the getter, but this presence check makes equals return false.
      if (arguments.containsKey("isNonGeoBasedAddressFlow") != that.arguments.containsKey("isNonGeoBasedAddressFlow")) {
        return false;
      }
      if (getIsNonGeoBasedAddressFlow() != that.getIsNonGeoBasedAddressFlow()) {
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
      // Fold order follows the argument order, address first, then six flags, then the action id;
      // reordering changes hash values but not which actions are equal.
      int result = 1;
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      result = 31 * result + (getIsShippingAddress() ? 1 : 0);
      result = 31 * result + (getIsAddAddressManually() ? 1 : 0);
      result = 31 * result + (getIsFromWithoutStreetNumber() ? 1 : 0);
      // Adds 1 or 0, with unset and false both adding 0; actions equal under equals therefore
      // always agree here.
      result = 31 * result + (getIsNonGeoBasedAddressFlow() ? 1 : 0);
      result = 31 * result + (getIsCCProductsOnlyHaveHD() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each flag goes through its getter, so an unset flag prints false; addressDetail prints
      // through its own toString.
      return "ActionAutoCompleteAddressFragmentToCreateAddressFragmentWithoutStreet(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isShippingAddress=" + getIsShippingAddress()
          + ", isAddAddressManually=" + getIsAddAddressManually()
          + ", isFromWithoutStreetNumber=" + getIsFromWithoutStreetNumber()
          + ", isNonGeoBasedAddressFlow=" + getIsNonGeoBasedAddressFlow()
          + ", isCCProductsOnlyHaveHD=" + getIsCCProductsOnlyHaveHD()
          + "}";
    }
  }

  /**
   * Action to the map screen with the required address and three optional flags; unlike the two
   * actions above it has no shipping, manual-entry, street-number or CC flags.
   */
  public static class ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment implements NavDirections {
    /**
     * Per-instance argument map keyed by the Bundle names; addressDetail holds a
     * SaveAddressRequest and the three flag keys hold boxed Booleans.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment(
        @NonNull SaveAddressRequest addressDetail) {
      // Refusing null here and in the setter keeps addressDetail present and non-null, so
      // getArguments always writes it.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    /**
     * Replaces the address in place and returns this action for chaining.
     */
    @NonNull
    public ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @NonNull
    public ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    /**
     * Stores the flag under isComaLatLng; once called, even with false, the key is present and
     * equals treats the action differently from one never given it.
     */
    @NonNull
    public ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment setIsComaLatLng(
        boolean isComaLatLng) {
      this.arguments.put("isComaLatLng", isComaLatLng);
      return this;
    }

    /**
     * Boxed and stored like the other flags; a later call overwrites it.
     */
    @NonNull
    public ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment setIsNonGeoBasedAddressFlow(
        boolean isNonGeoBasedAddressFlow) {
      this.arguments.put("isNonGeoBasedAddressFlow", isNonGeoBasedAddressFlow);
      return this;
    }

    @Override
    public int getActionId() {
      // Constant id, so every instance of this class navigates along the same action.
      return CheckoutResourceIds.ViewIds.action_autoCompleteAdreessFragment_to_shippingAddressMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // New Bundle per call, holding addressDetail and exactly three boolean keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // Chosen from the declared class alone, with Parcelable checked first.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __outBundle.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __outBundle.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Fails on every call if SaveAddressRequest is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromAutoCompleteFragment")) {
        boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
        __outBundle.putBoolean("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      } else {
        __outBundle.putBoolean("isFromAutoCompleteFragment", false);
      }
      // Unboxes the stored Boolean; an unset isComaLatLng is written as false, so the key is
      // always present in the Bundle.
      if (arguments.containsKey("isComaLatLng")) {
        boolean isComaLatLng = (boolean) arguments.get("isComaLatLng");
        __outBundle.putBoolean("isComaLatLng", isComaLatLng);
      } else {
        __outBundle.putBoolean("isComaLatLng", false);
      }
      if (arguments.containsKey("isNonGeoBasedAddressFlow")) {
        boolean isNonGeoBasedAddressFlow = (boolean) arguments.get("isNonGeoBasedAddressFlow");
        __outBundle.putBoolean("isNonGeoBasedAddressFlow", isNonGeoBasedAddressFlow);
      } else {
        __outBundle.putBoolean("isNonGeoBasedAddressFlow", false);
      }
      // Example: an action given only setIsFromAutoCompleteFragment(true) yields addressDetail,
      // isFromAutoCompleteFragment true, isComaLatLng false and isNonGeoBasedAddressFlow false.
      return __outBundle;
    }

    @NonNull
    public SaveAddressRequest getAddressDetail() {
      // Returns the stored object itself; the constructor and setter checks keep it non-null.
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    public boolean getIsFromAutoCompleteFragment() {
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    /**
     * Reads false if setIsComaLatLng was never called first.
     */
    public boolean getIsComaLatLng() {
      return Boolean.TRUE.equals(arguments.get("isComaLatLng"));
    }

    /**
     * A missing key and a stored false both give false.
     */
    public boolean getIsNonGeoBasedAddressFlow() {
      return Boolean.TRUE.equals(arguments.get("isNonGeoBasedAddressFlow"));
    }

    /**
     * An unset flag never equals one set to false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match is required; a map action never equals an action of another class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Guaranteed to succeed by the class check above.
      ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment that = (ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment) object;
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      // Null-aware, deferring to SaveAddressRequest.equals for the address.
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
      // Third and last flag; presence is compared first and then the value, as for the two before
      // it.
      if (arguments.containsKey("isNonGeoBasedAddressFlow") != that.arguments.containsKey("isNonGeoBasedAddressFlow")) {
        return false;
      }
      if (getIsNonGeoBasedAddressFlow() != that.getIsNonGeoBasedAddressFlow()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset flag counts as false.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // The address term comes first, then the three flags in declaration order and the action id
      // last; since the address is kept non-null, its own hashCode is always used.
      result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
      result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
      result = 31 * result + (getIsComaLatLng() ? 1 : 0);
      result = 31 * result + (getIsNonGeoBasedAddressFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument through its getter, so unset flags appear as false and the text
      // cannot show whether a flag was set.
      return "ActionAutoCompleteAdreessFragmentToShippingAddressMapFragment(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isComaLatLng=" + getIsComaLatLng()
          + ", isNonGeoBasedAddressFlow=" + getIsNonGeoBasedAddressFlow()
          + "}";
    }
  }
}
