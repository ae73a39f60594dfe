/*
 * Adapts static handlers on UpdateProfileDataFragment to Kotlin's one-argument function type, so
 * they can be passed wherever a Function1 is expected. The selector fixed at construction picks
 * the handler, and the argument is cast to that handler's parameter type. The handler's return
 * value goes back to the caller.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

public final class UpdateProfileDataInvoker implements Function1 {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UpdateProfileDataFragment fragment;

   public UpdateProfileDataInvoker(UpdateProfileDataFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Id 0 needs a Boolean and every other id needs a ResponseState; a non-null value of another
      // type throws ClassCastException before any handler runs.
      switch(this.classId) {
      case 0:
         value = UpdateProfileDataFragment.onConsentValidationChanged(this.fragment, (Boolean)value);
         return value;
      case 1:
         value = UpdateProfileDataFragment.onConsentResponse(this.fragment, (ResponseState)value);
         return value;
      default:
         value = UpdateProfileDataFragment.onLegalTextResponse(this.fragment, (ResponseState)value);
         return value;
      }
   }
}
