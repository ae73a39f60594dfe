/*
 * Provides the single navigation action from PseWebViewFragment toward
 * PaymentConfirmationFragment. The static factory creates an action object holding the required
 * orderResponse, and setOrderId adds an optional orderId. NavController reads getActionId and
 * getArguments when the action is navigated. equals and hashCode cover the action id as well as
 * both arguments.
 */
package com.welderel.checkout.payment.ui.pse;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

import core.mobile.payment.viewstate.CreateOrderResponseViewState;

import java.io.Serializable;
import java.util.HashMap;

public class PseWebViewFragmentDirections {
  /**
   * Never instantiated; only the static factory is used.
   */
  private PseWebViewFragmentDirections() {
  }

  /**
   * orderResponse has no default, so it is a parameter here; null throws IllegalArgumentException
   * in the constructor.
   */
  @NonNull
  public static ActionPseWebViewFragmentToPaymentConfirmationFragment actionPseWebViewFragmentToPaymentConfirmationFragment(
      @NonNull CreateOrderResponseViewState orderResponse) {
    return new ActionPseWebViewFragmentToPaymentConfirmationFragment(orderResponse);
  }

  public static class ActionPseWebViewFragmentToPaymentConfirmationFragment implements NavDirections {
    /**
     * orderResponse is present from construction on; orderId appears only after setOrderId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPseWebViewFragmentToPaymentConfirmationFragment(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
    }

    /**
     * The argument is optional. Null throws, a later call overwrites, and the action is returned
     * for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPseWebViewFragmentToPaymentConfirmationFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPseWebViewFragmentToPaymentConfirmationFragment setOrderResponse(
        @NonNull CreateOrderResponseViewState orderResponse) {
      if (orderResponse == null) {
        throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderResponse", orderResponse);
      return this;
    }

    /**
     * Builds a new Bundle on each call. An unset orderId is written as the literal four-character
     * string "null" rather than a null value, so the receiving side gets text. orderResponse is
     * written as Parcelable when its declared class implements Parcelable, otherwise as
     * Serializable, and otherwise the method throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      else {
        String orderId = "null";
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("orderResponse")) {
        CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState) arguments.get("orderResponse");
        if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
          __result.putParcelable("orderResponse", (Parcelable) Parcelable.class.cast(orderResponse));
        } else if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
          __result.putSerializable("orderResponse", (Serializable) Serializable.class.cast(orderResponse));
        } else {
          throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * NavController uses this resource id to look up the action and its destination in the
     * navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_pseWebViewFragment_to_paymentConfirmationFragment;
    }

    /**
     * Returns null while setOrderId has not been called, even though getArguments then writes
     * "null".
     */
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // Uses the same 31-multiplier fold as the arguments class and adds the action id last, so
      // the id takes part in the hash.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderResponse() != null ? getOrderResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionPseWebViewFragmentToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderResponse=" + getOrderResponse()
          + "}";
    }

    /**
     * Compares orderId presence and value, then orderResponse, then the action id. An action
     * without orderId differs from one whose orderId was set to "null", even though both yield the
     * same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPseWebViewFragmentToPaymentConfirmationFragment that = (ActionPseWebViewFragmentToPaymentConfirmationFragment) object;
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
  }
}
