/*
 * Carries the navigation arguments of the shipping address map screen: a required
 * SaveAddressRequest under "addressDetail" and two flags, "isFromAutoCompleteFragment" and
 * "isComaLatLng", that default to false. The values live in a raw HashMap keyed by those strings.
 * fromBundle and fromSavedStateHandle read them in, Builder assembles them in code, and toBundle
 * and toSavedStateHandle write them back out under the same keys. Every shown path that creates an
 * instance either puts all three keys or throws, so the getters always find an entry. equals,
 * hashCode and toString are built from the same three values.
 */
package com.welderel.checkout.shipping.address;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.belnefen.address.myaccount.SaveAddressRequest;

import java.io.Serializable;
import java.util.HashMap;

public class ShippingAddressMapFragmentArgs implements NavArgs {
  /**
   * The key strings are repeated as literals in every method. Renaming a key means changing each
   * occurrence, or reads and writes will silently miss each other.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ShippingAddressMapFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later Builder setters cannot
   * change an instance that build has already returned.
   */
  @SuppressWarnings("unchecked")
  private ShippingAddressMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  @NonNull
  public static ShippingAddressMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShippingAddressMapFragmentArgs __result = new ShippingAddressMapFragmentArgs();
    // Sets the class loader before reading so that the Bundle can unmarshal SaveAddressRequest
    // with this class's loader.
    bundle.setClassLoader(ShippingAddressMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("addressDetail")) {
      // The test is on the declared class, not on the stored value, so for a given
      // SaveAddressRequest type the result is the same every time. The exception in the else
      // branch comes from the type, not from bad input.
      if (Parcelable.class.isAssignableFrom(SaveAddressRequest.class) || Serializable.class.isAssignableFrom(SaveAddressRequest.class)) {
        // Reads the entry untyped. A key that is present but mapped to null passes containsKey and
        // is rejected just below.
        SaveAddressRequest addressDetail = (SaveAddressRequest) bundle.get("addressDetail");
        if (addressDetail == null) {
          throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("addressDetail", addressDetail);
      } else {
        throw new UnsupportedOperationException(SaveAddressRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing "addressDetail" is an error because it has no default, unlike the two flags
      // below.
      throw new IllegalArgumentException("Required argument \"addressDetail\" is missing and does not have an android:defaultValue");
    }
    // When a flag key is absent it becomes false. For example, a bundle holding only
    // "addressDetail" yields false for both flags.
    if (bundle.containsKey("isFromAutoCompleteFragment")) {
      boolean isFromAutoCompleteFragment = bundle.getBoolean("isFromAutoCompleteFragment");
      __result.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
    } else {
      __result.arguments.put("isFromAutoCompleteFragment", false);
    }
    if (bundle.containsKey("isComaLatLng")) {
      boolean isComaLatLng = bundle.getBoolean("isComaLatLng");
      __result.arguments.put("isComaLatLng", isComaLatLng);
    } else {
      __result.arguments.put("isComaLatLng", false);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  @NonNull
  public static ShippingAddressMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ShippingAddressMapFragmentArgs __result = new ShippingAddressMapFragmentArgs();
    // Follows the same rules as fromBundle but casts the stored value directly, without the
    // Parcelable or Serializable type check.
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
      // The value is read as a Boolean and unboxed to a boolean before it is stored in the map.
      boolean isFromAutoCompleteFragment = (Boolean) savedStateHandle.get("isFromAutoCompleteFragment");
      __result.arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
    } else {
      __result.arguments.put("isFromAutoCompleteFragment", false);
    }
    if (savedStateHandle.contains("isComaLatLng")) {
      boolean isComaLatLng = (Boolean) savedStateHandle.get("isComaLatLng");
      __result.arguments.put("isComaLatLng", isComaLatLng);
    } else {
      __result.arguments.put("isComaLatLng", false);
    }
    return __result;
  }

  /**
   * Is non-null by construction, since every creation path rejects a null addressDetail before
   * storing it.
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
  public boolean getIsComaLatLng() {
    return (boolean) arguments.get("isComaLatLng");
  }


  /**
   * Picks putParcelable when SaveAddressRequest is Parcelable and falls back to putSerializable
   * otherwise. A null value also goes through putParcelable, because only the Parcelable branch
   * allows it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

    // The else branches write false so that the output always holds all three keys, matching the
    // defaults fromBundle applies.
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

  /**
   * Uses the same Parcelable-then-Serializable choice as toBundle and writes the same keys that
   * fromSavedStateHandle reads back.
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

    if (arguments.containsKey("isComaLatLng")) {
      boolean isComaLatLng = (boolean) arguments.get("isComaLatLng");
      __result.set("isComaLatLng", isComaLatLng);
    } else {
      __result.set("isComaLatLng", false);
    }

    return __result;
  }

  /**
   * Two instances are equal only if each key is present in both or absent in both, and the values
   * match. The addressDetail values are compared with SaveAddressRequest.equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShippingAddressMapFragmentArgs that = (ShippingAddressMapFragmentArgs) object;
    if (arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
      return false;
    }
    if (getAddressDetail() != null ? !getAddressDetail().equals(that.getAddressDetail()) : that.getAddressDetail() != null) {
      return false;
    }
    if (arguments.containsKey("isFromAutoCompleteFragment") != that.arguments.containsKey("isFromAutoCompleteFragment")) {
      return false;
    }
    if (getIsFromAutoCompleteFragment() != (that.getIsFromAutoCompleteFragment())) {
      return false;
    }
    if (arguments.containsKey("isComaLatLng") != that.arguments.containsKey("isComaLatLng")) {
      return false;
    }
    if (getIsComaLatLng() != (that.getIsComaLatLng())) {
      return false;
    }

    return true;
  }

  /**
   * Combines the same three values as equals, so equal arguments give equal hashes. If
   * addressDetail hashes to h and the flags are true and false, the steps are 1, then 31 + h, then
   * 962 + 31h, then 29822 + 961h, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
    result = 31 * result + (getIsFromAutoCompleteFragment() ? 1 : 0);
    result = 31 * result + (getIsComaLatLng() ? 1 : 0);
    return result;
  }

  /**
   * Produces text such as ShippingAddressMapFragmentArgs{addressDetail=…,
   * isFromAutoCompleteFragment=false, isComaLatLng=true}, where the address part comes from
   * SaveAddressRequest.toString.
   */
  @Override
  public String toString() {
    return "ShippingAddressMapFragmentArgs{"
        + "addressDetail=" + getAddressDetail()
        + ", isFromAutoCompleteFragment=" + getIsFromAutoCompleteFragment()
        + ", isComaLatLng=" + getIsComaLatLng()
        + "}";
  }

  /**
   * Keeps its own map, so setters change only the builder. Each build call copies the current
   * state into a new, independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so changing the builder leaves the original unchanged. The
     * SaveAddressRequest object itself is shared between the two, not duplicated.
     */
    @SuppressWarnings("unchecked")
    public Builder(ShippingAddressMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the address up front and seeds both flags with false, so a builder made this way
     * always holds all three keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      this.arguments.put("isFromAutoCompleteFragment", false);
      this.arguments.put("isComaLatLng", false);
    }

    @NonNull
    public ShippingAddressMapFragmentArgs build() {
      ShippingAddressMapFragmentArgs result = new ShippingAddressMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddressDetail(@NonNull SaveAddressRequest addressDetail) {
      if (addressDetail == null) {
        throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDetail", addressDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromAutoCompleteFragment(boolean isFromAutoCompleteFragment) {
      arguments.put("isFromAutoCompleteFragment", isFromAutoCompleteFragment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsComaLatLng(boolean isComaLatLng) {
      arguments.put("isComaLatLng", isComaLatLng);
      return this;
    }


    /**
     * Reads the builder's current state, including any setter calls made since the builder was
     * created.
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
    public boolean getIsComaLatLng() {
      return (boolean) arguments.get("isComaLatLng");
    }

  }
}
