/*
 * Carries the arguments for the create-address screen: one required SaveAddressRequest under the
 * key "addressDetail" and five boolean flags that default to false. All values live in one untyped
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill the map from navigation
 * state, the getters read it back, and toBundle and toSavedStateHandle write it out again under
 * the same keys. The nested Builder keeps its own map and copies it into a new instance on build,
 * and the outer class has no setters, so a built instance's map is not changed through its public
 * methods. equals, hashCode and toString all read through the getters, so they see the same values
 * a caller does.
 */
package com.welderel.checkout.shipping.address.createaddress;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.belnefen.address.myaccount.SaveAddressRequest;

import java.io.Serializable;
import java.util.HashMap;

public class CreateAddressFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, which are also used as the Bundle and SavedStateHandle keys;
   * values are a SaveAddressRequest or a boxed Boolean. Because the map uses raw types, the casts
   * in the getters are the only type checks on what it holds.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which then fill the map key by key.
   */
  private CreateAddressFragmentArgs() {
  }

  /**
   * Copies the Builder's map rather than sharing it, so setter calls made on the Builder after
   * build() do not reach an instance that is already built.
   */
  @SuppressWarnings("unchecked")
  private CreateAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads every argument from a navigation Bundle. addressDetail must be present and non-null, or
   * an IllegalArgumentException is thrown. Each boolean flag that is missing from the bundle is
   * stored as false, so every key is in the map afterward and the getters never unbox a missing
   * entry. Example: a bundle holding only addressDetail and isShippingAddress=true yields
   * isShippingAddress true and the other four flags false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateAddressFragmentArgs __result = new CreateAddressFragmentArgs();
    // Points the Bundle at this class's loader so the app's own SaveAddressRequest class can be
    // found when the stored value is unparcelled.
    bundle.setClassLoader(CreateAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addressDetail")) {
      // Run-time check that SaveAddressRequest can be held in a Bundle at all. If it implements
      // neither Parcelable nor Serializable, the read is refused with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) 
          || Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
        // Bundle.get returns the stored object untyped, so a value of some other type under this
        // key fails here with ClassCastException.
        SaveAddressRequest addressDetail = (SaveAddressRequest) bundle.get("addressDetail");
        if (addressDetail == null) {
          throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("addressDetail", addressDetail);
      } else {
        throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"addressDetail\" is missing and does not have an android:defaultValue");
    }
    // The else branch stores the same false that getBoolean would return for a missing key.
    // Putting the value explicitly guarantees the key exists in the map, which the getters'
    // unboxing relies on.
    if (bundle.containsKey("isFromAutoCompleteFragment")) {
      boolean isFromAutoCompleteFragment = bundle.getBoolean("isFromAutoCompleteFragment");
      __result.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
    } else {
      __result.arguments.put("isFromAutoCompleteFragment", false);
    }
    if (bundle.containsKey("isShippingAddress")) {
      boolean isShippingAddress = bundle.getBoolean("isShippingAddress");
      __result.arguments.put("isShippingAddress", isShippingAddress);
    } else {
      __result.arguments.put("isShippingAddress", false);
    }
    if (bundle.containsKey("isAddAddressManually")) {
      boolean isAddAddressManually = bundle.getBoolean("isAddAddressManually");
      __result.arguments.put("isAddAddressManually", isAddAddressManually);
    } else {
      __result.arguments.put("isAddAddressManually", false);
    }
    if (bundle.containsKey("isFromWithoutStreetNumber")) {
      boolean isFromWithoutStreetNumber = bundle.getBoolean("isFromWithoutStreetNumber");
      __result.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
    } else {
      __result.arguments.put("isFromWithoutStreetNumber", false);
    }
    if (bundle.containsKey("isCCProductsOnlyHaveHD")) {
      boolean isCCProductsOnlyHaveHD = bundle.getBoolean("isCCProductsOnlyHaveHD");
      __result.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
    } else {
      __result.arguments.put("isCCProductsOnlyHaveHD", false);
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle but reads from a SavedStateHandle: addressDetail is
   * required and must be non-null, and any missing flag becomes false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateAddressFragmentArgs __result = new CreateAddressFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and does not check Parcelable or
    // Serializable; the stored object is cast directly.
    if (savedStateHandle.contains("addressDetail")) {
      SaveAddressRequest addressDetail = (SaveAddressRequest) savedStateHandle.get("addressDetail");
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addressDetail", addressDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"addressDetail\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromAutoCompleteFragment")) {
      // The stored value is unboxed from Boolean. A key that is present but holds null throws
      // NullPointerException here instead of falling back to false.
      boolean isFromAutoCompleteFragment = (Boolean) savedStateHandle.get("isFromAutoCompleteFragment");
      __result.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
    } else {
      __result.arguments.put("isFromAutoCompleteFragment", false);
    }
    if (savedStateHandle.contains("isShippingAddress")) {
      boolean isShippingAddress = (Boolean) savedStateHandle.get("isShippingAddress");
      __result.arguments.put("isShippingAddress", isShippingAddress);
    } else {
      __result.arguments.put("isShippingAddress", false);
    }
    if (savedStateHandle.contains("isAddAddressManually")) {
      boolean isAddAddressManually = (Boolean) savedStateHandle.get("isAddAddressManually");
      __result.arguments.put("isAddAddressManually", isAddAddressManually);
    } else {
      __result.arguments.put("isAddAddressManually", false);
    }
    if (savedStateHandle.contains("isFromWithoutStreetNumber")) {
      boolean isFromWithoutStreetNumber = (Boolean) savedStateHandle.get("isFromWithoutStreetNumber");
      __result.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
    } else {
      __result.arguments.put("isFromWithoutStreetNumber", false);
    }
    if (savedStateHandle.contains("isCCProductsOnlyHaveHD")) {
      boolean isCCProductsOnlyHaveHD = (Boolean) savedStateHandle.get("isCCProductsOnlyHaveHD");
      __result.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
    } else {
      __result.arguments.put("isCCProductsOnlyHaveHD", false);
    }
    return __result;
  }

  /**
   * Returns the stored object as is. Both factories and both Builder paths reject null, so
   * instances made through them always have a non-null value here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SaveAddressRequest getAddressDetail() {
    return (SaveAddressRequest) arguments.get("addressDetail");
  }

  /**
   * Unboxes the stored Boolean. Every construction path puts all five flags into the map, so the
   * key is always present when this runs.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromAutoCompleteFragment() {
    return (boolean) arguments.get("isFromAutoCompleteFragment");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShippingAddress() {
    return (boolean) arguments.get("isShippingAddress");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAddAddressManually() {
    return (boolean) arguments.get("isAddAddressManually");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromWithoutStreetNumber() {
    return (boolean) arguments.get("isFromWithoutStreetNumber");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCCProductsOnlyHaveHD() {
    return (boolean) arguments.get("isCCProductsOnlyHaveHD");
  }

  /**
   * Writes the map back to a new Bundle under the same keys that fromBundle reads, so fromBundle
   * can rebuild the arguments from the result. addressDetail is written only when its key is
   * present, and any flag absent from the map is written as false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("addressDetail")) {
      SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
      // Parcelable is tried first, when SaveAddressRequest implements it. A null value also takes
      // this branch, because putParcelable accepts null. Otherwise the value is stored as
      // Serializable, and a type that is neither is rejected.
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

  /**
   * Mirrors toBundle but fills a new SavedStateHandle using set. It uses the same keys, the same
   * Parcelable-then-Serializable choice for addressDetail, and the same false default for missing
   * flags.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("addressDetail")) {
      SaveAddressRequest addressDetail = (SaveAddressRequest) arguments.get("addressDetail");
      if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || addressDetail == null) {
        __result.set("addressDetail", (Parcelable) Parcelable.class.cast(addressDetail));
      } else if (Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
        __result.set("addressDetail", (Serializable) Serializable.class.cast(addressDetail));
      } else {
        throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromAutoCompleteFragment")) {
      boolean isFromAutoCompleteFragment = (boolean) arguments.get("isFromAutoCompleteFragment");
      __result.set("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
    } else {
      __result.set("isFromAutoCompleteFragment", false);
    }
    if (arguments.containsKey("isShippingAddress")) {
      boolean isShippingAddress = (boolean) arguments.get("isShippingAddress");
      __result.set("isShippingAddress", isShippingAddress);
    } else {
      __result.set("isShippingAddress", false);
    }
    if (arguments.containsKey("isAddAddressManually")) {
      boolean isAddAddressManually = (boolean) arguments.get("isAddAddressManually");
      __result.set("isAddAddressManually", isAddAddressManually);
    } else {
      __result.set("isAddAddressManually", false);
    }
    if (arguments.containsKey("isFromWithoutStreetNumber")) {
      boolean isFromWithoutStreetNumber = (boolean) arguments.get("isFromWithoutStreetNumber");
      __result.set("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
    } else {
      __result.set("isFromWithoutStreetNumber", false);
    }
    if (arguments.containsKey("isCCProductsOnlyHaveHD")) {
      boolean isCCProductsOnlyHaveHD = (boolean) arguments.get("isCCProductsOnlyHaveHD");
      __result.set("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
    } else {
      __result.set("isCCProductsOnlyHaveHD", false);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither, and the values match.
   * addressDetail is compared with its own equals method, and the flags are compared by value.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateAddressFragmentArgs that = (CreateAddressFragmentArgs) object;
    // Presence is compared before value for each key, so a key missing on one side counts as a
    // difference even if the getters would report the same result.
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
    return true;
  }

  /**
   * Folds the same six values that equals compares, in the same order, using the pattern result =
   * 31 * result + field. A true flag adds 1, and a null addressDetail adds 0; int overflow wraps.
   * Example: if addressDetail hashes to h and only isShippingAddress is true, the result is 31^6 +
   * 31^5*h + 31^3.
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
    return result;
  }

  /**
   * Reads through the getters, so it prints all six arguments with their defaults filled in.
   */
  @Override
  public String toString() {
    return "CreateAddressFragmentArgs{"
        + "addressDetail=" + getAddressDetail()
        + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
        + ", isShippingAddress=" + getIsShippingAddress()
        + ", isAddAddressManually=" + getIsAddAddressManually()
        + ", isFromWithoutStreetNumber=" + getIsFromWithoutStreetNumber()
        + ", isCCProductsOnlyHaveHD=" + getIsCCProductsOnlyHaveHD()
        + "}";
  }

  /**
   * Builds an instance either from an existing one or from a required addressDetail. Setters
   * return the Builder so calls can be chained. build() may be called more than once, because each
   * call copies the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateAddressFragmentArgs original) {
      // Copies every entry, so later edits on the Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SaveAddressRequest addressDetail) {
      // Enforces the @NonNull contract at run time, because the annotation alone does not stop a
      // caller from passing null.
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      // Sets all five flags to false up front, so the getters and build() find every key. These
      // defaults match the ones the from* factories use.
      this.arguments.put("isFromAutoCompleteFragment", false);
      this.arguments.put("isShippingAddress", false);
      this.arguments.put("isAddAddressManually", false);
      this.arguments.put("isFromWithoutStreetNumber", false);
      this.arguments.put("isCCProductsOnlyHaveHD", false);
    }

    @NonNull
    public CreateAddressFragmentArgs build() {
      CreateAddressFragmentArgs result = new CreateAddressFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces addressDetail and rejects null, just as the constructor does, so built instances
     * keep a non-null value.
     */
    @NonNull
    public Builder setAddressDetail(@NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    /**
     * Overwrites the previous value; the flag setters do no validation.
     */
    @NonNull
    public Builder setIsFromAutoCompleteFragment(boolean isFromAutoCompleteFragment) {
      this.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @NonNull
    public Builder setIsShippingAddress(boolean isShippingAddress) {
      this.arguments.put("isShippingAddress", isShippingAddress);
      return this;
    }

    @NonNull
    public Builder setIsAddAddressManually(boolean isAddAddressManually) {
      this.arguments.put("isAddAddressManually", isAddAddressManually);
      return this;
    }

    @NonNull
    public Builder setIsFromWithoutStreetNumber(boolean isFromWithoutStreetNumber) {
      this.arguments.put("isFromWithoutStreetNumber", isFromWithoutStreetNumber);
      return this;
    }

    @NonNull
    public Builder setIsCCProductsOnlyHaveHD(boolean isCCProductsOnlyHaveHD) {
      this.arguments.put("isCCProductsOnlyHaveHD", isCCProductsOnlyHaveHD);
      return this;
    }

    /**
     * These getters read the pending values before build() is called. Both constructors fill every
     * key, so the boolean casts below never meet a missing entry.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SaveAddressRequest getAddressDetail() {
      return (SaveAddressRequest) arguments.get("addressDetail");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAutoCompleteFragment() {
      return (boolean) arguments.get("isFromAutoCompleteFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShippingAddress() {
      return (boolean) arguments.get("isShippingAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAddAddressManually() {
      return (boolean) arguments.get("isAddAddressManually");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWithoutStreetNumber() {
      return (boolean) arguments.get("isFromWithoutStreetNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCCProductsOnlyHaveHD() {
      return (boolean) arguments.get("isCCProductsOnlyHaveHD");
    }
  }
}
