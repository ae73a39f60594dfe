/*
 * Wraps four static handlers on UserMigrationFragment as Kotlin Function1 values. The selector
 * fixed at construction picks the handler, and the argument is cast to that handler's parameter
 * type. The handler's result is returned to the caller as an Object.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment;

import core.mobile.profile.model.UserProfile;

import kotlin.jvm.functions.Function1;

public final class UserMigrationInvoker implements Function1 {
   // Selects which fragment callback this instance forwards to
   public final int classId;
   public final UserMigrationFragment fragment;

   public UserMigrationInvoker(UserMigrationFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Expected argument types are 0 a String, 1 a Boolean, 2 a UserProfile, and any other id the
      // address Error. A non-null value of another type throws ClassCastException before the
      // handler is called.
      switch(this.classId) {
      case 0:
         value = UserMigrationFragment.scrollToDocumentField(this.fragment, (String)value);
         return value;
      case 1:
         value = UserMigrationFragment.onConsentValidationChanged(this.fragment, (Boolean)value);
         return value;
      case 2:
         value = UserMigrationFragment.handleProfileUpdate(this.fragment, (UserProfile)value);
         return value;
      default:
         value = UserMigrationFragment.handleAddressError(this.fragment, (com.welderel.base.datamodels.address.Error)value);
         return value;
      }
   }
}
