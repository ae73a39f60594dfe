/*
 * Builds the navigation actions that leave the CMR points split screen: two argument-free actions
 * to save an external credit or add a card, and two argument-carrying actions to payment
 * confirmation and to the payment terms web view. The argument-carrying actions keep their values
 * in a HashMap keyed by argument name, reject null in every constructor and setter, and turn the
 * map into a Bundle only when getArguments is called. Equality and hash codes combine the stored
 * arguments with the action id, so two actions with the same target and values compare equal.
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

public class CmrPuntosSplitV2Directions {
  private CmrPuntosSplitV2Directions() {
  }

  @NonNull
  public static ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment actionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment(
      @NonNull CreateOrderResponseViewState orderResponse) {
    return new ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment(orderResponse);
  }

  @NonNull
  public static NavDirections actionCmrPuntosSplitV2FragmentToSaveExternalCreditFragment() {
    return new ActionOnlyNavDirections(R.id.action_cmrPuntosSplitV2Fragment_to_saveExternalCreditFragment);
  }

  @NonNull
  public static NavDirections actionCmrPuntosSplitV2FragmentToAddCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_cmrPuntosSplitV2Fragment_to_addCardFragment);
  }

  @NonNull
  public static ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment actionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment(
      @NonNull String termsUrl) {
    return new ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment(termsUrl);
  }

  public static class ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment implements NavDirections {
    /**
     * Maps argument name to value; a key is absent until the constructor or a setter stores it,
     * and the presence of a key, not only its value, affects equals and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment(
        @NonNull CreateOrderResponseViewState orderResponse) {
      // The @NonNull annotation is not enforced at runtime, so this check is what turns a null
      // argument into an IllegalArgumentException at construction.
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
    }

    @NonNull
    public ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment setOrderId(
        @NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment setOrderResponse(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to it do not touch the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        // With no order id set, the bundle gets the four-character string "null" rather than a
        // null value, so the receiving screen reads a non-null string.
        __result.putString("orderId", "null");
      }
      if (arguments.containsKey("orderResponse")) {
        CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
        // The Parcelable or Serializable choice is made on the declared class, not the runtime
        // object, so every call takes the same branch; if the class is neither, building the
        // arguments throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
          __result.putParcelable("orderResponse", Parcelable.class.cast(orderResponse));
        } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
          __result.putSerializable("orderResponse", Serializable.class.cast(orderResponse));
        } else {
          throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cmrPuntosSplitV2Fragment_to_paymentConfirmationFragment;
    }

    /**
     * Returns null while setOrderId has not been called; only getArguments substitutes the string
     * "null" in that case.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderResponseViewState getOrderResponse() {
      return (CreateOrderResponseViewState) arguments.get("orderResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment that = (ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment) object;
      // An action with an order id set never equals one without, even before the values are
      // compared.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With orderId hash a, orderResponse hash b and action id c, the result is
      // 31*(31*(31+a)+b)+c = 29791 + 961a + 31b + c, with int overflow wrapping silently.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCmrPuntosSplitV2FragmentToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderResponse=" + getOrderResponse()
          + "}";
    }
  }

  public static class ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment(@NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
    }

    @NonNull
    public ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment setTermsUrl(
        @NonNull String termsUrl) {
      if (termsUrl == null) {
        throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("termsUrl", termsUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores termsUrl, so this key is present on every instance and the
      // bundle always carries the URL.
      if (arguments.containsKey("termsUrl")) {
        String termsUrl = (String) arguments.get("termsUrl");
        __result.putString("termsUrl", termsUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cmrPuntosSplitV2Fragment_to_paymentTermsWebViewFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment that = (ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment) object;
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
      // With URL hash h and action id c, the result is 31*(31+h)+c = 961 + 31h + c.
      result = 31 * result + (getTermsUrl() != null ? getTermsUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCmrPuntosSplitV2FragmentToPaymentTermsWebViewFragment(actionId=" + getActionId() + "){"
          + "termsUrl=" + getTermsUrl()
          + "}";
    }
  }
}
