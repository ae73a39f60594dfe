/*
 * Holds four navigation arguments in one private map and converts them between a Bundle, a
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read each key:
 * redirectUrl and paymentIntentId get an empty-string default, while a missing orderResponse or
 * orderNumber, or any key present with a null value, is rejected. toBundle and toSavedStateHandle
 * write the map back out. The nested Builder fills its own map, and build copies that map into a
 * new instance, so an instance's map is only written while it is being constructed.
 */
package com.welderel.checkout.payment.ui.pse;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.payment.viewstate.CreateOrderResponseViewState;

import java.io.Serializable;
import java.util.HashMap;

public class PseWebViewFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it is a raw HashMap so String and CreateOrderResponseViewState values
   * can share one map, which is why every getter casts. Only the constructors and the two static
   * readers put into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves right after construction.
   */
  private PseWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PseWebViewFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that passed this map do not
    // change the built instance; the values themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A successful result always holds all four keys with non-null values. Optional keys fall back
   * to an empty string when absent, required keys throw IllegalArgumentException when absent, and
   * any key present with a null value also throws.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PseWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PseWebViewFragmentArgs __result = new PseWebViewFragmentArgs();
    // Parcelable values are unmarshalled with the bundle's class loader, and setting it to the
    // app's loader lets bundle.get find CreateOrderResponseViewState; without it, unparcelling can
    // fail to locate the class.
    bundle.setClassLoader(PseWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("redirectUrl")) {
      String redirectUrl;
      redirectUrl = bundle.getString("redirectUrl");
      // containsKey is true for a key stored with a null value, so presence and non-null are
      // checked separately.
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redirectUrl", redirectUrl);
    }
    else {
      __result.arguments.put("redirectUrl", "");
    }
    if (bundle.containsKey("paymentIntentId")) {
      String paymentIntentId;
      paymentIntentId = bundle.getString("paymentIntentId");
      if (paymentIntentId == null) {
        throw new IllegalArgumentException("Argument \"paymentIntentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentIntentId", paymentIntentId);
    }
    else {
      __result.arguments.put("paymentIntentId", "");
    }
    if (bundle.containsKey("orderResponse")) {
      // This guard is on the declared type and runs only when the key is present. A type
      // implementing neither interface could not have been stored in a Bundle, so the method fails
      // fast with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) && !Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
        throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CreateOrderResponseViewState orderResponse;
      // bundle.get returns Object, so this cast throws ClassCastException if another type was
      // stored under the key.
      orderResponse = (CreateOrderResponseViewState) bundle.get("orderResponse");
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderResponse", orderResponse);
    }
    else {
      // orderResponse has no default, so a bundle without it cannot produce an instance; the same
      // holds for orderNumber below.
      throw new IllegalArgumentException("Required argument \"orderResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderNumber")) {
      String orderNumber;
      orderNumber = bundle.getString("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    }
    else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle, but a SavedStateHandle holds ready objects, so neither a
   * class loader nor the Parcelable/Serializable guard is used; the generic get relies on the
   * assignment for its cast.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PseWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PseWebViewFragmentArgs __result = new PseWebViewFragmentArgs();
    // contains is true for a key set to null too, hence the separate null check below.
    if (savedStateHandle.contains("redirectUrl")) {
      String redirectUrl;
      redirectUrl = savedStateHandle.get("redirectUrl");
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redirectUrl", redirectUrl);
    }
    else {
      __result.arguments.put("redirectUrl", "");
    }
    if (savedStateHandle.contains("paymentIntentId")) {
      String paymentIntentId;
      paymentIntentId = savedStateHandle.get("paymentIntentId");
      if (paymentIntentId == null) {
        throw new IllegalArgumentException("Argument \"paymentIntentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentIntentId", paymentIntentId);
    }
    else {
      __result.arguments.put("paymentIntentId", "");
    }
    if (savedStateHandle.contains("orderResponse")) {
      CreateOrderResponseViewState orderResponse;
      orderResponse = savedStateHandle.get("orderResponse");
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderResponse", orderResponse);
    }
    else {
      throw new IllegalArgumentException("Required argument \"orderResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderNumber")) {
      String orderNumber;
      orderNumber = savedStateHandle.get("orderNumber");
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderNumber", orderNumber);
    }
    else {
      throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The getters return whatever the map holds. Instances from the readers, or from
   * Builder(original) over such an instance, carry all four keys. An instance built from
   * Builder(orderResponse, orderNumber) without setRedirectUrl or setPaymentIntentId returns null
   * for those two.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderNumber() {
    return (String) arguments.get("orderNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreateOrderResponseViewState getOrderResponse() {
    return (CreateOrderResponseViewState) arguments.get("orderResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPaymentIntentId() {
    return (String) arguments.get("paymentIntentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRedirectUrl() {
    return (String) arguments.get("redirectUrl");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Folds the same four values that equals compares, in a fixed order, with multiplier 31 and
    // null counting as 0, so equal instances hash alike. With every value null, the result goes 1,
    // 31, 961, 29791, 923521.
    int result = 1;
    result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
    result = 31 * result + (getPaymentIntentId() != null ? getPaymentIntentId().hashCode() : 0);
    result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
    result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
    return result;
  }

  /**
   * redirectUrl and paymentIntentId are always written, using an empty string when absent.
   * orderResponse and orderNumber are written only if present, so fromBundle on the result throws
   * if either was missing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.putString("redirectUrl", redirectUrl);
    }
    else {
      __result.putString("redirectUrl", "");
    }
    if (arguments.containsKey("paymentIntentId")) {
      String paymentIntentId = (String) arguments.get("paymentIntentId");
      __result.putString("paymentIntentId", paymentIntentId);
    }
    else {
      __result.putString("paymentIntentId", "");
    }
    if (arguments.containsKey("orderResponse")) {
      CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
      // The test is on the declared class, not the value. A null value also takes the
      // putParcelable branch, because Parcelable.class.cast(null) returns null. Serializable is
      // the fallback, and a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
        __result.putParcelable("orderResponse", (Parcelable) Parcelable.class.cast(orderResponse));
      } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
        __result.putSerializable("orderResponse", (Serializable) Serializable.class.cast(orderResponse));
      } else {
        throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __result.putString("orderNumber", orderNumber);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle: the same empty-string defaults, the same omission of
   * absent required keys and the same branch on the declared type of orderResponse.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("redirectUrl")) {
      String redirectUrl = (String) arguments.get("redirectUrl");
      __result.set("redirectUrl", redirectUrl);
    }
    else {
      __result.set("redirectUrl", "");
    }
    if (arguments.containsKey("paymentIntentId")) {
      String paymentIntentId = (String) arguments.get("paymentIntentId");
      __result.set("paymentIntentId", paymentIntentId);
    }
    else {
      __result.set("paymentIntentId", "");
    }
    if (arguments.containsKey("orderResponse")) {
      CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
      if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
        __result.set("orderResponse", (Parcelable) Parcelable.class.cast(orderResponse));
      } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
        __result.set("orderResponse", (Serializable) Serializable.class.cast(orderResponse));
      } else {
        throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderNumber")) {
      String orderNumber = (String) arguments.get("orderNumber");
      __result.set("orderNumber", orderNumber);
    }
    return __result;
  }

  /**
   * Reads through the getters, so an unset key prints as null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PseWebViewFragmentArgs{"
        + "redirectUrl=" + getRedirectUrl()
        + ", paymentIntentId=" + getPaymentIntentId()
        + ", orderResponse=" + getOrderResponse()
        + ", orderNumber=" + getOrderNumber()
        + "}";
  }

  /**
   * Requires the exact same class, then for each argument the same key presence and an equal
   * value. Because presence counts, an instance without redirectUrl differs from one holding an
   * empty redirectUrl, even though toBundle writes the same bundle for both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PseWebViewFragmentArgs that = (PseWebViewFragmentArgs) object;
    if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
      return false;
    }
    if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
      return false;
    }
    if (arguments.containsKey("paymentIntentId") != that.arguments.containsKey("paymentIntentId")) {
      return false;
    }
    if (getPaymentIntentId() != null ? !getPaymentIntentId().equals(that.getPaymentIntentId()) : that.getPaymentIntentId() != null) {
      return false;
    }
    if (arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
      return false;
    }
    if (getOrderResponse() != null ? !getOrderResponse().equals(that.getOrderResponse()) : that.getOrderResponse() != null) {
      return false;
    }
    if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
      return false;
    }
    if (getOrderNumber() != null ? !getOrderNumber().equals(that.getOrderNumber()) : that.getOrderNumber() != null) {
      return false;
    }
    return true;
  }

  /**
   * Assembles an instance through setters. Because build copies the map, one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so some arguments can be changed while
     * the rest are kept.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull PseWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two required arguments up front so build always has them; redirectUrl and
     * paymentIntentId stay unset until their setters run.
     */
    public Builder(@NonNull CreateOrderResponseViewState orderResponse, @NonNull String orderNumber) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
    }

    @NonNull
    public PseWebViewFragmentArgs build() {
      PseWebViewFragmentArgs result = new PseWebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null with IllegalArgumentException, overwrites any earlier value and
     * returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOrderNumber(@NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOrderResponse(@NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPaymentIntentId(@NonNull String paymentIntentId) {
      if (paymentIntentId == null) {
        throw new IllegalArgumentException("Argument \"paymentIntentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentIntentId", paymentIntentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRedirectUrl(@NonNull String redirectUrl) {
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    /**
     * These read the Builder's current map and return null for a key not yet set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateOrderResponseViewState getOrderResponse() {
      return (CreateOrderResponseViewState) arguments.get("orderResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentIntentId() {
      return (String) arguments.get("paymentIntentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }
  }
}
