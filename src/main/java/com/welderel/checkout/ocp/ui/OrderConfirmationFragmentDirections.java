/*
 * Builds the navigation action from the order confirmation screen to a terms web view, carrying
 * one required termsUrl string. The static factory creates the action, and getActionId supplies
 * the action's resource id from CheckoutResourceIds. getArguments turns the stored map into the
 * Bundle that the navigation library passes to the destination. setTermsUrl changes the same
 * instance, so an action can be adjusted before it is handed to navigation.
 */
package com.welderel.checkout.ocp.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welderel.checkout.CheckoutResourceIds;

import java.util.HashMap;

public class OrderConfirmationFragmentDirections {
   /**
    * The private constructor leaves the class as a holder for the static factory only.
    */
   private OrderConfirmationFragmentDirections() {
   }

   @NonNull
   public static OrderConfirmationFragmentDirections.ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment actionPaymentConfirmationFragmentToPaymentTermsWebViewFragment(@NonNull String termsUrl) {
      return new OrderConfirmationFragmentDirections.ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment(termsUrl, 0);
   }

   public static class ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment implements NavDirections {
      private final HashMap arguments;

      /**
       * Rejects a null termsUrl, so every instance starts with the key present.
       */
      private ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment(@NonNull String termsUrl) {
         HashMap map = new HashMap();
         this.arguments = map;
         if (termsUrl != null) {
            map.put("termsUrl", termsUrl);
         } else {
            throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
         }
      }

      /**
       * Public route to the private constructor; the int is ignored.
       */
      public ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment(String termsUrl, int unused) {
         this(termsUrl);
      }

      @Override
      public boolean equals(Object other) {
         boolean result = true;
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            OrderConfirmationFragmentDirections.ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment that = (OrderConfirmationFragmentDirections.ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment)other;
            // Equality needs the same termsUrl presence and value and the same action id; the
            // action id is a constant, so only termsUrl can differ.
            if (this.arguments.containsKey("termsUrl") != that.arguments.containsKey("termsUrl")) {
               return false;
            } else if (this.getTermsUrl() != null) {
               if (!this.getTermsUrl().equals(that.getTermsUrl())) {
                  return false;
               }
            } else if (that.getTermsUrl() != null) {
               return false;
            }

            if (this.getActionId() != that.getActionId()) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         return CheckoutResourceIds.ViewIds.action_paymentConfirmationFragment_to_paymentTermsWebViewFragment;
      }

      @Override
      @NonNull
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // The key is always present, because both the constructor and setTermsUrl refuse null and
         // nothing removes it, so the bundle always carries termsUrl.
         if (this.arguments.containsKey("termsUrl")) {
            bundle.putString("termsUrl", (String)this.arguments.get("termsUrl"));
         }

         return bundle;
      }

      @NonNull
      public String getTermsUrl() {
         return (String)this.arguments.get("termsUrl");
      }

      @Override
      public int hashCode() {
         int termsUrlHash;
         if (this.getTermsUrl() != null) {
            termsUrlHash = this.getTermsUrl().hashCode();
         } else {
            termsUrlHash = 0;
         }

         // Computes 31 * (31 + termsUrlHash) + actionId in wrapping int arithmetic; for a termsUrl
         // hashing to 1 and an action id of 10 this gives 32 * 31 + 10 = 1002.
         return (termsUrlHash + 31) * 31 + this.getActionId();
      }

      /**
       * Changes this action in place instead of copying it, so its equals and hashCode results
       * change too.
       */
      @NonNull
      public OrderConfirmationFragmentDirections.ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment setTermsUrl(@NonNull String termsUrl) {
         if (termsUrl != null) {
            this.arguments.put("termsUrl", termsUrl);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"termsUrl\" is marked as non-null but was passed a null value.");
         }
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionPaymentConfirmationFragmentToPaymentTermsWebViewFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){termsUrl=");
         builder.append(this.getTermsUrl());
         builder.append("}");
         return builder.toString();
      }
   }
}
