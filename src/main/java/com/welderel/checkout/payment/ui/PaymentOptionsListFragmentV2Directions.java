/*
 * Builds the navigation requests that lead from one payment screen to nine destinations. Each
 * request is a NavDirections that pairs an action resource id with a Bundle of arguments. Five
 * static factories return ActionOnlyNavDirections, which carry the id and an empty argument
 * Bundle. The other four return nested holder classes that keep values in a private map: required
 * values come in through the factory and a private constructor, and optional ones through setters
 * that return the same object so calls can be chained. getArguments builds a new Bundle from the
 * map each time it is called, so a setter called afterwards does not change a Bundle already
 * returned.
 */
package com.welderel.checkout.payment.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welderel.checkout.R;

import core.mobile.payment.viewstate.CreateOrderResponseViewState;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Offers only static factories, and the private constructor keeps the class from being
 * instantiated, so every request object starts from one of these methods.
 */
public class PaymentOptionsListFragmentV2Directions {
  private PaymentOptionsListFragmentV2Directions() {
  }

  /**
   * Each action-only factory returns a new object on every call, carrying just the action id and
   * no arguments.
   */
  @NonNull
  public static NavDirections actionPaymentLandingPageFragmentV2ToAddCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentLandingPageFragmentV2_to_addCardFragment);
  }

  @NonNull
  public static NavDirections actionPaymentLandingPageFragmentV2ToSplitPaymentFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_paymentLandingPageFragmentV2_to_splitPaymentFragmentV2);
  }

  @NonNull
  public static NavDirections actionPaymentLandingPageFragmentV2ToServipagFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentLandingPageFragmentV2_to_servipagFragment);
  }

  /**
   * Both arguments are required. The constructor throws IllegalArgumentException if either is null
   * and checks orderResponse first, so a call with both null reports orderResponse. redirectUrl
   * and paymentIntentId are optional and are set later on the returned object.
   */
  @NonNull
  public static ActionPaymentLandingPageFragmentV2ToPseWebViewFragment actionPaymentLandingPageFragmentV2ToPseWebViewFragment(
      @NonNull CreateOrderResponseViewState orderResponse,
      @NonNull String orderNumber) {
    return new ActionPaymentLandingPageFragmentV2ToPseWebViewFragment(orderResponse, orderNumber);
  }

  @NonNull
  public static NavDirections actionPaymentLandingPageFragmentV2ToCmrPuntosSplitV2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentLandingPageFragmentV2_to_cmrPuntosSplitV2Fragment);
  }

  /**
   * Takes no parameters because validationUrl is optional; if setValidationUrl is never called,
   * getArguments supplies the literal string "null" for it.
   */
  @NonNull
  public static ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2 actionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2(
      ) {
    return new ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2();
  }

  /**
   * termsUrl is the only argument and is required, so a null fails at once in the constructor
   * rather than when the Bundle is built.
   */
  @NonNull
  public static ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment actionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment(
      @NonNull String termsUrl) {
    return new ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment(termsUrl);
  }

  /**
   * orderResponse is required here, while orderId is optional and can be added with setOrderId on
   * the returned object.
   */
  @NonNull
  public static ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment actionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment(
      @NonNull CreateOrderResponseViewState orderResponse) {
    return new ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment(orderResponse);
  }

  @NonNull
  public static NavDirections actionPaymentLandingPageFragmentV2ToSaveExternalCreditFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentLandingPageFragmentV2_to_saveExternalCreditFragment);
  }

  /**
   * Holds the arguments for the confirmation action. orderResponse is present from construction on
   * and can only be replaced, never removed; orderId appears only after setOrderId is called.
   */
  @SuppressWarnings("unused")
  public static class ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The same strings are reused as Bundle keys in
     * getArguments, and values are cast back to their types when read, which is why unchecked
     * warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
    }

    /**
     * Rejects null, then overwrites any earlier orderId, because HashMap.put replaces the value
     * for an existing key; returns this so more setters can be chained.
     */
    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment setOrderId(
        @NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment setOrderResponse(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        // When setOrderId was never called, the Bundle gets the four-character string "null"
        // rather than a null value, while getOrderId reads the map and returns null. For example,
        // a fresh instance gives getOrderId() == null but getArguments().getString("orderId")
        // equal to "null".
        __result.putString("orderId", "null");
      }
      // Always true, since the constructor and the setter both store a non-null orderResponse and
      // nothing removes it.
      if (arguments.containsKey("orderResponse")) {
        CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
        // The branch is chosen from the declared class, not the runtime object, so the same branch
        // runs for every instance. The orderResponse == null clause would pass a null through
        // putParcelable, but this holder never stores one.
        if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
          __result.putParcelable("orderResponse", (Parcelable) Parcelable.class.cast(orderResponse));
        } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
          // Reached only if the declared type is Serializable but not Parcelable; the value is
          // then put into the Bundle with putSerializable.
          __result.putSerializable("orderResponse", (Serializable) Serializable.class.cast(orderResponse));
        } else {
          // Fails only when the declared type implements neither interface, and in that case it
          // fails on every call to getArguments.
          throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Names the navigation action this request triggers; the id is also part of equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateOrderResponseViewState getOrderResponse() {
      return (CreateOrderResponseViewState) arguments.get("orderResponse");
    }

    /**
     * Two requests are equal when they are the same class, agree on whether each argument key is
     * present, hold equal values for each key and share the action id. Presence is checked before
     * the values, and the method returns false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment that = (ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
        return false;
      }
      if (getOrderResponse() != null ? !getOrderResponse().equals(that.getOrderResponse()) : that.getOrderResponse() != null) {
        return false;
      }
      // The same class always gives the same getActionId result, so this check cannot turn an
      // otherwise equal pair into a mismatch.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the fields in the same order as equals, using the multiply-by-31 scheme with an
     * unset value counted as 0, so equal requests give equal hashes; int overflow wraps. With
     * orderId unset, orderResponse hashing to r and action id a, the steps give 31, then 961 + r,
     * then 29791 + 31r + a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter results, so an unset orderId shows as null, not as the "null" string
      // placed in the Bundle.
      return "ActionPaymentLandingPageFragmentV2ToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderResponse=" + getOrderResponse()
          + "}";
    }
  }

  /**
   * Holds the arguments for the terms action, whose single argument termsUrl is required and
   * present from construction on.
   */
  @SuppressWarnings("unused")
  public static class ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment(
        @NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
    }

    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment setTermsUrl(
        @NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores termsUrl and nothing removes it, so there is
      // no default branch here.
      if (arguments.containsKey("termsUrl")) {
        String termsUrl = (String) arguments.get("termsUrl");
        __result.putString("termsUrl", termsUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentLandingPageFragmentV2_to_paymentTermsWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTermsUrl() {
      return (String) arguments.get("termsUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment that = (ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment) object;
      if (arguments.containsKey("termsUrl") != that.arguments.containsKey("termsUrl")) {
        return false;
      }
      if (getTermsUrl() != null ? !getTermsUrl().equals(that.getTermsUrl()) : that.getTermsUrl() != null) {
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
      // For termsUrl hashing to h and action id a, the result is 31 * (31 + h) + a, which is 961 +
      // 31h + a, wrapping on overflow.
      result = 31 * result + (getTermsUrl() != null ? getTermsUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentLandingPageFragmentV2ToPaymentTermsWebViewFragment(actionId=" + getActionId() + "){"
          + "termsUrl=" + getTermsUrl()
          + "}";
    }
  }

  /**
   * Holds the arguments for the action to PseWebViewFragment. orderResponse and orderNumber are
   * required; redirectUrl and paymentIntentId are optional. Every setter rejects null and
   * overwrites the previous value.
   */
  @SuppressWarnings("unused")
  public static class ActionPaymentLandingPageFragmentV2ToPseWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * orderResponse is stored before orderNumber is checked, but if either check throws, the
     * constructor does not complete and no instance is returned.
     */
    private ActionPaymentLandingPageFragmentV2ToPseWebViewFragment(
        @NonNull CreateOrderResponseViewState orderResponse,
        @NonNull String orderNumber) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
    }

    /**
     * Optional; if it is never set, getArguments writes an empty string under redirectUrl, while
     * getRedirectUrl returns null from the map.
     */
    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPseWebViewFragment setRedirectUrl(
        @NonNull String redirectUrl) {
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    /**
     * Follows the same pattern as setRedirectUrl: optional, never null once set, and given an
     * empty string default in the Bundle.
     */
    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPseWebViewFragment setPaymentIntentId(
        @NonNull String paymentIntentId) {
      if (paymentIntentId == null) {
        throw new IllegalArgumentException("Argument \"paymentIntentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentIntentId", paymentIntentId);
      return this;
    }

    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPseWebViewFragment setOrderResponse(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPseWebViewFragment setOrderNumber(
        @NonNull String orderNumber) {
      if (orderNumber == null) {
        throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderNumber", orderNumber);
      return this;
    }

    /**
     * The two optional keys get defaults, so the Bundle always holds redirectUrl and
     * paymentIntentId. The two required keys are present because the constructor stored them.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("redirectUrl")) {
        String redirectUrl = (String) arguments.get("redirectUrl");
        __result.putString("redirectUrl", redirectUrl);
      } else {
        __result.putString("redirectUrl", "");
      }
      if (arguments.containsKey("paymentIntentId")) {
        String paymentIntentId = (String) arguments.get("paymentIntentId");
        __result.putString("paymentIntentId", paymentIntentId);
      } else {
        __result.putString("paymentIntentId", "");
      }
      if (arguments.containsKey("orderResponse")) {
        CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
        // As in the confirmation holder, the choice between Parcelable and Serializable depends
        // only on the declared class, so it is the same for every instance.
        if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
          __result.putParcelable("orderResponse", (Parcelable) Parcelable.class.cast(orderResponse));
        } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
          __result.putSerializable("orderResponse", (Serializable) Serializable.class.cast(orderResponse));
        } else {
          throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Has no default branch because the constructor already guarantees the key.
      if (arguments.containsKey("orderNumber")) {
        String orderNumber = (String) arguments.get("orderNumber");
        __result.putString("orderNumber", orderNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentLandingPageFragmentV2_to_pseWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentIntentId() {
      return (String) arguments.get("paymentIntentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateOrderResponseViewState getOrderResponse() {
      return (CreateOrderResponseViewState) arguments.get("orderResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderNumber() {
      return (String) arguments.get("orderNumber");
    }

    /**
     * Checks presence and then value for each key in the order redirectUrl, paymentIntentId,
     * orderResponse, orderNumber, returning false at the first difference, and compares the action
     * id last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentLandingPageFragmentV2ToPseWebViewFragment that = (ActionPaymentLandingPageFragmentV2ToPseWebViewFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With both optional values unset, the required values hashing to r and n, and action id a,
     * the steps give 31, 961, 29791 + r, 923521 + 31r + n, and finally 28629151 + 961r + 31n + a,
     * all in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
      result = 31 * result + (getPaymentIntentId() != null ? getPaymentIntentId().hashCode() : 0);
      result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
      result = 31 * result + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the getter values, so unset optional arguments print as null even though the Bundle
      // holds defaults for them.
      return "ActionPaymentLandingPageFragmentV2ToPseWebViewFragment(actionId=" + getActionId() + "){"
          + "redirectUrl=" + getRedirectUrl()
          + ", paymentIntentId=" + getPaymentIntentId()
          + ", orderResponse=" + getOrderResponse()
          + ", orderNumber=" + getOrderNumber()
          + "}";
    }
  }

  /**
   * Holds the arguments for the action to PuntosBankValidationFragmentV2. Its only argument,
   * validationUrl, is optional, so the map starts empty.
   */
  @SuppressWarnings("unused")
  public static class ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty and private: nothing is required, and only the outer factory can create an instance.
     */
    private ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2(
        ) {
    }

    /**
     * Rejects null and replaces any earlier validationUrl; returns this for chaining.
     */
    @NonNull
    public ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2 setValidationUrl(
        @NonNull String validationUrl) {
      if (validationUrl == null) {
        throw new IllegalArgumentException("Argument \"validationUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("validationUrl", validationUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("validationUrl")) {
        String validationUrl = (String) arguments.get("validationUrl");
        __result.putString("validationUrl", validationUrl);
      } else {
        // Without setValidationUrl, the Bundle carries the string "null" under validationUrl,
        // while getValidationUrl returns null from the empty map.
        __result.putString("validationUrl", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentLandingPageFragmentV2_to_puntosBankValidationFragmentV2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValidationUrl() {
      return (String) arguments.get("validationUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2 that = (ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2) object;
      // If only one side has called setValidationUrl, the two differ here, whatever the value is.
      if (arguments.containsKey("validationUrl") != that.arguments.containsKey("validationUrl")) {
        return false;
      }
      if (getValidationUrl() != null ? !getValidationUrl().equals(that.getValidationUrl()) : that.getValidationUrl() != null) {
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
      // With validationUrl unset, the hash is 31 * 31 + actionId, which is 961 + actionId. Every
      // such instance gets this same hash, and equals also treats them all as equal.
      result = 31 * result + (getValidationUrl() != null ? getValidationUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentLandingPageFragmentV2ToPuntosBankValidationFragmentV2(actionId=" + getActionId() + "){"
          + "validationUrl=" + getValidationUrl()
          + "}";
    }
  }
}
