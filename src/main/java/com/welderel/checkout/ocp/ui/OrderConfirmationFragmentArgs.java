/*
 * Holds the two navigation arguments of the order confirmation screen in a key-to-value map: an
 * order id string and a CreateOrderResponseViewState. fromBundle and fromSavedStateHandle read
 * them back under the keys "orderId" and "orderResponse", checking for null and requiring
 * orderResponse, and toBundle and toSavedStateHandle write them out under the same keys. When
 * orderId is absent, both the readers and the writers use the four-character string "null" instead
 * of a null reference. The nested Builder keeps its own map and checks each value it is given for
 * null, and build passes a fresh copy of that map to a new instance.
 */
package com.welderel.checkout.ocp.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import core.mobile.payment.viewstate.CreateOrderResponseViewState;

import java.io.Serializable;
import java.util.HashMap;

public class OrderConfirmationFragmentArgs implements NavArgs {
   /**
    * Keys are "orderId" and "orderResponse", and the values are a String and a
    * CreateOrderResponseViewState. The map is a raw type, so nothing checks value types at compile
    * time, and the getters cast on read.
    */
   private final HashMap arguments;

   private OrderConfirmationFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the given map so the instance never shares storage with the caller, which lets a
    * Builder keep changing its own map after build.
    */
   private OrderConfirmationFragmentArgs(HashMap argumentsMap) {
      HashMap map = new HashMap();
      this.arguments = map;
      map.putAll(argumentsMap);
   }

   /**
    * Public entry used by Builder.build; the int is ignored and only routes the call to the
    * copying constructor.
    */
   public OrderConfirmationFragmentArgs(HashMap argumentsMap, int unused) {
      this(argumentsMap);
   }

   // Gives the Builder access to the stored arguments.
   public static HashMap argumentsOf(OrderConfirmationFragmentArgs args) {
      // Returns the live map, not a copy; the Builder constructor copies it with putAll before
      // changing anything.
      return args.arguments;
   }

   @NonNull
   public static OrderConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
      OrderConfirmationFragmentArgs args = new OrderConfirmationFragmentArgs();
      // Setting the class loader lets the bundle unmarshal app-defined Parcelable classes such as
      // the order response when get is called.
      bundle.setClassLoader(OrderConfirmationFragmentArgs.class.getClassLoader());
      // orderId is optional: a key that is present but holds null throws, and an absent key falls
      // back to the string "null".
      if (bundle.containsKey("orderId")) {
         String orderId = bundle.getString("orderId");
         if (orderId != null) {
            args.arguments.put("orderId", orderId);
         } else {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         }
      } else {
         args.arguments.put("orderId", "null");
      }

      // orderResponse is required: a missing key or a null value throws IllegalArgumentException.
      if (bundle.containsKey("orderResponse")) {
         CreateOrderResponseViewState orderResponse;
         // Parcelable and Serializable values are both fetched with bundle.get; the else branch
         // runs only when the type is neither, and then it throws.
         if (Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) || Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
            orderResponse = (CreateOrderResponseViewState)bundle.get("orderResponse");
         } else {
            if (!Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
               StringBuilder message = new StringBuilder();
               message.append(CreateOrderResponseViewState.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            orderResponse = (CreateOrderResponseViewState)(Object)((Serializable)bundle.get("orderResponse"));
         }

         if (orderResponse != null) {
            args.arguments.put("orderResponse", orderResponse);
         } else {
            throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"orderResponse\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @NonNull
   public static OrderConfirmationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
      // Follows the same rules as fromBundle, but the handle holds objects as they are, so values
      // are cast directly and a value of the wrong type fails with ClassCastException at the cast.
      OrderConfirmationFragmentArgs args = new OrderConfirmationFragmentArgs();
      if (savedStateHandle.contains("orderId")) {
         String orderId = (String)savedStateHandle.get("orderId");
         if (orderId != null) {
            args.arguments.put("orderId", orderId);
         } else {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         }
      } else {
         args.arguments.put("orderId", "null");
      }

      if (savedStateHandle.contains("orderResponse")) {
         CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState)savedStateHandle.get("orderResponse");
         if (orderResponse != null) {
            args.arguments.put("orderResponse", orderResponse);
         } else {
            throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"orderResponse\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         OrderConfirmationFragmentArgs that = (OrderConfirmationFragmentArgs)other;
         // Two instances are equal only if each key is present in both or in neither and the
         // values match, with null matching null.
         if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
         } else if (this.getOrderId() != null) {
            if (!this.getOrderId().equals(that.getOrderId())) {
               return false;
            }
         } else if (that.getOrderId() != null) {
            return false;
         }

         // Unlike the orderId check, a presence mismatch here sets result instead of returning at
         // once, but the outcome is still false.
         if (this.arguments.containsKey("orderResponse") != that.arguments.containsKey("orderResponse")) {
            result = false;
         } else if (this.getOrderResponse() != null) {
            return this.getOrderResponse().equals(that.getOrderResponse());
         } else {
            return that.getOrderResponse() == null;
         }

         return result;
      } else {
         return false;
      }
   }

   @NonNull
   public String getOrderId() {
      return (String)this.arguments.get("orderId");
   }

   @NonNull
   public CreateOrderResponseViewState getOrderResponse() {
      return (CreateOrderResponseViewState)this.arguments.get("orderResponse");
   }

   @Override
   public int hashCode() {
      int orderIdHash;
      if (this.getOrderId() != null) {
         orderIdHash = this.getOrderId().hashCode();
      } else {
         orderIdHash = 0;
      }

      int orderResponseHash;
      if (this.getOrderResponse() != null) {
         orderResponseHash = this.getOrderResponse().hashCode();
      } else {
         orderResponseHash = 0;
      }

      // Equals 31 * (31 + orderIdHash) + orderResponseHash in wrapping int arithmetic; for orderId
      // "a" (hash 97) and a response hash of 5 this gives (97 + 31) * 31 + 5 = 3973.
      return (orderIdHash + 31) * 31 + orderResponseHash;
   }

   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // An absent orderId is written as the string "null", so reading the bundle back with
      // fromBundle gives "null" rather than a missing key.
      if (this.arguments.containsKey("orderId")) {
         bundle.putString("orderId", (String)this.arguments.get("orderId"));
      } else {
         bundle.putString("orderId", "null");
      }

      // When orderResponse is absent nothing is written, and fromBundle on the result would throw
      // because the key is required.
      if (this.arguments.containsKey("orderResponse")) {
         CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState)this.arguments.get("orderResponse");
         // Parcelable types, and null values of any type, go through putParcelable; other
         // Serializable types use putSerializable; any other type throws
         // UnsupportedOperationException.
         if (!Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) && orderResponse != null) {
            if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
               bundle.putSerializable("orderResponse", (Serializable)Serializable.class.cast(orderResponse));
            } else {
               StringBuilder message = new StringBuilder();
               message.append(CreateOrderResponseViewState.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }
         } else {
            bundle.putParcelable("orderResponse", (Parcelable)Parcelable.class.cast(orderResponse));
         }
      }

      return bundle;
   }

   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle savedStateHandle = new SavedStateHandle();
      // Mirrors toBundle, with the same keys and the same "null" fallback for orderId, so
      // fromSavedStateHandle can read the result back.
      if (this.arguments.containsKey("orderId")) {
         savedStateHandle.set("orderId", (String)this.arguments.get("orderId"));
      } else {
         savedStateHandle.set("orderId", "null");
      }

      if (this.arguments.containsKey("orderResponse")) {
         CreateOrderResponseViewState orderResponse = (CreateOrderResponseViewState)this.arguments.get("orderResponse");
         if (!Parcelable.class.isAssignableFrom(CreateOrderResponseViewState.class) && orderResponse != null) {
            if (Serializable.class.isAssignableFrom(CreateOrderResponseViewState.class)) {
               savedStateHandle.set("orderResponse", (Serializable)Serializable.class.cast(orderResponse));
            } else {
               StringBuilder message = new StringBuilder();
               message.append(CreateOrderResponseViewState.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }
         } else {
            savedStateHandle.set("orderResponse", (Parcelable)Parcelable.class.cast(orderResponse));
         }
      }

      return savedStateHandle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Uses the getters, so a value missing from the map prints as null.
      builder.append("OrderConfirmationFragmentArgs{orderId=");
      builder.append(this.getOrderId());
      builder.append(", orderResponse=");
      builder.append(this.getOrderResponse());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Collects arguments in a map owned by the Builder; each constructor starts from either a copy
    * of existing arguments or an empty map.
    */
   public static final class Builder {
      private final HashMap arguments;

      public Builder(@NonNull OrderConfirmationFragmentArgs original) {
         HashMap map = new HashMap();
         this.arguments = map;
         map.putAll(OrderConfirmationFragmentArgs.argumentsOf(original));
      }

      /**
       * Starts with orderResponse only; orderId stays absent until setOrderId is called, so the
       * built arguments return null from getOrderId and write the string "null" in toBundle.
       */
      public Builder(@NonNull CreateOrderResponseViewState orderResponse) {
         this.arguments = new HashMap();
         if (orderResponse != null) {
            this.arguments.put("orderResponse", orderResponse);
         } else {
            throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public OrderConfirmationFragmentArgs build() {
         // The copying constructor lets this Builder be reused or changed after build without
         // affecting the returned instance.
         return new OrderConfirmationFragmentArgs(this.arguments, 0);
      }

      @NonNull
      public String getOrderId() {
         return (String)this.arguments.get("orderId");
      }

      @NonNull
      public CreateOrderResponseViewState getOrderResponse() {
         return (CreateOrderResponseViewState)this.arguments.get("orderResponse");
      }

      /**
       * Each setter replaces any earlier value and returns this for chaining; null throws
       * IllegalArgumentException.
       */
      @NonNull
      public OrderConfirmationFragmentArgs.Builder setOrderId(@NonNull String orderId) {
         if (orderId != null) {
            this.arguments.put("orderId", orderId);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public OrderConfirmationFragmentArgs.Builder setOrderResponse(@NonNull CreateOrderResponseViewState orderResponse) {
         if (orderResponse != null) {
            this.arguments.put("orderResponse", orderResponse);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"orderResponse\" is marked as non-null but was passed a null value.");
         }
      }
   }
}
