/*
 * Builds the navigation actions that leave the split-payment screen: one action with no arguments
 * to the add-card destination, and two NavDirections classes that carry arguments to the
 * confirmation and terms destinations. Each argument class keeps its values in a HashMap keyed by
 * argument name. It rejects null in its constructor and setters and turns the map into a Bundle
 * only when getArguments is called. equals and hashCode combine the stored arguments with the
 * action id, so two directions holding equal values compare equal.
 */
package com.welderel.checkout.payment.ui.split;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

import core.mobile.payment.viewstate.CreateOrderResponseViewState;

import java.io.Serializable;
import java.util.HashMap;

public class GiftCardSplitPaymentFragmentV2Directions {
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private GiftCardSplitPaymentFragmentV2Directions() {
    }

    /**
     * orderResponse is required up front; orderId is optional and can be chained on afterwards,
     * e.g. actionSplitPaymentFragmentV2ToPaymentConfirmationFragment(response).setOrderId(id).
     */
    @NonNull
    public static ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment actionSplitPaymentFragmentV2ToPaymentConfirmationFragment(@NonNull CreateOrderResponseViewState orderResponse) {
        return new ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment(orderResponse);
    }

    /**
     * Carries no arguments, so ActionOnlyNavDirections is enough and navigation receives an empty
     * Bundle.
     */
    @NonNull
    public static NavDirections actionSplitPaymentFragmentV2ToAddCardFragment() {
        return new ActionOnlyNavDirections(R.id.action_splitPaymentFragmentV2_to_addCardFragment);
    }

    @NonNull
    public static ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment actionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment(@NonNull String termsUrl) {
        return new ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment(termsUrl);
    }

    public static class ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment implements NavDirections {
        /**
         * Raw map shared by the setters, getters, getArguments, equals and hashCode; whether a key
         * is present, not only its value, separates set from never set.
         */
        private final HashMap arguments = new HashMap();

        private ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment(@NonNull CreateOrderResponseViewState orderResponse) {
            if (orderResponse == null) {
                throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderResponse", orderResponse);
            }
        }

        /**
         * Returns this for chaining; calling it again replaces the earlier orderId in the map.
         */
        @NonNull
        public ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderId", orderId);
                return this;
            }
        }

        @NonNull
        public ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment setOrderResponse(@NonNull CreateOrderResponseViewState orderResponse) {
            if (orderResponse == null) {
                throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderResponse", orderResponse);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("orderId")) {
                String orderId = (String)this.arguments.get("orderId");
                __result.putString("orderId", orderId);
            } else {
                // When setOrderId was never called, the Bundle receives the four-character text
                // "null" rather than a null reference, so a receiver reading orderId gets non-null
                // text.
                __result.putString("orderId", "null");
            }

            // The constructor always stores orderResponse, so for instances built here this branch
            // is always taken.
            if (this.arguments.containsKey("orderResponse")) {
                CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState)this.arguments.get("orderResponse");
                // The choice depends only on the declared class, so the same branch is taken on
                // every call for a given type; a null value would also go the Parcelable way,
                // since Class.cast accepts null.
                if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || orderResponse == null) {
                    __result.putParcelable("orderResponse", (Parcelable)Parcelable.class.cast(orderResponse));
                    return __result;
                }

                if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
                    __result.putSerializable("orderResponse", (Serializable)Serializable.class.cast(orderResponse));
                    return __result;
                }

                // Thrown when navigation reads the arguments, not when the action is built, if the
                // type fits neither Bundle route.
                throw new UnsupportedOperationException(CreateOrderResponseViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_splitPaymentFragmentV2_to_paymentConfirmationFragment;
        }

        /**
         * Returns null when setOrderId was never called, even though getArguments reports the text
         * "null" for that same state.
         */
        @NonNull
        public String getOrderId() {
            return (String)this.arguments.get("orderId");
        }

        @NonNull
        public CreateOrderResponseViewState getOrderResponse() {
            return (CreateOrderResponseViewState)this.arguments.get("orderResponse");
        }

        /**
         * Requires exactly the same class, so a subclass instance never compares equal. Key
         * presence is checked before values, so an unset orderId and a set one always differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                GiftCardSplitPaymentFragmentV2Directions.ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment that = (GiftCardSplitPaymentFragmentV2Directions.ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment)object;
                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                } else if (this.getOrderId() != null) {
                    if (!this.getOrderId().equals(that.getOrderId())) {
                        return false;
                    }
                } else if (that.getOrderId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
                    return false;
                } else if (this.getOrderResponse() != null) {
                    if (!this.getOrderResponse().equals(that.getOrderResponse())) {
                        return false;
                    }
                } else if (that.getOrderResponse() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Starts at 1 and folds in the same three parts that equals compares, using int arithmetic
         * that wraps on overflow. With orderId unset and orderResponse hash h: 31*1+0 = 31, then
         * 31*31+h = 961+h, then 31*(961+h)+actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + (this.getOrderResponse() != null ? this.getOrderResponse().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // An unset orderId prints as null here.
            return "ActionSplitPaymentFragmentV2ToPaymentConfirmationFragment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", orderResponse=" + this.getOrderResponse() + "}";
        }
    }

    /**
     * Its single argument is required and is set by the constructor, so unlike the confirmation
     * action it needs no fallback text in getArguments.
     */
    public static class ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment implements NavDirections {
        private final HashMap arguments;

        private ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment(@NonNull String termsUrl) {
            this.arguments = new HashMap();
            if (termsUrl == null) {
                throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("termsUrl", termsUrl);
            }
        }

        @NonNull
        public ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment setTermsUrl(@NonNull String termsUrl) {
            if (termsUrl == null) {
                throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("termsUrl", termsUrl);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true for instances built here, since the constructor stores termsUrl; if the
            // key were absent, the Bundle would simply lack termsUrl instead of carrying the text
            // "null".
            if (this.arguments.containsKey("termsUrl")) {
                String termsUrl = (String)this.arguments.get("termsUrl");
                __result.putString("termsUrl", termsUrl);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_splitPaymentFragmentV2_to_paymentTermsWebViewFragment;
        }

        @NonNull
        public String getTermsUrl() {
            return (String)this.arguments.get("termsUrl");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                GiftCardSplitPaymentFragmentV2Directions.ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment that = (GiftCardSplitPaymentFragmentV2Directions.ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment)object;
                if (this.arguments.containsKey("termsUrl") != that.arguments.containsKey("termsUrl")) {
                    return false;
                } else if (this.getTermsUrl() != null) {
                    if (!this.getTermsUrl().equals(that.getTermsUrl())) {
                        return false;
                    }
                } else if (that.getTermsUrl() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Works out to 31*(31*1 + u) + actionId, i.e. 961 + 31*u + actionId for a termsUrl
            // hash u, wrapping on int overflow.
            int result = 1;
            result = 31 * result + (this.getTermsUrl() != null ? this.getTermsUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSplitPaymentFragmentV2ToPaymentTermsWebViewFragment(actionId=" + this.getActionId() + "){termsUrl=" + this.getTermsUrl() + "}";
        }
    }
}
