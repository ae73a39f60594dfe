/*
 * Builds the navigation requests that leave the shipping home screen: each static factory returns
 * a NavDirections pairing one action id from R.id with the arguments the destination needs.
 * Factories with no arguments wrap the id in ActionOnlyNavDirections, and two factories hand off
 * to ShippingNavGraphCcDirections. The rest construct one of the nested classes, which keep their
 * arguments in a private HashMap keyed by argument name. Required object arguments are checked for
 * null when they are set, and optional boolean flags can be added through chained setters. The
 * Navigation library later calls getActionId and getArguments, and getArguments builds a fresh
 * Bundle from the map on every call, so the setter calls have to come before the object is passed
 * to navigate.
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
 * Holder for static factories and for the nested NavDirections types they return; callers choose
 * the factory for the destination and pass the result on to a NavController.
 */
public class ShippingDeliveryOptionsFragmentDirections {
  /**
   * The private constructor means no instance can be made, so the class is reached only through
   * its static members.
   */
  private ShippingDeliveryOptionsFragmentDirections() {
  }

  /**
   * No arguments travel with this action, so ActionOnlyNavDirections carries just the id and its
   * getArguments gives an empty Bundle; each call returns a new object.
   */
  @NonNull
  public static NavDirections actionShippingHomeFragmentToAddressAutoCompleteFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingHomeFragment_to_addressAutoCompleteFragment);
  }

  /**
   * Only addressDetail is required here; the five boolean flags of the returned object stay unset
   * until their setters are called, and getArguments then writes false for each unset flag.
   */
  @NonNull
  public static ActionShippingHomeFragmentToCreateAddressFragment2 actionShippingHomeFragmentToCreateAddressFragment2(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionShippingHomeFragmentToCreateAddressFragment2(addressDetail);
  }

  /**
   * The null check on dateRangeDelivery happens in the nested constructor, so a null there throws
   * IllegalArgumentException from this call; shippingAddress may be null and is stored as null.
   */
  @NonNull
  public static ActionShippingHomeFragmentToDateRangeDeliveryFragment actionShippingHomeFragmentToDateRangeDeliveryFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return new ActionShippingHomeFragmentToDateRangeDeliveryFragment(dateRangeDelivery, shippingAddress);
  }

  /**
   * The destination takes a single DeliveryMethodViewState under the key "dateRangeDelivery"; no
   * address is passed along.
   */
  @NonNull
  public static ActionShippingHomeFragmentToDeliveryAddressFragment actionShippingHomeFragmentToDeliveryAddressFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery) {
    return new ActionShippingHomeFragmentToDeliveryAddressFragment(dateRangeDelivery);
  }

  /**
   * Takes the same pair as the date-range action but builds a type with its own action id, so
   * objects of the two types never compare equal.
   */
  @NonNull
  public static ActionShippingHomeFragmentToDispatchDateAndTimeFragment actionShippingHomeFragmentToDispatchDateAndTimeFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return new ActionShippingHomeFragmentToDispatchDateAndTimeFragment(dateRangeDelivery, shippingAddress);
  }

  /**
   * Same argument pair and null rules as the neighbouring factories; the returned type only
   * changes which destination id getActionId reports.
   */
  @NonNull
  public static ActionShippingHomeFragmentToDispatchExpressReceiverFragment actionShippingHomeFragmentToDispatchExpressReceiverFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return new ActionShippingHomeFragmentToDispatchExpressReceiverFragment(dateRangeDelivery, shippingAddress);
  }

  /**
   * The DeliveryMethodViewState must be non-null, while the DeliveryAddress may be null and is
   * then written into the Bundle as a null entry.
   */
  @NonNull
  public static ActionShippingHomeFragmentToExpressSameDayDeliveryFragment actionShippingHomeFragmentToExpressSameDayDeliveryFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return new ActionShippingHomeFragmentToExpressSameDayDeliveryFragment(dateRangeDelivery, shippingAddress);
  }

  /**
   * Four arguments are fixed at construction: isLaunchFromShipping is a plain boolean that is
   * always stored, and deliveryGroupSellerId is rejected only when null; other String values pass
   * unchanged.
   */
  @NonNull
  public static ActionShippingHomeFragmentToFilterMapFragment actionShippingHomeFragmentToFilterMapFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
      boolean isLaunchFromShipping, @NonNull String deliveryGroupSellerId) {
    return new ActionShippingHomeFragmentToFilterMapFragment(dateRangeDelivery, shippingAddress, isLaunchFromShipping, deliveryGroupSellerId);
  }

  /**
   * Bare action with an empty argument Bundle, like the other ActionOnlyNavDirections factories in
   * this class.
   */
  @NonNull
  public static NavDirections actionShippingHomeFragmentToGuestUserDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingHomeFragment_to_guestUserDetailFragment);
  }

  /**
   * Navigates by id alone; nothing from the shipping screen is handed to the destination through
   * this action.
   */
  @NonNull
  public static NavDirections actionShippingHomeFragmentToOnePageCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingHomeFragment_to_onePageCheckoutFragment);
  }

  /**
   * Returns an argument-free action; a new ActionOnlyNavDirections is made on every call.
   */
  @NonNull
  public static NavDirections actionShippingHomeFragmentToOtherPersonPickupFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingHomeFragment_to_otherPersonPickupFragment);
  }

  /**
   * addressDetail is required; the two optional flags of the returned object read as false until
   * their setters are called.
   */
  @NonNull
  public static ActionShippingHomeFragmentToShippingAddressMapFragment actionShippingHomeFragmentToShippingAddressMapFragment(
      @NonNull SaveAddressRequest addressDetail) {
    return new ActionShippingHomeFragmentToShippingAddressMapFragment(addressDetail);
  }

  /**
   * The object is built by ShippingNavGraphCcDirections and its type is declared there, so null
   * handling and the action id come from that class rather than from the nested types below.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment(dateRangeDelivery, shippingAddress);
  }

  /**
   * Builds the local nested type with the action id suffixed "2", separate from the
   * ShippingNavGraphCcDirections version above even though both take the same pair of arguments.
   */
  @NonNull
  public static ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2 actionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
    return new ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2(dateRangeDelivery, shippingAddress);
  }

  /**
   * All three arguments are passed to the nested constructor, which rejects a null
   * dateRangeDelivery or products and accepts a null shippingAddress.
   */
  @NonNull
  public static ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 actionShippingHomeFragmentToSpecialNoviosDetailsFragment2(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
      @NonNull ShippingProductViewState products) {
    return new ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2(dateRangeDelivery, shippingAddress, products);
  }

  /**
   * Delegates to ShippingNavGraphCcDirections with the same three arguments; nothing is checked or
   * changed here before the hand-off.
   */
  @NonNull
  public static ShippingNavGraphCcDirections.ActionShippingHomeFragmentToSpecialProductDonateFragment actionShippingHomeFragmentToSpecialProductDonateFragment(
      @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
      @NonNull ShippingProductViewState products) {
    return ShippingNavGraphCcDirections.actionShippingHomeFragmentToSpecialProductDonateFragment(dateRangeDelivery, shippingAddress, products);
  }

  /**
   * Another bare action: the destination gets no arguments through this NavDirections.
   */
  @NonNull
  public static NavDirections actionShippingHomeFragmentToStoreWhoCollectsFragment() {
    return new ActionOnlyNavDirections(R.id.action_shippingHomeFragment_to_storeWhoCollectsFragment);
  }

  /**
   * Action to the address-creation destination carrying one required SaveAddressRequest and five
   * optional flags, all of which reach the Bundle as booleans.
   */
  public static class ActionShippingHomeFragmentToCreateAddressFragment2 implements NavDirections {
    /**
     * Raw map from argument name to value; values go in as Object and getters cast them back,
     * which is what the unchecked-warning suppressions cover. A key is present only after the
     * constructor or a setter has stored it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through the outer factory; the null check runs before the put, so a rejected
     * call leaves no object behind.
     */
    private ActionShippingHomeFragmentToCreateAddressFragment2(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    /**
     * Overwrites the stored request, so a second call replaces the first; null is rejected just as
     * in the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    /**
     * Autoboxes the flag into the map, which marks the key as present; after that, equals treats
     * this object as different from one where the flag was never set, even when the value is
     * false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    /**
     * Last call wins, because put replaces the earlier Boolean stored under the same key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setIsShippingAddress(
        boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    /**
     * Returns this, so the flag setters can be chained onto the factory call before the object is
     * passed to navigate.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setIsAddAddressManually(
        boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    /**
     * Stores the flag under "isFromWithoutStreetNumber"; the Bundle key is spelled the same, so
     * the receiver reads it back under that name.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setIsFromWithoutStreetNumber(
        boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    /**
     * Sets the last of the five optional flags; like the others it defaults to false in the Bundle
     * when never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToCreateAddressFragment2 setIsCCProductsOnlyHaveHD(
        boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    /**
     * Builds a new Bundle from the map on each call, so later setter calls show up in the next
     * result; an object key is written only when present, while each flag is written either way.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // addressDetail is present from construction on, so this branch always runs for this type.
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        // The choice depends on the declared class, not the runtime value, and Parcelable is
        // tested first, so a type implementing both interfaces goes through putParcelable. A null
        // value also takes this branch, since casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
        } else {
          // Thrown from getArguments at navigation time, not from construction, when the declared
          // type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike the object argument, each flag is always written: a stored value when set, false
      // otherwise, so the receiver can read every key.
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
      // The Bundle holds the request plus five booleans; two calls return distinct Bundles with
      // equal contents.
      return __result;
    }

    /**
     * The destination id that NavController resolves against the graph; equals and hashCode both
     * fold it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_createAddressFragment2;
    }

    /**
     * Non-null by construction, because both the constructor and the setter reject null before
     * storing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // An unset flag reads as false, the default that the Bundle also gets.
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    /**
     * Boolean.TRUE.equals also covers the absent key, where get returns null; a plain unboxing
     * cast would throw there instead.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShippingAddress() {
      return Boolean.TRUE.equals(arguments.get("isShippingAddress"));
    }

    /**
     * Reads false both when unset and when set to false; the difference shows only in equals.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsAddAddressManually() {
      return Boolean.TRUE.equals(arguments.get("isAddAddressManually"));
    }

    /**
     * Same absent-as-false rule as the other flag getters of this type.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromWithoutStreetNumber() {
      return Boolean.TRUE.equals(arguments.get("isFromWithoutStreetNumber"));
    }

    /**
     * Used by equals, hashCode and toString, so an unset flag is hashed and printed as false.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsCCProductsOnlyHaveHD() {
      return Boolean.TRUE.equals(arguments.get("isCCProductsOnlyHaveHD"));
    }

    /**
     * Two objects are equal only when each key has the same presence in both, the values match,
     * and the action ids match. Example: one object with setIsShippingAddress(false) and one never
     * given that flag build identical Bundles, yet equals returns false at the presence check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToCreateAddressFragment2 that = (ActionShippingHomeFragmentToCreateAddressFragment2) object;
      // Both sides always hold addressDetail, so this check passes for any two objects of this
      // type; it still guards the value comparison that follows.
      if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
        return false;
      }
      // Null-safe comparison delegating to SaveAddressRequest.equals; two nulls would count as
      // equal, though the constructor rules out null.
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
      // Both objects are of the same class here, so their ids match and this check does not fail
      // for this type.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value with multiplier 31 and ignores key presence, so objects that differ only in
     * presence share a hash, which still agrees with equals. Example: address hash 2, first flag
     * true and the rest false gives 33, 1024, 31744, 984064, 30505984, 945685504; the last step,
     * 945685504*31 + actionId, passes the int range and wraps to -748520448 + actionId.
     */
    @Override
    public int hashCode() {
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

    /**
     * Prints values through the getters, so unset flags appear as false and the output cannot tell
     * them from flags set to false.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToCreateAddressFragment2(actionId=" + getActionId() + "){"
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
   * Action carrying a required delivery method state and an optional delivery address to the
   * date-range delivery destination.
   */
  public static class ActionShippingHomeFragmentToDateRangeDeliveryFragment implements NavDirections {
    /**
     * Both keys are put by the constructor, so each containsKey test on this map is true for any
     * instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * shippingAddress is stored even when null, which makes its key present and leads getArguments
     * to write a null entry rather than skip it.
     */
    private ActionShippingHomeFragmentToDateRangeDeliveryFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDateRangeDeliveryFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    /**
     * Accepts null, replacing any earlier address with a stored null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDateRangeDeliveryFragment setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Writes two entries, each through the Parcelable-or-Serializable choice made on the declared
     * class.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A null address always takes the putParcelable path, so the receiver finds the key with a
      // null value whichever interface DeliveryAddress implements.
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_dateRangeDeliveryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    /**
     * May return null, since neither the constructor nor the setter checks this argument.
     */
    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Address values compare through DeliveryAddress.equals after the null-safe check; two null
     * addresses count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToDateRangeDeliveryFragment that = (ActionShippingHomeFragmentToDateRangeDeliveryFragment) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: delivery hash 2 and a null address give 31+2 = 33, then 33*31+0 = 1023, then
     * 1023*31 + actionId = 31713 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * A null address prints as "shippingAddress=null" through string concatenation.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToDateRangeDeliveryFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + "}";
    }
  }

  /**
   * Action with a single required argument, the DeliveryMethodViewState, stored under
   * "dateRangeDelivery".
   */
  public static class ActionShippingHomeFragmentToDeliveryAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before the put, so a null argument throws IllegalArgumentException and
     * no instance is returned.
     */
    private ActionShippingHomeFragmentToDeliveryAddressFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDeliveryAddressFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    /**
     * The key is always present here, so the Bundle always has exactly one entry.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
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
      return R.id.action_shippingHomeFragment_to_deliveryAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    /**
     * With one argument the comparison comes down to DeliveryMethodViewState.equals plus the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToDeliveryAddressFragment that = (ActionShippingHomeFragmentToDeliveryAddressFragment) object;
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

    /**
     * Example: delivery hash 2 gives 33, then 33*31 + actionId = 1023 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToDeliveryAddressFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + "}";
    }
  }

  /**
   * Action to the dispatch date-and-time destination; it keeps the same two keys and null rules as
   * the date-range action.
   */
  public static class ActionShippingHomeFragmentToDispatchDateAndTimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The delivery state is checked before either value is stored; the address is taken as given.
     */
    private ActionShippingHomeFragmentToDispatchDateAndTimeFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDispatchDateAndTimeFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDispatchDateAndTimeFragment setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Produces a two-entry Bundle; an exception from the serialisation choice surfaces here when
     * navigation reads the arguments.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_dispatchDateAndTimeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Presence checks cannot fail for this type because the constructor stores both keys; the
     * decisive comparisons are the values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToDispatchDateAndTimeFragment that = (ActionShippingHomeFragmentToDispatchDateAndTimeFragment) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same fold as the date-range type, so equal argument values give equal hashes except for the
     * difference the action id makes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToDispatchDateAndTimeFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + "}";
    }
  }

  /**
   * Action to the express-receiver destination carrying the delivery state and an optional
   * address.
   */
  public static class ActionShippingHomeFragmentToDispatchExpressReceiverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null address is a valid input and is kept as an explicit null entry in the map.
     */
    private ActionShippingHomeFragmentToDispatchExpressReceiverFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDispatchExpressReceiverFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    /**
     * No null check: a later call with null clears a previously set address to null while leaving
     * the key present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToDispatchExpressReceiverFragment setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Each call serialises from the current map, so the result reflects the most recent setter
     * calls.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_dispatchExpressReceiverFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Comparison order is delivery state, then address, then action id; the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToDispatchExpressReceiverFragment that = (ActionShippingHomeFragmentToDispatchExpressReceiverFragment) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Null address contributes 0 to the fold, the same as an address whose hashCode is 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToDispatchExpressReceiverFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + "}";
    }
  }

  /**
   * Action to the same-day express destination; the arguments match the other two-argument
   * delivery actions, but the action id differs.
   */
  public static class ActionShippingHomeFragmentToExpressSameDayDeliveryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the delivery state only after the null check, then the address unchecked.
     */
    private ActionShippingHomeFragmentToExpressSameDayDeliveryFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToExpressSameDayDeliveryFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToExpressSameDayDeliveryFragment setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Builds the Bundle entries in the same order and by the same rules as the other two-argument
     * actions.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_expressSameDayDeliveryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Objects of this class never equal those of the other two-argument actions, because getClass
     * must match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToExpressSameDayDeliveryFragment that = (ActionShippingHomeFragmentToExpressSameDayDeliveryFragment) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The fold order matches the field order in equals, with actionId last.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToExpressSameDayDeliveryFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + "}";
    }
  }

  /**
   * Action to the map-filter destination with four arguments, the only nested type here that
   * carries a String and a boolean given at construction.
   */
  public static class ActionShippingHomeFragmentToFilterMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The checks are interleaved with the puts: three values are stored before
     * deliveryGroupSellerId is checked, but a throw there means the half-filled object is never
     * returned.
     */
    private ActionShippingHomeFragmentToFilterMapFragment(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
        boolean isLaunchFromShipping, @NonNull String deliveryGroupSellerId) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
      // Storing the flag here ensures the key is always present, which the unboxing getter below
      // relies on.
      this.arguments.put("isLaunchFromShipping", isLaunchFromShipping);
      if (deliveryGroupSellerId == null) {
        throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deliveryGroupSellerId", deliveryGroupSellerId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToFilterMapFragment setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToFilterMapFragment setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Replaces the flag stored at construction; the key stays present either way.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToFilterMapFragment setIsLaunchFromShipping(
        boolean isLaunchFromShipping) {
      this.arguments.put("isLaunchFromShipping", isLaunchFromShipping);
      return this;
    }

    /**
     * Only null is rejected, so any other String, whatever its content, is stored and passed on.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToFilterMapFragment setDeliveryGroupSellerId(
        @NonNull String deliveryGroupSellerId) {
      if (deliveryGroupSellerId == null) {
        throw new IllegalArgumentException("Argument \"deliveryGroupSellerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deliveryGroupSellerId", deliveryGroupSellerId);
      return this;
    }

    /**
     * Writes four entries: the two objects by the Parcelable-or-Serializable choice, then the
     * boolean and the String directly.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // There is no false default here because the key is always present from construction on.
      if (arguments.containsKey("isLaunchFromShipping")) {
        boolean isLaunchFromShipping = (boolean) arguments.get("isLaunchFromShipping");
        __result.putBoolean("isLaunchFromShipping", isLaunchFromShipping);
      }
      // Strings go in with putString, skipping the serialisation choice used for the view-state
      // types.
      if (arguments.containsKey("deliveryGroupSellerId")) {
        String deliveryGroupSellerId = (String) arguments.get("deliveryGroupSellerId");
        __result.putString("deliveryGroupSellerId", deliveryGroupSellerId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_filterMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Unboxes with a cast, which would throw on a missing key; the constructor always stores the
     * flag, so a value is there.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsLaunchFromShipping() {
      return (boolean) arguments.get("isLaunchFromShipping");
    }

    /**
     * Non-null by construction, since both the constructor and the setter reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeliveryGroupSellerId() {
      return (String) arguments.get("deliveryGroupSellerId");
    }

    /**
     * Four value comparisons follow; the String is compared with equals, so two distinct String
     * objects with the same characters match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToFilterMapFragment that = (ActionShippingHomeFragmentToFilterMapFragment) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (arguments.containsKey("isLaunchFromShipping") != that.arguments.containsKey("isLaunchFromShipping")) {
        return false;
      }
      if (getIsLaunchFromShipping() != that.getIsLaunchFromShipping()) {
        return false;
      }
      if (arguments.containsKey("deliveryGroupSellerId") != that.arguments.containsKey("deliveryGroupSellerId")) {
        return false;
      }
      if (getDeliveryGroupSellerId() != null ? !getDeliveryGroupSellerId().equals(that.getDeliveryGroupSellerId()) : that.getDeliveryGroupSellerId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: delivery hash 1, null address, flag true and seller id hash 5 give 32, 992,
     * 992*31+1 = 30753, 30753*31+5 = 953348, then 953348*31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + (getIsLaunchFromShipping() ? 1 : 0);
      result = 31 * result + (getDeliveryGroupSellerId() != null ? getDeliveryGroupSellerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the flag and the seller id as stored; the seller id appears without quotes.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToFilterMapFragment(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + ", isLaunchFromShipping=" + getIsLaunchFromShipping()
          + ", deliveryGroupSellerId=" + getDeliveryGroupSellerId()
          + "}";
    }
  }

  /**
   * Action to the address-map destination carrying a required SaveAddressRequest and two optional
   * flags that default to false in the Bundle.
   */
  public static class ActionShippingHomeFragmentToShippingAddressMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only addressDetail is stored here; both flag keys stay absent until their setters are
     * called.
     */
    private ActionShippingHomeFragmentToShippingAddressMapFragment(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
    }

    /**
     * Replacing the request keeps the flags as they are; null throws before anything is stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToShippingAddressMapFragment setAddressDetail(
        @NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToShippingAddressMapFragment setIsFromAutoCompleteFragment(
        boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    /**
     * Stores the flag under "isComaLatLng", spelled the same in the Bundle and in toString.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToShippingAddressMapFragment setIsComaLatLng(
        boolean isComaLatLng) {
      this.arguments.put("isComaLatLng", isComaLatLng);
      return this;
    }

    /**
     * Writes the request when present and both flags in every case, false for any flag that is
     * unset.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressDetail")) {
        SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
        if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
          __result.putParcelable("addressDetail", Parcelable.class.cast(addressDetail));
        } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
          __result.putSerializable("addressDetail", Serializable.class.cast(addressDetail));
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
      // Same default rule as isFromAutoCompleteFragment: the Bundle key exists whether or not the
      // setter was called.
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
      return R.id.action_shippingHomeFragment_to_shippingAddressMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      // An unset flag reads as false, the default that the Bundle also gets.
      return Boolean.TRUE.equals(arguments.get("isFromAutoCompleteFragment"));
    }

    /**
     * Absent key reads as false through Boolean.TRUE.equals, matching the value the Bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsComaLatLng() {
      return Boolean.TRUE.equals(arguments.get("isComaLatLng"));
    }

    /**
     * As in the address-creation action, an explicitly set false and an unset flag make two
     * objects unequal though their Bundles match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToShippingAddressMapFragment that = (ActionShippingHomeFragmentToShippingAddressMapFragment) object;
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
     * Example: address hash 2, isFromAutoCompleteFragment unset and isComaLatLng true give 33,
     * 1023, 1023*31+1 = 31714, then 31714*31 + actionId = 983134 + actionId.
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
     * Shows both flags through their getters, so unset ones print as false.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToShippingAddressMapFragment(actionId=" + getActionId() + "){"
          + "addressDetail=" + getAddressDetail()
          + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
          + ", isComaLatLng=" + getIsComaLatLng()
          + "}";
    }
  }

  /**
   * Locally built action for the "2" intangibles-details destination; it has the same argument
   * pair as the delivery actions but a separate class and action id.
   */
  public static class ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null delivery state; the optional address is stored as given.
     */
    private ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2 setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2 setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * A null address is written as a null Parcelable entry, so the receiver finds the key present.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * This id differs from the one behind the ShippingNavGraphCcDirections factory for the
     * same-named destination without the suffix.
     */
    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_specialIntangiblesDetailsFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Equality never crosses to the ShippingNavGraphCcDirections type, because the classes differ
     * and getClass must match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2 that = (ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the two argument hashes and the action id in the same order as equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The printed class name carries the "2" suffix, which tells it apart in logs from the
     * ShippingNavGraphCcDirections variant.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToSpecialIntangiblesDetailsFragment2(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + "}";
    }
  }

  /**
   * Action to the Novios details destination carrying delivery state, an optional address and a
   * required ShippingProductViewState.
   */
  public static class ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and puts alternate: the delivery state and address are stored before products is
     * checked, yet a null products throws before the object escapes.
     */
    private ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2(
        @NonNull DeliveryMethodViewState dateRangeDelivery, DeliveryAddress shippingAddress,
        @NonNull ShippingProductViewState products) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      this.arguments.put("shippingAddress", shippingAddress);
      // Same rejection as for the delivery state, with the argument name given in the message.
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("products", products);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 setDateRangeDelivery(
        @NonNull DeliveryMethodViewState dateRangeDelivery) {
      if (dateRangeDelivery == null) {
        throw new IllegalArgumentException("Argument \"dateRangeDelivery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateRangeDelivery", dateRangeDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 setShippingAddress(
        DeliveryAddress shippingAddress) {
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    /**
     * Replaces the stored products; a null is rejected, so getProducts never returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 setProducts(
        @NonNull ShippingProductViewState products) {
      if (products == null) {
        throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("products", products);
      return this;
    }

    /**
     * Writes three entries; products goes through the same Parcelable-first choice on its declared
     * class as the other view states.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dateRangeDelivery")) {
        DeliveryMethodViewState dateRangeDelivery = (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
        if (Parcelable.class.isAssignableFrom(DeliveryMethodViewState.class) || dateRangeDelivery == null) {
          __result.putParcelable("dateRangeDelivery", Parcelable.class.cast(dateRangeDelivery));
        } else if (Serializable.class.isAssignableFrom(DeliveryMethodViewState.class)) {
          __result.putSerializable("dateRangeDelivery", Serializable.class.cast(dateRangeDelivery));
        } else {
          throw new UnsupportedOperationException(DeliveryMethodViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shippingAddress")) {
        DeliveryAddress shippingAddress = (DeliveryAddress) arguments.get("shippingAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddress.class) || shippingAddress == null) {
          __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddress.class)) {
          __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The products key is always present, so this branch runs on every call and can throw if
      // ShippingProductViewState implements neither interface.
      if (arguments.containsKey("products")) {
        ShippingProductViewState products = (ShippingProductViewState) arguments.get("products");
        if (Parcelable.class.isAssignableFrom(ShippingProductViewState.class) || products == null) {
          __result.putParcelable("products", Parcelable.class.cast(products));
        } else if (Serializable.class.isAssignableFrom(ShippingProductViewState.class)) {
          __result.putSerializable("products", Serializable.class.cast(products));
        } else {
          throw new UnsupportedOperationException(ShippingProductViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_shippingHomeFragment_to_specialNoviosDetailsFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeliveryMethodViewState getDateRangeDelivery() {
      return (DeliveryMethodViewState) arguments.get("dateRangeDelivery");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddress getShippingAddress() {
      return (DeliveryAddress) arguments.get("shippingAddress");
    }

    /**
     * Cast back from the raw map; the stored value is non-null by construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ShippingProductViewState getProducts() {
      return (ShippingProductViewState) arguments.get("products");
    }

    /**
     * Compares delivery state, address and products in turn, each null-safe, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2 that = (ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2) object;
      if (arguments.containsKey("dateRangeDelivery") != that.arguments.containsKey("dateRangeDelivery")) {
        return false;
      }
      if (getDateRangeDelivery() != null ? !getDateRangeDelivery().equals(that.getDateRangeDelivery()) : that.getDateRangeDelivery() != null) {
        return false;
      }
      if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
        return false;
      }
      if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
        return false;
      }
      if (arguments.containsKey("products") != that.arguments.containsKey("products")) {
        return false;
      }
      if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: delivery hash 1, null address and products hash 2 give 32, 992, 992*31+2 = 30754,
     * 30754*31 = 953374, then 953374*31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDateRangeDelivery() != null ? getDateRangeDelivery().hashCode() : 0);
      result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
      result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Each value is printed through its own toString, and a null address prints as null.
     */
    @Override
    public String toString() {
      return "ActionShippingHomeFragmentToSpecialNoviosDetailsFragment2(actionId=" + getActionId() + "){"
          + "dateRangeDelivery=" + getDateRangeDelivery()
          + ", shippingAddress=" + getShippingAddress()
          + ", products=" + getProducts()
          + "}";
    }
  }
}
